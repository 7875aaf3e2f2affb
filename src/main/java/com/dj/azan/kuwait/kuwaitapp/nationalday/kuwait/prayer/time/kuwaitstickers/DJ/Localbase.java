/*
 * Base activity for these screens: getActivity returns the activity itself, and an instance
 * initializer sets TAG to the runtime class's full name.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class Localbase extends AppCompatActivity {
    public String TAG;
    /**
     * Each screen's own context, set in its onCreate.
     */
    public Context mcontext;

    public FragmentActivity getActivity() {
        return this;
    }

    {
        TAG = getClass().getName();
    }


}
