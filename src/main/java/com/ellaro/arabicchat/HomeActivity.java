/*
 * Home screen with six cards, a banner ad and a native app-install ad. onClick turns a card's view
 * id into an index 0–5, and handleOnClick builds an Intent from the matching entry in items, so
 * the card order and the items order must stay in step. Before it navigates, handleOnClick shows
 * the interstitial if one is loaded and opens the target three seconds later. Otherwise it starts
 * a new interstitial load and opens the target at once. onCreate must run initViews before
 * loadAds, because the native-ad callback adds its view to adsUnitLayout.
 */
package com.ellaro.arabicchat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Six entries whose indexes 0–5 match the cards item1–item6; handleOnClick reads the URL of
     * the tapped entry by that index.
     */
    List<ListItem> items;
    AdView adView;
    /**
     * Created and first loaded in initViews; handleOnClick shows it when it is loaded and
     * otherwise reloads it with the shared adRequest.
     */
    private InterstitialAd interstitial;
    /**
     * Request kept for reloading the interstitial on each tap that finds it not loaded; the banner
     * builds its own request.
     */
    AdRequest adRequest;
    /**
     * Container that receives each native ad view appended by displayAppInstallAd.
     */
    LinearLayout adsUnitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initViews must come first because it assigns adsUnitLayout, which the native-ad callback
        // started by loadAds writes into.
        initViews();
        loadAds();
    }

    private void initViews(){
        adView = findViewById(R.id.adview);
        // The banner gets its own local request; the field adRequest is set further down for the
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        title1 = findViewById(R.id.item1);
        title2 = findViewById(R.id.item2);
        title3 = findViewById(R.id.item3);
        title4 = findViewById(R.id.item4);
        title5 = findViewById(R.id.item5);
        title6 = findViewById(R.id.item6);
        title1.setOnClickListener(this);
        title2.setOnClickListener(this);
        title3.setOnClickListener(this);
        title4.setOnClickListener(this);
        title5.setOnClickListener(this);
        title6.setOnClickListener(this);
        adsUnitLayout = findViewById(R.id.ads_unit_layout);

        // Loading the interstitial here gives it time to be ready before the first card tap; if it
        // is not ready, the tap reloads it and navigates without showing an ad.
        interstitial = new InterstitialAd(this);
        // set the ad unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load ads into Interstitial Ads
        this.adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(this.adRequest);

        // Order matters: entry n is opened by card n+1, so card item4 passes entry 3's URL plus
        // the blog extra.
        items = new ArrayList<>();

        items.add(new ListItem("Arabic CHAT", "http://chat-site.example/client/htmlchat/chat-ar.php"));
        items.add(new ListItem("START CHATTING", "http://chat-site.example/client/htmlchat/chat-ar.php"));
        items.add(new ListItem("CHAT ROOMS LIST", "http://chat-site.example/client/htmlchat/chat-list.php"));
        items.add(new ListItem("THE BLOG", "http://chat-site.example/blog"));
        // Entry 4 goes to HowToChangeNameActivity rather than MainActivity, and this text is still
        // passed as its url extra.
        items.add(new ListItem("HOW TO CHANGE NAME", "This have pictures only no link i will give u pics"));
        items.add(new ListItem("REGISTER YOUR NAME", "http://chat-site.example"));

    }

    private void loadAds() {
        // Requests one native app-install ad using the ad unit from resources; a successful load
        // is rendered by displayAppInstallAd into adsUnitLayout.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit));
        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                displayAppInstallAd(adsUnitLayout, nativeAppInstallAd);
            }
        })
                .withAdListener(new AdListener() {
                    // Failures are ignored, so adsUnitLayout simply stays without a native ad.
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
     * Assigned in initViews, and every card is routed to onClick, which tells them apart by view
     * id.
     */
    CardView title1;
    CardView title2;
    CardView title3;
    CardView title4;
    CardView title5;
    CardView title6;


    // Shows the interstitial if ready and opens the screen after a delay, otherwise opens it at once
    private void handleOnClick(int position){
        // The cases differ only in target screen and extras: 0–3 and 5 open MainActivity, 4 opens
        // HowToChangeNameActivity, 3 adds a blog extra and 5 adds a reg extra.
        switch (position){
            case 0:
                // The intent is final so that the delayed Runnable below can capture it.
                final Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("url", items.get(position).getUrl());
                // When the ad is ready it is shown over this screen, and the target opens 3000 ms
                // later on the main thread whether or not the ad has been closed by then.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent1);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        // Starting a new load here lets a later tap find the interstitial ready;
                        // the navigation on the next line does not wait for that load.
                        interstitial.loadAd(adRequest);
                        startActivity(intent1);
                    }
                }
                break;
            case 1:
                final Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent2);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        interstitial.loadAd(adRequest);
                        startActivity(intent2);
                    }
                }
                break;
            case 2:
                final Intent intent3 = new Intent(this, MainActivity.class);
                intent3.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent3);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        interstitial.loadAd(adRequest);
                        startActivity(intent3);
                    }
                }
                break;
            case 3:
                final Intent intent4 = new Intent(this, MainActivity.class);
                intent4.putExtra("url", items.get(position).getUrl());
                // The blog extra is set only for entry 3, alongside the URL.
                intent4.putExtra("blog", "Blog");
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent4);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        interstitial.loadAd(adRequest);
                        startActivity(intent4);
                    }
                }
                break;
            case 4:
                final Intent intent5 = new Intent(this, HowToChangeNameActivity.class);
                intent5.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent5);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        interstitial.loadAd(adRequest);
                        startActivity(intent5);
                    }
                }
                break;
            case 5:
                final Intent intent6 = new Intent(this, MainActivity.class);
                intent6.putExtra("url", items.get(position).getUrl());
                // The reg extra is set only for entry 5, alongside the URL.
                intent6.putExtra("reg", "reg");
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent6);
                        }
                    }, 3000);
                } else {
                    if (interstitial != null) {
                        interstitial.loadAd(adRequest);
                        startActivity(intent6);
                    }
                }
                break;
        }
    }


    /**
     * Inflated without a parent so it can be added to adFrame afterwards. The headline and body
     * views are registered with the ad view before setNativeAd binds the ad, so the SDK can track
     * them. Glide fetches the icon from the ad's URI.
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
        // On this screen the sub image is hidden rather than filled from the ad's images.
        subImage.setVisibility(View.GONE);
        adView.setNativeAd(ad);
        // Views are appended, so each successful load adds one more ad view to adFrame.
        adFrame.addView(adView);
    }

    @Override
    public void onClick(View v) {
        // Maps item1–item6 to indexes 0–5; any other view id matches no case and does nothing.
        switch (v.getId()){
            case R.id.item1:
                handleOnClick(0);
                break;
            case R.id.item2:
                handleOnClick(1);
                break;
            case R.id.item3:
                handleOnClick(2);
                break;
            case R.id.item4:
                handleOnClick(3);
                break;
            case R.id.item5:
                handleOnClick(4);
                break;
            case R.id.item6:
                handleOnClick(5);
        }
    }
}
