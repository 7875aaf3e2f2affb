/*
 * Presents a menu screen of eight status categories, each of which opens MySatus with its own
 * fixed set of extras. onCreate loads the main_wa layout, sets mcontext, hides the ad container
 * and then calls LoadContent, which sets the header, wires the back button and registers this
 * activity as click listener for every category row. onClick increments the shared AHome.adcount
 * and picks the extras by the clicked view's id.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.AHome;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Localbase;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MySatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

public class MainWAstatus extends Localbase implements View.OnClickListener {

    LinearLayout ll_next, ll_back;
    LinearLayout ll_love, ll_hug, ll_important, ll_trending, ll_hindi, ll_shiva, ll_gujrati_talk, ll_gujrati_lagni;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_wa);
        // This screen's context is set before the content is loaded.
        mcontext = getActivity();
        ((LinearLayout) findViewById(R.id.ll_ad)).setVisibility(View.GONE);
        LoadContent();
    }

    private void LoadContent() {

        // Asks Utils to dismiss its progress dialog before the header and rows are wired.
        Utils.progressDialogDismiss();

        TextView textView = findViewById(R.id.header_name);
        textView.setText("WA Status");
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ll_next = findViewById(R.id.ll_next);
        // INVISIBLE hides the next button but keeps the space it takes in the header layout,
        // unlike GONE.
        ll_next.setVisibility(View.INVISIBLE);


        // Every row shares this activity's onClick, which tells them apart by view id.
        ll_love = findViewById(R.id.ll_love);
        ll_love.setOnClickListener(this);
        ll_hug = findViewById(R.id.ll_hug);
        ll_hug.setOnClickListener(this);
        ll_important = findViewById(R.id.ll_important);
        ll_important.setOnClickListener(this);
        ll_trending = findViewById(R.id.ll_trending);
        ll_trending.setOnClickListener(this);
        ll_hindi = findViewById(R.id.ll_hindi);
        ll_hindi.setOnClickListener(this);
        ll_shiva = findViewById(R.id.ll_shiva);
        ll_shiva.setOnClickListener(this);
        ll_gujrati_talk = findViewById(R.id.ll_gujrati_talk);
        ll_gujrati_talk.setOnClickListener(this);
        ll_gujrati_lagni = findViewById(R.id.ll_gujrati_lagni);
        ll_gujrati_lagni.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Counted on every click through this handler, before the switch, so even an id that
        // matches no case raises the count.
        AHome.adcount++;
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_love:

                // Every case sends the same four extras: url_path and PHOTOSET_ID as strings,
                // TotalLength and TotalPage as ints. In each case TotalPage is TotalLength divided
                // by 6 with the remainder dropped, e.g. 85 / 6 = 14 here and 301 / 6 = 50 for
                // ll_important.
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "love");
                intent.putExtra("PHOTOSET_ID", "72157696634009750");
                intent.putExtra("TotalLength", 85);
                intent.putExtra("TotalPage", 14);
                startActivity(intent);

                break;
            case R.id.ll_hug:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "hug");
                intent.putExtra("PHOTOSET_ID", "72157699260679202");
                intent.putExtra("TotalLength", 115);
                intent.putExtra("TotalPage", 19);
                startActivity(intent);

                break;
            case R.id.ll_important:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "importent_things");
                intent.putExtra("PHOTOSET_ID", "72157702307492084");
                intent.putExtra("TotalLength", 301);
                intent.putExtra("TotalPage", 50);
                startActivity(intent);

                break;
            case R.id.ll_trending:
                intent = new Intent(getActivity(), MySatus.class);
                // The url_path values don't follow the view ids: ll_trending sends "English" and
                // ll_shiva sends "mahadevStatus".
                intent.putExtra("url_path", "English");
                intent.putExtra("PHOTOSET_ID", "72157699258480582");
                intent.putExtra("TotalLength", 115);
                intent.putExtra("TotalPage", 19);
                startActivity(intent);

                break;
            case R.id.ll_hindi:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "Hindi");
                intent.putExtra("PHOTOSET_ID", "72157702488911005");
                intent.putExtra("TotalLength", 133);
                intent.putExtra("TotalPage", 22);
                startActivity(intent);

                break;
            case R.id.ll_shiva:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "mahadevStatus");
                intent.putExtra("PHOTOSET_ID", "72157674558218588");
                intent.putExtra("TotalLength", 73);
                intent.putExtra("TotalPage", 12);
                startActivity(intent);

                break;
            case R.id.ll_gujrati_talk:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "whatsup");
                intent.putExtra("PHOTOSET_ID", "72157700942492911");
                // ll_gujrati_talk and ll_gujrati_lagni pass the same counts, 181 and 30, with
                // different ids and paths; ll_hug and ll_trending likewise share 115 and 19.
                intent.putExtra("TotalLength", 181);
                intent.putExtra("TotalPage", 30);
                startActivity(intent);

                break;
            case R.id.ll_gujrati_lagni:
                intent = new Intent(getActivity(), MySatus.class);
                intent.putExtra("url_path", "gujrati_romance");
                intent.putExtra("PHOTOSET_ID", "72157699260877582");
                intent.putExtra("TotalLength", 181);
                intent.putExtra("TotalPage", 30);
                startActivity(intent);

                break;
            // An unmatched id leaves intent null and starts no activity.
            default:
                break;

        }

    }
}
