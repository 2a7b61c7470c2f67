/*
 * Help screen that lists three fixed drawables through ImageListAdapter, with a title, a home
 * button, a banner ad and a native app-install ad. initViews runs before loadAds so that
 * adsUnitLayout is assigned before the native-ad callback appends to it. The home button starts
 * HomeActivity and finishes this activity, so going back from that home screen does not return
 * here.
 */
package com.ellaro.arabicchat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class HowToChangeNameActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView title;
    ImageView homeButton;
    ImageListAdapter imageListAdapter;
    AdView adView;
    LinearLayout adsUnitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_change_name);
        initViews();
        loadAds();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.imageList);
        // A vertical LinearLayoutManager stacks the images in one scrolling column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title = findViewById(R.id.label);
        // Array order is display order: row 0 shows i1, row 1 shows i2 and row 2 shows i3.
        int[] ids = new int[]{R.drawable.i1, R.drawable.i2, R.drawable.i3};
        // The click callback is empty, and the image rows register no click handling, so tapping
        // an image does nothing.
        imageListAdapter = new ImageListAdapter(ids, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        title.setText("HOW TO CHANGE NAME");
        homeButton = findViewById(R.id.home_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HowToChangeNameActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        });
        recyclerView.setAdapter(imageListAdapter);
        adsUnitLayout = findViewById(R.id.ads_unit_layout);
        adView = findViewById(R.id.adview_change_name);
        // The banner gets its own request, separate from the native ad request made in loadAds.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void loadAds() {
        // Makes the same native app-install request as the home screen; a loaded ad goes to
        // displayAppInstallAd, and a failure leaves adsUnitLayout without a native ad.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit));
        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                displayAppInstallAd(adsUnitLayout, nativeAppInstallAd);
            }
        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds the native ad view the same way as the home screen, except that the sub image is
     * filled instead of hidden. Each successful load appends one more view to adFrame.
     */
    private void displayAppInstallAd(LinearLayout adFrame, NativeAppInstallAd ad) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(adFrame.getContext()).inflate(R.layout.item_native_advanced_ad_view, null);
        AppCompatTextView headlineView = adView.findViewById(R.id.title_tv);
        AppCompatImageView adIcon = adView.findViewById(R.id.ad_icon);
        AppCompatTextView bodyTv = adView.findViewById(R.id.description_text);
        AppCompatImageView subImage = adView.findViewById(R.id.sub_image_iv);
        headlineView.setText(ad.getHeadline());
        adView.setHeadlineView(headlineView);
        Glide.with(this).load(ad.getIcon().getUri()).into(adIcon);
        bodyTv.setText(ad.getBody());
        adView.setBodyView(bodyTv);
        // Glide loads the first of the ad's images into the sub image.
        Glide.with(this).load(ad.getImages().get(0).getUri()).into(subImage);
        adView.setNativeAd(ad);
        adFrame.addView(adView);
    }
}
