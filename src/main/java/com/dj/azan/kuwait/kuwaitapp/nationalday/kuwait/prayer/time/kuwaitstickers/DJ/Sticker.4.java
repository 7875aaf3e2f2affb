package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.R;

/**
 * Screen holding fifty category icons in a horizontal strip, each paired with an indicator view.
 * Only categories 1 to 44 have a loaded flag declared here.
 */
public class Sticker extends Localbase{


    /**
     * Scroll container for the icon strip. It must be assigned before updateEmojiColorTheme runs,
     * or scrolling to the chosen icon throws a NullPointerException.
     */
    HorizontalScrollView horizontal;
    /**
     * Icon for each category, in strip order. img_category_N and indicator_category_N belong to
     * the same category N, so keep the numbering aligned when adding or reordering.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30, img_category_31, img_category_32, img_category_33, img_category_34, img_category_35, img_category_36, img_category_37, img_category_38, img_category_39, img_category_40, img_category_41, img_category_42, img_category_43, img_category_44,img_category_45,img_category_46,img_category_47,img_category_48,img_category_49,img_category_50;
    /**
     * Indicator for each category, shown only for the chosen one. Each one that a flag can select
     * must be assigned before use, or setVisibility throws a NullPointerException.
     */
    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5, indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10, indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15, indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20, indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25, indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30, indicator_category_31, indicator_category_32, indicator_category_33, indicator_category_34, indicator_category_35, indicator_category_36, indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40, indicator_category_41, indicator_category_42, indicator_category_43, indicator_category_44,indicator_category_45,indicator_category_46,indicator_category_47,indicator_category_48,indicator_category_49,indicator_category_50;

    /**
     * Flags that pick which category is marked. All start false. More than one may be true at
     * once, and the lowest-numbered true flag wins.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false, category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false, category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false, category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false, category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false, category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false, category_30_loaded = false, category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded = false, category_35_loaded = false, category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded = false, category_40_loaded = false, category_41_loaded = false, category_42_loaded = false, category_43_loaded = false, category_44_loaded = false;


    /**
     * Marks one category and scrolls the strip to its icon. The flags are checked in order 1, 2, 3
     * and so on, and only the first true one is acted on. For example, if both flag 3 and flag 7
     * are true, only category 3 is marked. If no flag is true, the method changes nothing: no
     * indicator is reset or shown, and the strip does not scroll.
     */
    public void updateEmojiColorTheme() {
        int color = getResources().getColor(R.color.white);
        // The checks form one else-if chain, so a new category must go in at the position that
        // gives it the right priority. A branch added after this one can never win while this flag
        // is true.
        if (category_1_loaded) {
            // Runs before the indicator below is made visible. Anything it changes is therefore
            // settled before this category's indicator is shown, and it is not called at all when
            // no flag is set.
            resetAllIndicator();

            indicator_category_1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls a child into view when asked to focus it. Passing the
            // icon as both the child and the focused view brings this category's icon on screen.
            // If layout is still pending, the scroll happens after layout.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            resetAllIndicator();

            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            resetAllIndicator();

            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            resetAllIndicator();

            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            resetAllIndicator();

            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            resetAllIndicator();

            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            resetAllIndicator();

            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            resetAllIndicator();

            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            resetAllIndicator();

            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            resetAllIndicator();

            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            resetAllIndicator();

            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            resetAllIndicator();

            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            resetAllIndicator();

            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            resetAllIndicator();

            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            resetAllIndicator();

            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            resetAllIndicator();

            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            resetAllIndicator();

            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            resetAllIndicator();

            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            resetAllIndicator();

            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            resetAllIndicator();

            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);

        } else if (category_21_loaded) {
            resetAllIndicator();

            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);

        } else if (category_22_loaded) {
            resetAllIndicator();

            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);

        } else if (category_23_loaded) {
            resetAllIndicator();
            // The order here matches the other branches: reset first, then show the indicator,
            // then scroll the strip.
            indicator_category_23.setVisibility(View.VISIBLE);

            horizontal.requestChildFocus(img_category_23, img_category_23);

        } else if (category_24_loaded) {
            resetAllIndicator();

            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);

        } else if (category_25_loaded) {
            resetAllIndicator();

            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);

        } else if (category_26_loaded) {
            resetAllIndicator();

            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);

        } else if (category_27_loaded) {
            resetAllIndicator();

            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);

        } else if (category_28_loaded) {
            resetAllIndicator();

            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);

        } else if (category_29_loaded) {
            resetAllIndicator();

            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);

        } else if (category_30_loaded) {
            resetAllIndicator();

            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);

        } else if (category_31_loaded) {
            resetAllIndicator();

            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);

        } else if (category_32_loaded) {
            resetAllIndicator();

            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);

        } else if (category_33_loaded) {
            resetAllIndicator();

            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);

        } else if (category_34_loaded) {
            resetAllIndicator();

            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);

        } else if (category_35_loaded) {
            resetAllIndicator();

            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);

        } else if (category_36_loaded) {
            resetAllIndicator();

            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);

        } else if (category_37_loaded) {
            resetAllIndicator();

            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);

        } else if (category_38_loaded) {
            resetAllIndicator();

            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if (category_39_loaded) {
            resetAllIndicator();

            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if (category_40_loaded) {
            resetAllIndicator();

            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);

        } else if (category_41_loaded) {
            resetAllIndicator();

            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);

        } else if (category_42_loaded) {
            resetAllIndicator();

            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);

        } else if (category_43_loaded) {
            resetAllIndicator();

            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);

        } else if (category_44_loaded) {
            resetAllIndicator();

            indicator_category_44.setVisibility(View.VISIBLE);
            // Branches beyond this one follow the same reset, show and scroll pattern for
            // categories 45 to 50.
            horizontal.requestChildFocus(img_category_44, img_category_44);
        }else if (category_45_loaded) {
            resetAllIndicator();

            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        }else if (category_46_loaded) {
            resetAllIndicator();

            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        }else if (category_47_loaded) {
            resetAllIndicator();

            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        }else if (category_48_loaded) {
            resetAllIndicator();

            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        }else if (category_49_loaded) {
            resetAllIndicator();

            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        }else if (category_50_loaded) {
            resetAllIndicator();

            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }

}
