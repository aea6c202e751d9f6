/*
 * Picks an ad network from a fixed pattern string and shows an interstitial ad from it.
 * appLoadInterstitial reads the pattern's first segment once, while loadnShowNextInterstitial
 * steps through the third segment using static counters on PathanJokesListActivity. Both pass a
 * server number to showInterstitial, where 1 selects the Google interstitial and 0 the Facebook
 * one. A Facebook load error calls loadnShowNextInterstitial again, so failures move along the
 * pattern until the retry count drops below zero.
 */
package com.brisalor.pathan.urdu.jokes;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitialAdd {

    private Context context = null;
    /**
     * Segments are separated by "___"; only segment 0 and segment 2 are ever read.
     */
    private String addDisplayPattern = "";
    /**
     * Kept between calls so that an ad loaded on one call can be shown on a later one.
     */
    private InterstitialAd interstitial;

    public ShowInterstitialAdd(Context context) {

        try {
            this.context = context;
            addDisplayPattern = "1___ZZ___1010___ZZ";
        } catch (Exception e) {
        }
    }

    public void appLoadInterstitial(Activity activity) {
        try {
            char addVal = 'Z';
            if (addDisplayPattern != null) {
                String[] addDisplayPatternStr = addDisplayPattern.split("___");
                if (addDisplayPatternStr != null && addDisplayPatternStr.length >= 1 && addDisplayPatternStr[0] != null && addDisplayPatternStr[0].trim().length() > 0) {
                    int addServer;
                    try {
                        addVal = addDisplayPatternStr[0].trim().charAt(0);
                        addServer = Integer.parseInt("" + addVal);
                    } catch (Exception e) {
                        // A non-digit makes parseInt throw, so the character code is used instead;
                        // 'Z' gives 90, which matches neither branch in showInterstitial, so no ad
                        // is requested.
                        addServer = addVal;
                    }
                    showInterstitial(activity, addServer);
                }
            }
        } catch (Exception e) {
        }

    }

    public void loadnShowNextInterstitial(Activity activity) {
        // The count is lowered before the check, so every call uses up one retry, including calls
        // made from the Facebook error handler.
        PathanJokesListActivity.MAX_AD_RETRIES--;
        try {
            char addVal = 'Z';
            if (addDisplayPattern != null && PathanJokesListActivity.MAX_AD_RETRIES >= 0) {
                String[] addDisplayPatternStr = addDisplayPattern.split("___");
                if (addDisplayPatternStr != null && addDisplayPatternStr.length >= 3 && addDisplayPatternStr[2] != null && addDisplayPatternStr[2].trim().length() > 0) {
                    int addServer;
                    try {
                        // The pointer advances on each call and wraps modulo the segment length;
                        // with "1010", pointers 0 through 4 give 1, 0, 1, 0, 1, alternating
                        // between the two networks.
                        addVal = addDisplayPatternStr[2].charAt((PathanJokesListActivity.CURRENT_INTERSTITIAL_POINTER++) % addDisplayPatternStr[2].trim().length());
                        addServer = Integer.parseInt("" + addVal);
                    } catch (Exception e) {
                        addServer = addVal;
                    }
                    showInterstitial(activity, addServer);
                }
            }
        } catch (Exception e) {
        }

    }

    private void showInterstitial(final Activity activity, int addServer) {
        if (addServer == 1) {
            // Only an ad loaded by an earlier call can be shown here, so the first call with
            // server 1 shows nothing and just starts a load for the next time.
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            }
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(stripFiller("csindapnasindapn-sindapnasindapnpsindapnpsindapn-sindapnpsindapnusindapnbsindapn-sindapn2sindapn7sindapn5sindapn4sindapn7sindapn5sindapn8sindapn5sindapn5sindapn8sindapn0sindapn9sindapn8sindapn7sindapn3sindapn2sindapn/sindapn9sindapn3sindapn5sindapn6sindapn4sindapn7sindapn7sindapn6sindapn0sindapn2sindapn"));

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

        } else if (addServer == 0) {
            // A new Facebook ad is built on every call and shown as soon as it finishes loading.
            final com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, stripFiller("1sindapn1sindapn4sindapn1sindapn8sindapn9sindapn6sindapn5sindapn5sindapn5sindapn8sindapn3sindapn6sindapn4sindapn5sindapn_sindapn1sindapn1sindapn4sindapn5sindapn8sindapn0sindapn6sindapn4sindapn2sindapn2sindapn1sindapn1sindapn2sindapn1sindapn3sindapn"));
            facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // On failure the next entry of the pattern's third segment is tried.
                    loadnShowNextInterstitial(activity);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }
            });
            facebookInterstitialAd.loadAd();
        }
    }

    // Keeps the first character of every block of (filler length + 1) characters, dropping the filler.
    public static String stripFiller(String string) {

        // Null or blank input is returned unchanged.
        if (string != null && string.trim().length() > 0) {
            String trimmedString = "";
            String keyStr = "sindapn";
            String pointingKey = string;
            while (true) {
                if (pointingKey.length() > 0) {
                    trimmedString += pointingKey.charAt(0);
                    // Skips the kept character plus seven filler characters; for example, "a"
                    // followed by seven filler characters, then "b" and seven more, yields "ab".
                    pointingKey = pointingKey.substring(keyStr.length() + 1);
                } else {
                    break;
                }
            }
            return trimmedString;
        }

        return string;
    }

}
