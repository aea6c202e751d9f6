// Stand-in for the Facebook Audience Network SDK's InterstitialAd, which no registry here serves: a load
// answers at once, filled unless a test sets noFill, and showing the ad writes a log line.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    public static boolean noFill;

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (noFill) {
            listener.onError(this, new AdError());
        } else {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        Log.i("Ads", "Facebook interstitial shown");
    }
}
