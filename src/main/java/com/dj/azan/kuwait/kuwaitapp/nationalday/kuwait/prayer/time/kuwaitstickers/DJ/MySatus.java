/*
 * Builds a pager with a single tab, and the fragment in it depends only on the intent. With
 * "url_path" it holds StatusList, which reads that extra and the TotalLength and TotalPage counts
 * from the same intent. Without it, the tab holds ImageList. The shared header shows the tab's
 * title and hides its next button, and its back button calls onBackPressed.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments.ImageList;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus.StatusList;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Remote gallery with one page: the status images of the "url_path" extra (StatusList), or the
 * Kuwait sticker images (ImageList) when the intent has none.
 */
public class MySatus extends Localbase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_album);
        mcontext = getActivity();
        Utils.progressDialogDismiss();
        ((FrameLayout) findViewById(R.id.ll_ad)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.txt_ad)).setVisibility(View.GONE);

        // Only the presence of the extra is checked here; its value is used by StatusList.
        boolean status = getIntent().hasExtra("url_path");
        String title = status ? "WA Status" : "Sticker";
        // The adapter class nested in MWAlbum is reused here, so there is only one fragment and
        // one tab.
        MWAlbum.ViewPagerAdapter adapter = new MWAlbum.ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(status ? new StatusList() : new ImageList(), title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is set before the TabLayout is linked, because setupWithViewPager builds its
        // tabs from the pager's current adapter.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        ((TextView) findViewById(R.id.header_name)).setText(title);
        ((LinearLayout) findViewById(R.id.ll_next)).setVisibility(View.INVISIBLE);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
