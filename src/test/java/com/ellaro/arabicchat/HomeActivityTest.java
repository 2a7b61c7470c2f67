/*
 * Drives the home screen under Robolectric: it checks the launcher entry, the banner, the six card
 * titles and the native ad, then taps each card and checks the intent it starts. Taps go through
 * tap, which clicks and then advances the paused main looper 3000 ms, past any interstitial delay;
 * captured intents are then fed to a new MainActivity to check the page screen. Each test gets a
 * fresh screen from setUp and destroys it in tearDown.
 */
package com.ellaro.arabicchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Every expected url is SITE plus a path, and the register card expects SITE alone; only the
     * intent strings are compared, nothing is fetched.
     */
    private static final String SITE = "http://chat-site.example";
    private static final String CHAT = SITE + "/client/htmlchat/chat-ar.php";

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    /** Glide drops its loads with the screen, so that none is left to a later test. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Glide decodes on its own threads and hands the picture to the main thread. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Polls at most 250 times at 20 ms, about 5 s in all, and stops at the first drawable; on
        // timeout it just returns, and the caller's assertNotNull fails.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            // Idling runs what was posted to the main looper, so a finished load can reach the
            // view.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a card and returns the screen it opens, after the interstitial if one shows. */
    static Intent tap(HomeActivity home, int cardId) {
        home.findViewById(cardId).performClick();
        // 3000 ms is the interstitial's delay, as
        // readyInterstitialDelaysThePageAndAMissingOneIsLoadedAgain shows, so the page has started
        // whether or not an ad showed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // getNextStartedActivity removes the intent it returns, so each tap sees only its own;
        // null means nothing started.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeShowsBannerCardsAndNativeAd() throws InterruptedException {
        assertEquals(HomeActivity.class.getName(), home.getPackageManager()
                .getLaunchIntentForPackage(home.getPackageName()).getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(text(home.findViewById(R.id.adview))));
        int[] cards = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
        String[] titles = {"Arabic CHAT", "START CHATTING", "CHAT ROOMS LIST", "THE BLOG",
                "HOW TO CHANGE NAME", "REGISTER YOUR NAME"};
        for (int i = 0; i < cards.length; i++) {
            // Each card's first child is expected to be its title TextView, in the order item1 to
            // item6.
            assertEquals(titles[i], text(((CardView) home.findViewById(cards[i])).getChildAt(0)));
        }

        LinearLayout ads = home.findViewById(R.id.ads_unit_layout);
        assertEquals(1, ads.getChildCount());
        assertFalse(TextUtils.isEmpty(text(ads.findViewById(R.id.title_tv))));
        assertFalse(TextUtils.isEmpty(text(ads.findViewById(R.id.description_text))));
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ads.getChildAt(0);
        assertSame(adView.findViewById(R.id.title_tv), adView.getHeadlineView());
        assertSame(adView.findViewById(R.id.description_text), adView.getBodyView());
        // On this screen the native ad's sub image is hidden, while the how-to screen shows it.
        assertEquals(View.GONE, ads.findViewById(R.id.sub_image_iv).getVisibility());
        ImageView icon = ads.findViewById(R.id.ad_icon);
        awaitImage(icon);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void eachCardOpensItsPage() {
        assertPage(tap(home, R.id.item1), MainActivity.class, CHAT);
        assertPage(tap(home, R.id.item2), MainActivity.class, CHAT);
        assertPage(tap(home, R.id.item3), MainActivity.class, SITE + "/client/htmlchat/chat-list.php");
        Intent blog = tap(home, R.id.item4);
        assertPage(blog, MainActivity.class, SITE + "/blog");
        assertTrue(blog.hasExtra("blog"));
        assertEquals(HowToChangeNameActivity.class.getName(),
                tap(home, R.id.item5).getComponent().getClassName());
        Intent register = tap(home, R.id.item6);
        assertPage(register, MainActivity.class, SITE);
        assertTrue(register.hasExtra("reg"));
        // Since MainActivity tests "blog" before "reg", a register intent that also carried "blog"
        // would show the blog title.
        assertFalse(register.hasExtra("blog"));
    }

    private static void assertPage(Intent intent, Class<?> screen, String url) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void readyInterstitialDelaysThePageAndAMissingOneIsLoadedAgain() {
        // The interstitial loaded in onCreate is ready: it shows and the page waits 3000 ms.
        home.findViewById(R.id.item3).performClick();
        // 1 ms short of the delay nothing has started; the last 1 ms releases the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotNull(shadowOf(home).getNextStartedActivity());

        // Shown, it is used up: the next tap opens the page at once and loads another one.
        home.findViewById(R.id.item3).performClick();
        // No idling here: a non-null intent right after the click proves the page opened at once.
        assertNotNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.item3).performClick();
        // The ad reloaded by the previous tap is ready again, so this tap is held for another 3000
        // ms.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pageScreenLoadsItsUrlUnderItsTitle() {
        assertPageScreen(tap(home, R.id.item1), "Arabic CHAT");
        assertPageScreen(tap(home, R.id.item4), "THE BLOG");
        assertPageScreen(tap(home, R.id.item6), "REGISTER YOUR NAME");
    }

    private static void assertPageScreen(Intent intent, String title) {
        // Started activities are only recorded under Robolectric, so the captured intent is built
        // into a real MainActivity here.
        MainActivity page = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(title, text(page.findViewById(R.id.label)));
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
