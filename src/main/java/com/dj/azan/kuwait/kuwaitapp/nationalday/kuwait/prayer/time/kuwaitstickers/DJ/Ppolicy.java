/*
 * Static text screen that sets the header title to "Privacy Policy", fills the body from the
 * privacy_policy string resource, and closes when the header's back button is tapped.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

/**
 * Shows the privacy policy text under the common header; back closes the screen.
 */
public class Ppolicy extends Localbase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppolicy);
        mcontext = getActivity();
        ((TextView) findViewById(R.id.header_name)).setText("Privacy Policy");
        ((TextView) findViewById(R.id.txt_policy)).setText(R.string.privacy_policy);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so any back handling in Localbase also runs for this
                // button.
                onBackPressed();
            }
        });
    }
}
