/*
 * Gives fragments a short toast and a color lookup by resource id, both using the hosting
 * activity, so the fragment must be attached.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments;

import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected int getColorWrapper(int id) {
        return ContextCompat.getColor(getActivity(), id);
    }
}
