package com.brisalor.pathan.urdu.jokes;

import android.app.Activity;
import android.os.Bundle;

public class PathanJokesListActivity extends Activity {

    // How many more interstitials may be requested while the app runs.
    public static int MAX_AD_RETRIES = 5;
    // The next slot of the rotation in ShowInterstitialAdd.
    public static int CURRENT_INTERSTITIAL_POINTER = 0;

    private ShowInterstitialAdd showInterstitialAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInterstitialAdd = new ShowInterstitialAdd(this);
        showInterstitialAdd.appLoadInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        showInterstitialAdd.loadnShowNextInterstitial(this);
        super.onBackPressed();
    }
}
