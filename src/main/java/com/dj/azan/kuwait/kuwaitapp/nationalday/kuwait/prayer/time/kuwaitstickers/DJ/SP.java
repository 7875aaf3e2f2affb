/*
 * Splash launcher: once the layout is shown, a post delayed by 2000 ms starts AHome and finishes
 * this screen, so back from the home screen does not return here.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

/**
 * Launcher: shows the splash for two seconds, then opens AHome and closes itself.
 */
public class SP extends Localbase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        mcontext = getActivity();
        // The main looper runs the Runnable on the UI thread once the delay has passed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The application context only names the package for the AHome component; the
                // activity itself starts it.
                startActivity(new Intent(getApplicationContext(), AHome.class));
                finish();
            }
        }, 2000);
    }
}
