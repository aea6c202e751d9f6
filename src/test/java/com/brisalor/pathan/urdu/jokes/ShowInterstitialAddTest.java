/*
 * Robolectric tests that launch PathanJokesListActivity, press back, and read the "Ads" log tag,
 * where each interstitial's show() writes one line, to see which network's ad appeared. The budget
 * and rotation pointer are static, so they carry over between launches in one test and must be
 * reset first.
 */
package com.brisalor.pathan.urdu.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShowInterstitialAddTest {

    private static final String ADMOB = "AdMob interstitial shown";
    private static final String FACEBOOK = "Facebook interstitial shown";

    @Before
    public void resetAds() {
        PathanJokesListActivity.MAX_AD_RETRIES = 5;
        PathanJokesListActivity.CURRENT_INTERSTITIAL_POINTER = 0;
        // Without this, a no-fill set by one test would leak into the next.
        com.facebook.ads.InterstitialAd.noFill = false;
    }

    private static PathanJokesListActivity launch() {
        return Robolectric.buildActivity(PathanJokesListActivity.class).setup().get();
    }

    private static List<String> adsShown() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            shown.add(item.msg);
        }
        return shown;
    }

    @Test
    public void startLoadsTheFirstAdAndBackShowsIt() {
        PathanJokesListActivity activity = launch();
        // Launching only loads an ad; nothing is shown until back is pressed.
        assertEquals(List.of(), adsShown());

        activity.onBackPressed();
        assertEquals(List.of(ADMOB), adsShown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressesRotateBetweenNetworksUntilTheBudgetIsSpent() {
        // Seven back presses against a budget of 5 yield five ads, and the shared pointer keeps
        // alternating across fresh activities.
        for (int i = 0; i < 7; i++) {
            launch().onBackPressed();
        }
        assertEquals(Arrays.asList(ADMOB, FACEBOOK, ADMOB, FACEBOOK, ADMOB), adsShown());
    }

    @Test
    public void facebookWithoutFillFallsThroughToTheNextSlot() {
        com.facebook.ads.InterstitialAd.noFill = true;
        PathanJokesListActivity.CURRENT_INTERSTITIAL_POINTER = 1;

        launch().onBackPressed();
        assertEquals(List.of(ADMOB), adsShown());
        // The budget is expected to fall from 5 to 3 across the failed Facebook try and the AdMob
        // fallback.
        assertEquals(3, PathanJokesListActivity.MAX_AD_RETRIES);
    }

    @Test
    public void stripFillerKeepsTheFirstCharacterOfEachBlock() {
        // A 16-character input yields 2 characters, null passes through, and a blank string comes
        // back unchanged.
        assertEquals("xy", ShowInterstitialAdd.stripFiller("xsindapnysindapn"));
        assertNull(ShowInterstitialAdd.stripFiller(null));
        assertEquals("  ", ShowInterstitialAdd.stripFiller("  "));
    }
}
