package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

/**
 * Screen for the sticker categories. Each getCategoryNImages method shown marks category N as the
 * only selected one, then calls getEmojiImages with the caller's offset. materialDialog holds at
 * most one download prompt at a time.
 */
public class Sticker extends Localbase {

    /**
     * One indicator view per category, numbered like the category_N_loaded flags. All fifty must
     * be assigned before resetAllIndicator runs.
     */
    private View indicator_category_1,indicator_category_2,indicator_category_3,indicator_category_4,indicator_category_5;
    private View indicator_category_6,indicator_category_7,indicator_category_8,indicator_category_9,indicator_category_10;
    private View indicator_category_11,indicator_category_12,indicator_category_13,indicator_category_14,indicator_category_15;
    private View indicator_category_16,indicator_category_17,indicator_category_18,indicator_category_19,indicator_category_20;
    private View indicator_category_21,indicator_category_22,indicator_category_23,indicator_category_24,indicator_category_25;
    private View indicator_category_26,indicator_category_27,indicator_category_28,indicator_category_29,indicator_category_30;
    private View indicator_category_31,indicator_category_32,indicator_category_33,indicator_category_34,indicator_category_35;
    private View indicator_category_36,indicator_category_37,indicator_category_38,indicator_category_39,indicator_category_40;
    private View indicator_category_41,indicator_category_42,indicator_category_43,indicator_category_44,indicator_category_45;
    private View indicator_category_46,indicator_category_47,indicator_category_48,indicator_category_49,indicator_category_50;

    /**
     * Selection flags, all false at construction. After any getCategoryNImages call, exactly one
     * of them is true: the flag for N. A new selector must write all fifty, or an earlier
     * selection stays true next to the new one.
     */
    private boolean category_1_loaded=false,category_2_loaded=false,category_3_loaded=false,category_4_loaded=false;
    private boolean category_5_loaded=false,category_6_loaded=false,category_7_loaded=false,category_8_loaded=false,category_9_loaded=false;
    private boolean category_10_loaded=false,category_11_loaded=false,category_12_loaded=false,category_13_loaded=false;
    private boolean category_14_loaded=false,category_15_loaded=false,category_16_loaded=false,category_17_loaded=false;
    private boolean category_18_loaded=false,category_19_loaded=false,category_20_loaded=false,category_21_loaded=false, category_22_loaded=false;
    private boolean category_23_loaded=false ,category_24_loaded  =false,category_25_loaded=false,category_26_loaded=false;
    private boolean category_27_loaded=false,category_28_loaded=false,category_29_loaded=false,category_30_loaded=false;
    private boolean category_31_loaded=false,category_32_loaded=false,category_33_loaded=false ,category_34_loaded=false;
    private boolean category_35_loaded=false,category_36_loaded=false,category_37_loaded=false,category_38_loaded=false;
    private boolean category_39_loaded=false,category_40_loaded=false,category_41_loaded=false,category_42_loaded=false,category_43_loaded=false;
    private boolean category_44_loaded=false,category_45_loaded=false,category_46_loaded =false ,category_47_loaded=false;
    private boolean category_48_loaded=false,category_49_loaded=false,category_50_loaded=false;




    private AlertDialog materialDialog;


    /**
     * Hides every category indicator. INVISIBLE keeps each view's layout space, so the row does
     * not shift when indicators are hidden. Any indicator still null throws NullPointerException
     * here, and the views after it keep their old visibility.
     */
    private void resetAllIndicator()
    {
        indicator_category_1.setVisibility(View.INVISIBLE);
        indicator_category_2.setVisibility(View.INVISIBLE);
        indicator_category_3.setVisibility(View.INVISIBLE);
        indicator_category_4.setVisibility(View.INVISIBLE);
        indicator_category_5.setVisibility(View.INVISIBLE);
        indicator_category_6.setVisibility(View.INVISIBLE);
        indicator_category_7.setVisibility(View.INVISIBLE);
        indicator_category_8.setVisibility(View.INVISIBLE);
        indicator_category_9.setVisibility(View.INVISIBLE);
        indicator_category_10.setVisibility(View.INVISIBLE);
        indicator_category_11.setVisibility(View.INVISIBLE);
        indicator_category_12.setVisibility(View.INVISIBLE);
        indicator_category_13.setVisibility(View.INVISIBLE);
        indicator_category_14.setVisibility(View.INVISIBLE);
        indicator_category_15.setVisibility(View.INVISIBLE);
        indicator_category_16.setVisibility(View.INVISIBLE);
        indicator_category_17.setVisibility(View.INVISIBLE);
        indicator_category_18.setVisibility(View.INVISIBLE);
        indicator_category_19.setVisibility(View.INVISIBLE);
        indicator_category_20.setVisibility(View.INVISIBLE);
        indicator_category_21.setVisibility(View.INVISIBLE);
        indicator_category_22.setVisibility(View.INVISIBLE);
        indicator_category_23.setVisibility(View.INVISIBLE);
        indicator_category_24.setVisibility(View.INVISIBLE);
        indicator_category_25.setVisibility(View.INVISIBLE);
        indicator_category_26.setVisibility(View.INVISIBLE);
        indicator_category_27.setVisibility(View.INVISIBLE);
        indicator_category_28.setVisibility(View.INVISIBLE);
        indicator_category_29.setVisibility(View.INVISIBLE);
        indicator_category_30.setVisibility(View.INVISIBLE);
        indicator_category_31.setVisibility(View.INVISIBLE);
        indicator_category_32.setVisibility(View.INVISIBLE);
        indicator_category_33.setVisibility(View.INVISIBLE);
        indicator_category_34.setVisibility(View.INVISIBLE);
        indicator_category_35.setVisibility(View.INVISIBLE);
        indicator_category_36.setVisibility(View.INVISIBLE);
        indicator_category_37.setVisibility(View.INVISIBLE);
        indicator_category_38.setVisibility(View.INVISIBLE);
        indicator_category_39.setVisibility(View.INVISIBLE);
        indicator_category_40.setVisibility(View.INVISIBLE);
        indicator_category_41.setVisibility(View.INVISIBLE);
        indicator_category_42.setVisibility(View.INVISIBLE);
        indicator_category_43.setVisibility(View.INVISIBLE);
        indicator_category_44.setVisibility(View.INVISIBLE);
        indicator_category_45.setVisibility(View.INVISIBLE);
        indicator_category_46.setVisibility(View.INVISIBLE);
        indicator_category_47.setVisibility(View.INVISIBLE);
        indicator_category_48.setVisibility(View.INVISIBLE);
        indicator_category_49.setVisibility(View.INVISIBLE);
        indicator_category_50.setVisibility(View.INVISIBLE);



    }


    /**
     * Releases the held dialog. When it returns normally, materialDialog is null. If dismiss or
     * cancel throws, the exception is logged and the field keeps the old dialog.
     */
    private void dismissAlertDialog()
    {
        try
        {
            if (materialDialog!=null)
            {
                // dismiss is called only while the dialog is showing. cancel is still called
                // either way, and then the reference is dropped.
                if (materialDialog.isShowing())
                {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog=null;
            }
        }
        catch (Exception ignored)
        {
            Debug.PrintException(ignored);

        }
    }


    /**
     * Shows the download prompt, replacing any earlier one held in materialDialog. Any failure
     * here is logged and not rethrown, so the caller gets no sign that the prompt did not appear.
     */
    public void ShowDownalondDialog() {
        try {
            // Closes the previous prompt first, so repeated calls never leave two prompts open or
            // lose track of one.
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Download");
            builder.setMessage("Download More Sticker");
            // The back key and taps outside do not close the prompt. Only the two buttons do.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // The prompt is closed before DownloadSticker runs, so it is gone even if
                        // the download throws.
                        if (dialog != null)
                        {
                            dialog.dismiss();

                        }
                        // An exception from DownloadSticker is caught and logged below. It does
                        // not leave this click handler.
                        DownloadSticker();
                    } catch (Exception ignored) {
                        Debug.PrintException(ignored);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Cancel only closes the prompt. materialDialog still refers to the closed
                    // dialog until the next dismissAlertDialog call clears it.
                    if (dialog != null)
                    {
                        try
                        {
                            dialog.dismiss();
                        }
                        catch (Exception ignored)
                        {
                            Debug.PrintException(ignored);
                        }
                    }

                }
            });


            // create and show come before the button colors are set. AlertDialog builds its
            // buttons during show, so getButton would return null before that.
            materialDialog = builder.create();
            materialDialog.show();
            // Cancel gets the light gray color and Ok gets the primary color. The colors are read
            // from app resources each time the prompt is shown.
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception ignored) {
            Debug.PrintException(ignored);

        }
    }




    private void getCategory1Images(int offset)
    {
        // All fifty flags are written before getEmojiImages runs, so the new selection is already
        // in place during that call. The offset is passed on unchanged.
        category_1_loaded=true;
        category_2_loaded=false ;category_3_loaded=false;
        category_4_loaded=false ;category_5_loaded=false;
        category_6_loaded=false ;  category_7_loaded=false;category_8_loaded=false;
        category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;
        category_12_loaded=false ;category_13_loaded=false ;category_14_loaded=false;
        category_15_loaded=false ;category_16_loaded=false ;category_17_loaded=false;
        category_18_loaded=false;category_19_loaded=false; category_20_loaded=false;
        category_21_loaded=false; category_22_loaded=false ;
        category_23_loaded=false; category_24_loaded=false ;category_25_loaded=false;
        category_26_loaded=false;category_27_loaded=false ;category_28_loaded=false;
        category_29_loaded=false ;category_30_loaded=false ;category_31_loaded=false ;
        category_32_loaded=false ;category_33_loaded=false; ; category_34_loaded=false;
        category_35_loaded=false ;category_36_loaded=false; category_37_loaded=false;
        category_38_loaded=false ;category_39_loaded=false ;category_40_loaded=false;
        category_41_loaded=false ;category_42_loaded=false; category_43_loaded=false ;
        category_44_loaded=false; ;category_45_loaded=false ;category_46_loaded=false;
        category_47_loaded=false ;category_48_loaded=false; ;category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(offset);
    }


    private void getCategory2Images(int offset)
    {
        // Same pattern as getCategory1Images, with category 2 as the only true flag. Keep all
        // fifty assignments in step with the field list.
        category_1_loaded=false;category_2_loaded=true;
        category_3_loaded=false; category_4_loaded=false;category_5_loaded=false;category_6_loaded=false;
        category_7_loaded=false;category_8_loaded=false;category_9_loaded=false;category_10_loaded=false;
        category_11_loaded=false;category_12_loaded=false;category_13_loaded=false;category_14_loaded=false;
        category_15_loaded=false;category_16_loaded=false;category_17_loaded=false;category_18_loaded=false;
        category_19_loaded=false;category_20_loaded=false;category_21_loaded=false;category_22_loaded=false;
        category_23_loaded=false;category_24_loaded=false;category_25_loaded=false;category_26_loaded=false;
        category_27_loaded=false;category_28_loaded=false;category_29_loaded=false;category_30_loaded=false;
        category_31_loaded=false; category_32_loaded=false;category_33_loaded=false; category_34_loaded=false;
        category_35_loaded=false;category_36_loaded=false;category_37_loaded=false;category_38_loaded=false;
        category_39_loaded=false;category_40_loaded=false;category_41_loaded=false;category_42_loaded=false;
        category_43_loaded=false;category_44_loaded=false;category_45_loaded=false;category_46_loaded=false;
        category_47_loaded=false; category_48_loaded=false;category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    private void getCategory3Images(int offset)
    {

        // Only category 3 is set true. getEmojiImages comes last, after every flag is written, so
        // the order must not change.
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=true;
        category_4_loaded=false ;category_5_loaded=false; category_6_loaded=false;category_7_loaded=false;
        category_8_loaded=false;category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;
        category_12_loaded=false ;category_13_loaded=false ; category_14_loaded=false; category_15_loaded=false ;
        category_16_loaded=false; category_17_loaded=false; category_18_loaded=false; category_19_loaded=false ;
        category_20_loaded=false; category_21_loaded=false; category_22_loaded=false; category_23_loaded=false ;
        category_24_loaded=false; category_25_loaded=false; category_26_loaded=false; category_27_loaded=false;
        category_28_loaded=false; category_29_loaded=false; category_30_loaded=false; category_31_loaded=false ;
        category_32_loaded=false; category_33_loaded=false; category_34_loaded=false; category_35_loaded=false;
        category_36_loaded=false; category_37_loaded=false; category_38_loaded=false; category_39_loaded=false ;
        category_40_loaded=false; category_41_loaded=false; category_42_loaded=false; category_43_loaded=false;
        category_44_loaded=false; category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false ;
        category_48_loaded=false; category_49_loaded=false; category_50_loaded=false ;  getEmojiImages(offset);
    }

    private void getCategory4Images(int offset)
    {
        // Only category 4 is set true. All fifty flags are written before getEmojiImages runs.
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded =true;
                category_5_loaded=false;category_6_loaded=false;category_7_loaded=false;category_8_loaded=false;
                category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
                category_13_loaded=false ;category_14_loaded=false ;category_15_loaded=false ;
                category_16_loaded=false ;category_17_loaded=false ;category_18_loaded=false; category_19_loaded=false ;
                category_20_loaded=false ;category_21_loaded=false; category_22_loaded=false ; category_23_loaded=false ;
                category_24_loaded=false ;category_25_loaded=false; category_26_loaded=false ;category_27_loaded=false ;
                category_28_loaded=false ;category_29_loaded=false; category_30_loaded=false ;category_31_loaded=false ;
                category_32_loaded=false ;category_33_loaded=false ;category_34_loaded=false ;category_35_loaded=false ;
                category_36_loaded=false ;category_37_loaded=false; category_38_loaded=false ;category_39_loaded=false ;
                category_40_loaded=false ;category_41_loaded=false ;category_42_loaded=false ;category_43_loaded=false;
                category_44_loaded=false; category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false;
                category_48_loaded=false; category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    private void getCategory5Images(int offset)
    {

// Only category 5 is set true. The full set of fifty flags is written before getEmojiImages runs.
category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
category_5_loaded=true;category_6_loaded=false;category_7_loaded=false;category_8_loaded=false;
category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
category_13_loaded=false ;category_14_loaded=false ;category_15_loaded=false ;category_16_loaded=false ;
category_17_loaded=false; category_18_loaded=false ;category_19_loaded=false ;category_20_loaded=false;
category_21_loaded=false ;category_22_loaded=false ;category_23_loaded=false; category_24_loaded=false ;
category_25_loaded=false; category_26_loaded=false ;category_27_loaded=false ;category_28_loaded=false ;
category_29_loaded=false; category_30_loaded=false; category_31_loaded=false ;category_32_loaded=false ;
category_33_loaded=false ;category_34_loaded=false; category_35_loaded=false ;category_36_loaded=false;
category_37_loaded=false ;category_38_loaded=false ;category_39_loaded=false ;category_40_loaded=false ;
category_41_loaded=false ;category_42_loaded=false ;category_43_loaded=false ;category_44_loaded=false ;
category_45_loaded=false; ;category_46_loaded=false ;category_47_loaded=false ;category_48_loaded=false;
category_49_loaded=false; category_50_loaded=false ; getEmojiImages(offset);
    }
    private void getCategory6Images(int offset)
    {
        // Only category 6 is set true. All fifty flags are written before getEmojiImages runs.
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=true;category_7_loaded=false;category_8_loaded=false;
        category_9_loaded=false;category_10_loaded=false; category_11_loaded=false; category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false; category_47_loaded=false; category_48_loaded=false ;
        category_49_loaded=false; category_50_loaded=false;
        getEmojiImages(offset);
    }

    private void getCategory7Images(int offset)
    {
        // Only category 7 is set true. All fifty flags are written before getEmojiImages runs.
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=false;category_7_loaded=true;  category_8_loaded=false;
        category_9_loaded=false; category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false ;category_47_loaded=false ;category_48_loaded=false ;
        category_49_loaded=false; category_50_loaded=false; getEmojiImages(offset);

    }

    private void getCategory8Images(int offset)
    {

        // Only category 8 is set true. All fifty flags are written before getEmojiImages runs.
        category_1_loaded=false;category_2_loaded=false;category_3_loaded=false;category_4_loaded=false;
        category_5_loaded=false;category_6_loaded=false;category_7_loaded=false;category_8_loaded=true;
        category_9_loaded=false;category_10_loaded=false;category_11_loaded=false;category_12_loaded=false;
        category_13_loaded=false; category_14_loaded=false; category_15_loaded=false; category_16_loaded=false ;
        category_17_loaded=false; category_18_loaded=false; category_19_loaded=false; category_20_loaded=false ;
        category_21_loaded=false; category_22_loaded=false; category_23_loaded=false; category_24_loaded=false ;
        category_25_loaded=false; category_26_loaded=false; category_27_loaded=false; category_28_loaded=false ;
        category_29_loaded=false; category_30_loaded=false; category_31_loaded=false; category_32_loaded=false ;
        category_33_loaded=false; category_34_loaded=false; category_35_loaded=false; category_36_loaded=false ;
        category_37_loaded=false; category_38_loaded=false; category_39_loaded=false; category_40_loaded=false ;
        category_41_loaded=false; category_42_loaded=false; category_43_loaded=false; category_44_loaded=false ;
        category_45_loaded=false; category_46_loaded=false; category_47_loaded=false ; category_48_loaded=false;
        category_49_loaded=false; category_50_loaded=false ; getEmojiImages(offset);


    }






}
