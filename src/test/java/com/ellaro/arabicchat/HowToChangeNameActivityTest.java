/*
 * Opens the how-to screen the way a user does, from the intent HomeActivity starts when card item5
 * is tapped, then checks its title, its three pictures in order, the banner, the native ad and the
 * home button. Both screens stay alive for each test and are destroyed in tearDown.
 */
package com.ellaro.arabicchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HowToChangeNameActivityTest {

    private ActivityController<HomeActivity> homeController;
    private ActivityController<HowToChangeNameActivity> controller;
    private HowToChangeNameActivity howTo;

    @Before
    public void openFromHome() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        // tap idles the main looper 3000 ms, so an interstitial delay cannot hold back the intent.
        Intent intent = HomeActivityTest.tap(homeController.get(), R.id.item5);
        // Robolectric only records the start, so the screen is built here from that intent.
        controller = Robolectric.buildActivity(HowToChangeNameActivity.class, intent).setup();
        howTo = controller.get();
    }

    /** Glide drops its loads with the screens, so that none is left to a later test. */
    @After
    public void tearDown() {
        controller.destroy();
        homeController.destroy();
    }

    @Test
    public void showsTitlePicturesInOrderBannerAndNativeAd() throws InterruptedException {
        assertEquals("HOW TO CHANGE NAME",
                ((TextView) howTo.findViewById(R.id.label)).getText().toString());

        RecyclerView list = howTo.findViewById(R.id.imageList);
        ImageListAdapter adapter = (ImageListAdapter) list.getAdapter();
        int[] pictures = {R.drawable.i1, R.drawable.i2, R.drawable.i3};
        assertEquals(pictures.length, adapter.getItemCount());
        for (int i = 0; i < pictures.length; i++) {
            // Each position is bound into a fresh holder by hand, so all three pictures are
            // checked without the list having to lay out or scroll.
            ImageListAdapter.MyViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            ImageView picture = holder.itemView.findViewById(R.id.list_image);
            // getCreatedFromResId names the drawable resource the picture came from, so position i
            // must show pictures[i].
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }

        assertFalse(TextUtils.isEmpty(
                ((TextView) howTo.findViewById(R.id.adview_change_name)).getText()));
        LinearLayout ads = howTo.findViewById(R.id.ads_unit_layout);
        assertEquals(1, ads.getChildCount());
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ads.getChildAt(0);
        assertSame(adView.findViewById(R.id.title_tv), adView.getHeadlineView());
        assertSame(adView.findViewById(R.id.description_text), adView.getBodyView());
        ImageView subImage = ads.findViewById(R.id.sub_image_iv);
        // Unlike on the home screen, where it is GONE, the sub image here must get a picture and
        // stay visible.
        HomeActivityTest.awaitImage(subImage);
        assertNotNull(subImage.getDrawable());
        assertEquals(View.VISIBLE, subImage.getVisibility());
    }

    @Test
    public void homeButtonOpensHomeAndFinishes() {
        howTo.findViewById(R.id.home_btn).performClick();
        // The home button must start HomeActivity and also finish this screen, so it does not stay
        // under the new one.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(howTo.isFinishing());
    }
}
