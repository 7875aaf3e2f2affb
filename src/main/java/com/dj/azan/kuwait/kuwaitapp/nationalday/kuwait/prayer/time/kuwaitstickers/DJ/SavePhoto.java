/*
 * Shows a saved image passed in through the "image_uri" intent extra and offers actions on it.
 * onCreate hides the ad container, then LoadContent dismisses the shared progress dialog and Init
 * reads the extra. Init also loads the image with Glide and registers this activity as click
 * listener for the navigation, edit and share buttons. The single onClick then dispatches by view
 * id: share buttons hand the stored path to ChangeConstants, and the edit button forwards the same
 * path to EditImage.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

public class SavePhoto extends Localbase implements View.OnClickListener {

    LinearLayout ll_more_effect,ll_next,ll_back;
    ImageView img_share,img_right,share_facebook,share_gplus,share_twitter,share_instagram,share_whatup,share_other;
    /**
     * Path read from the "image_uri" extra; every share and edit branch in onClick reuses it, so
     * Init must set it before any click arrives.
     */
    private String image_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_photo);
        mcontext=getActivity();
        FrameLayout lay= findViewById(R.id.ll_ad);
        lay.setVisibility(View.GONE);
        LoadContent();
    }

    private void LoadContent() {
        Utils.progressDialogDismiss();
        Init();
    }

    private void Init() {
        TextView txt_ad = findViewById(R.id.txt_ad);
        txt_ad.setVisibility(View.GONE);

        // Each step is null-checked because an activity started without extras has a null Bundle;
        // when the key is absent, finish() is requested.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            image_path = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
        }


        TextView mTextView= findViewById(R.id.header_name);
        mTextView.setText("Saved Photo");

        ll_back=findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        ll_next=findViewById(R.id.ll_next);
        ll_next.setOnClickListener(this);

        ll_more_effect=findViewById(R.id.ll_more_effect);
        ll_more_effect.setOnClickListener(this);

        img_right=findViewById(R.id.img_right);
        img_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_home));

        img_share=findViewById(R.id.img_share);
        Glide.with(getActivity()).load(image_path).into(img_share);

        share_facebook=findViewById(R.id.share_facebook);
        share_whatup=findViewById(R.id.share_whatup);
        share_instagram=findViewById(R.id.share_instagram);
        share_gplus=findViewById(R.id.share_gplus);
        share_twitter=findViewById(R.id.share_twitter);
        share_other=findViewById(R.id.share_other);
        share_facebook.setOnClickListener(this);
        share_whatup.setOnClickListener(this);
        share_instagram.setOnClickListener(this);
        share_gplus.setOnClickListener(this);
        share_twitter.setOnClickListener(this);
        share_other.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The shared counter goes up on every click, whichever branch follows, including ids the
        // switch does not list.
        AHome.adcount++;
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_next:
                // With FLAG_ACTIVITY_CLEAR_TOP, if SP is already in the task the activities above
                // it are closed; finish() then removes this screen as well.
                startActivity(new Intent(getApplicationContext(), SP.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.share_facebook:
                // Each targeted share passes the path plus a fixed package name to
                // ChangeConstants.shareImageDialog, while share_other calls ShareImage with the
                // path alone.
                ChangeConstants.shareImageDialog(getActivity(),image_path,"com.facebook.katana");
                break;
            case R.id.share_whatup:
                ChangeConstants.shareImageDialog(getActivity(),image_path,"com.whatsapp");
                break;
            case R.id.share_instagram:
                ChangeConstants.shareImageDialog(getActivity(),image_path,"com.instagram.android");
                break;
            case R.id.share_gplus:
                ChangeConstants.shareImageDialog(getActivity(),image_path,"com.google.android.apps.plus");
                break;
            case R.id.share_twitter:
                ChangeConstants.shareImageDialog(getActivity(),image_path,"com.twitter.android");
                break;
            case R.id.share_other:
                ChangeConstants.ShareImage(getActivity(),image_path);
                break;
            case R.id.ll_more_effect:
                // The "EDITOR_TYPE" preference is written before the intent is sent, and the path
                // is forwarded under the same "image_uri" key this screen read it from.
                Utils.setPref(getActivity() ,"EDITOR_TYPE" ,"MORE");
                startActivity(new Intent(getApplicationContext(), EditImage.class).putExtra("image_uri", image_path));
                finish();
                break;
        }
    }
}
