package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Each of the 50 categories has a _loaded flag and a _list cache, both addressed by its number.
 * Category N reads its folder from directoryName at index N - 1.
 */
public class Sticker extends Localbase {
    /**
     * Holds the image pool that every category filters. getImages passes a fresh array snapshot of
     * it on each call, so the filter never sees later additions.
     */
    private ArrayList<String> allImageList = new ArrayList<>();

    /**
     * getImages only appends to this list and never clears it, so a second call adds a second
     * batch after the first.
     */
    private ArrayList<String> stickerData = new ArrayList<>();

    /**
     * Starts as "love" and is overwritten by the directoryName entry of whichever branch passes
     * its guard. It keeps that value after the call, so it shows the last folder used, not the
     * current flag.
     */
    private String folder = "love";

    /**
     * The flags are checked in ascending order and only the first true one is used. If flags 3 and
     * 7 are both set, only category 3 loads. Nothing in getImages sets or clears them, and with
     * all of them false the method does nothing.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_49_loaded = false;
    private boolean category_50_loaded = false;

    /**
     * These start as empty arrays, not null. A branch overwrites its own array with the latest
     * filter result, so each one holds whatever that category returned most recently.
     */
    private String[] category_1_list = new String[0];
    private String[] category_2_list = new String[0];
    private String[] category_3_list = new String[0];
    private String[] category_4_list = new String[0];
    private String[] category_5_list = new String[0];
    private String[] category_6_list = new String[0];
    private String[] category_7_list = new String[0];
    private String[] category_8_list = new String[0];
    private String[] category_9_list = new String[0];
    private String[] category_10_list = new String[0];
    private String[] category_11_list = new String[0];
    private String[] category_12_list = new String[0];
    private String[] category_13_list = new String[0];
    private String[] category_14_list = new String[0];
    private String[] category_15_list = new String[0];
    private String[] category_16_list = new String[0];
    private String[] category_17_list = new String[0];
    private String[] category_18_list = new String[0];
    private String[] category_19_list = new String[0];
    private String[] category_20_list = new String[0];
    private String[] category_21_list = new String[0];
    private String[] category_22_list = new String[0];
    private String[] category_23_list = new String[0];
    private String[] category_24_list = new String[0];
    private String[] category_25_list = new String[0];
    private String[] category_26_list = new String[0];
    private String[] category_27_list = new String[0];
    private String[] category_28_list = new String[0];
    private String[] category_29_list = new String[0];
    private String[] category_30_list = new String[0];
    private String[] category_31_list = new String[0];
    private String[] category_32_list = new String[0];
    private String[] category_33_list = new String[0];
    private String[] category_34_list = new String[0];
    private String[] category_35_list = new String[0];
    private String[] category_36_list = new String[0];
    private String[] category_37_list = new String[0];
    private String[] category_38_list = new String[0];
    private String[] category_39_list = new String[0];
    private String[] category_40_list = new String[0];
    private String[] category_41_list = new String[0];
    private String[] category_42_list = new String[0];
    private String[] category_43_list = new String[0];
    private String[] category_44_list = new String[0];
    private String[] category_45_list = new String[0];
    private String[] category_46_list = new String[0];
    private String[] category_47_list = new String[0];
    private String[] category_48_list = new String[0];
    private String[] category_49_list = new String[0];
    private String[] category_50_list = new String[0];

    /**
     * Position matters: entry 0 is category 1's folder, entry 49 is category 50's. Reordering this
     * list changes which folder each flag loads.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * getImages reads only the size of this list. It must be at least as long as directoryName's
     * used index, or the category is skipped even when its folder name exists.
     */
    ArrayList<String> thumbList = new ArrayList<>();

    /*
     * Loads the images of the first category flagged as loaded into stickerData,
     * falling back to loadEmoji when that category has no images.
     */
    public void getImages(int state) {
        // Any exception in a branch is logged and swallowed, and the method returns normally.
        // Steps after the throw, including recycleImgList1, are skipped for that call.
        try {
            if (category_1_loaded) {
                // Both lists need more than index 0, i.e. at least one entry. If either is
                // shorter, the filter, loadEmoji and the append are all skipped, but
                // recycleImgList1 below still runs.
                if (directoryName.size() > 0 && thumbList.size() > 0) {
                    // A null entry here is passed on unchanged as the folder.
                    folder = directoryName.get(0);
                    // The filter result replaces the cached category_1_list rather than merging
                    // with it.
                    category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    // Only a non-null empty result falls back to loadEmoji, and in that case
                    // stickerData is not touched here. A null result takes the else branch, where
                    // Collections.addAll throws on the null array. The catch below then logs it,
                    // stickerData stays as it was, and recycleImgList1 is not reached.
                    if (category_1_list != null && category_1_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        // Appends after any entries already present from earlier calls.
                        Collections.addAll(stickerData, category_1_list);
                        // Removes every null in stickerData, including any left from earlier
                        // calls, not just the nulls just added.
                        stickerData.removeAll(Collections.singleton(null));
                    }
                    // Only the category 1 branch logs these two lists; the other branches log
                    // nothing.
                    Debug.e(TAG, "stickerData ::" + stickerData);
                    Debug.e(TAG, "allImageList ::" + allImageList);
                }
                // Runs after the fallback path too, and even when the size guard failed and
                // nothing was loaded.
                recycleImgList1();
            } else if (category_2_loaded) {
                // Category 2 reads index 1, so both directoryName and thumbList need at least 2
                // entries.
                if (directoryName.size() > 1 && thumbList.size() > 1) {
                    folder = directoryName.get(1);
                    category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_2_list != null && category_2_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_2_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_3_loaded) {
                // Category 3 reads index 2, so both lists need at least 3 entries.
                if (directoryName.size() > 2 && thumbList.size() > 2) {
                    folder = directoryName.get(2);
                    category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_3_list != null && category_3_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_3_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_4_loaded) {
                // Category 4 reads index 3, so both lists need at least 4 entries.
                if (directoryName.size() > 3 && thumbList.size() > 3) {
                    folder = directoryName.get(3);
                    category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_4_list != null && category_4_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_4_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_5_loaded) {
                // Category 5 reads index 4, so both lists need at least 5 entries.
                if (directoryName.size() > 4 && thumbList.size() > 4) {
                    folder = directoryName.get(4);
                    category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_5_list != null && category_5_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_5_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_6_loaded) {
                // Category 6 reads index 5, so both lists need at least 6 entries.
                if (directoryName.size() > 5 && thumbList.size() > 5) {
                    folder = directoryName.get(5);
                    category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_6_list != null && category_6_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_6_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_7_loaded) {
                // Category 7 reads index 6, so both lists need at least 7 entries.
                if (directoryName.size() > 6 && thumbList.size() > 6) {
                    folder = directoryName.get(6);
                    category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_7_list != null && category_7_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_7_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_8_loaded) {
                // Category 8 reads index 7, so both lists need at least 8 entries.
                if (directoryName.size() > 7 && thumbList.size() > 7) {
                    folder = directoryName.get(7);
                    category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_8_list != null && category_8_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_8_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_9_loaded) {
                // Category 9 reads index 8, so both lists need at least 9 entries.
                if (directoryName.size() > 8 && thumbList.size() > 8) {
                    folder = directoryName.get(8);
                    category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_9_list != null && category_9_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_9_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_10_loaded) {
                // Category 10 reads index 9, so both lists need at least 10 entries.
                if (directoryName.size() > 9 && thumbList.size() > 9) {
                    folder = directoryName.get(9);
                    category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_10_list != null && category_10_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_10_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_11_loaded) {
                // Category 11 reads index 10, so both lists need at least 11 entries.
                if (directoryName.size() > 10 && thumbList.size() > 10) {
                    folder = directoryName.get(10);
                    category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_11_list != null && category_11_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_11_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_12_loaded) {
                // Category 12 reads index 11, so both lists need at least 12 entries.
                if (directoryName.size() > 11 && thumbList.size() > 11) {
                    folder = directoryName.get(11);
                    category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_12_list != null && category_12_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_12_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_13_loaded) {
                // Category 13 reads index 12, so both lists need at least 13 entries.
                if (directoryName.size() > 12 && thumbList.size() > 12) {
                    folder = directoryName.get(12);
                    category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_13_list != null && category_13_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_13_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_14_loaded) {
                // Category 14 reads index 13, so both lists need at least 14 entries.
                if (directoryName.size() > 13 && thumbList.size() > 13) {
                    folder = directoryName.get(13);
                    category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_14_list != null && category_14_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_14_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_15_loaded) {
                // Category 15 reads index 14, so both lists need at least 15 entries.
                if (directoryName.size() > 14 && thumbList.size() > 14) {
                    folder = directoryName.get(14);
                    category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_15_list != null && category_15_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_15_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_16_loaded) {
                // Category 16 reads index 15, so both lists need at least 16 entries.
                if (directoryName.size() > 15 && thumbList.size() > 15) {
                    folder = directoryName.get(15);
                    category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_16_list != null && category_16_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_16_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_17_loaded) {
                // Category 17 reads index 16, so both lists need at least 17 entries.
                if (directoryName.size() > 16 && thumbList.size() > 16) {
                    folder = directoryName.get(16);
                    category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_17_list != null && category_17_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_17_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_18_loaded) {
                // Category 18 reads index 17, so both lists need at least 18 entries.
                if (directoryName.size() > 17 && thumbList.size() > 17) {
                    folder = directoryName.get(17);
                    category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_18_list != null && category_18_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_18_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_19_loaded) {
                // Category 19 reads index 18, so both lists need at least 19 entries.
                if (directoryName.size() > 18 && thumbList.size() > 18) {
                    folder = directoryName.get(18);
                    category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_19_list != null && category_19_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_19_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_20_loaded) {
                // Category 20 reads index 19, so both lists need at least 20 entries.
                if (directoryName.size() > 19 && thumbList.size() > 19) {
                    folder = directoryName.get(19);
                    category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_20_list != null && category_20_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_20_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_21_loaded) {
                // Category 21 reads index 20, so both lists need at least 21 entries.
                if (directoryName.size() > 20 && thumbList.size() > 20) {
                    folder = directoryName.get(20);
                    category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_21_list != null && category_21_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_21_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_22_loaded) {
                // Category 22 reads index 21, so both lists need at least 22 entries.
                if (directoryName.size() > 21 && thumbList.size() > 21) {
                    folder = directoryName.get(21);
                    category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_22_list != null && category_22_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_22_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_23_loaded) {
                // Category 23 reads index 22, so both lists need at least 23 entries.
                if (directoryName.size() > 22 && thumbList.size() > 22) {
                    folder = directoryName.get(22);
                    category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_23_list != null && category_23_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_23_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_24_loaded) {
                // Category 24 reads index 23, so both lists need at least 24 entries.
                if (directoryName.size() > 23 && thumbList.size() > 23) {
                    folder = directoryName.get(23);
                    category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_24_list != null && category_24_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_24_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_25_loaded) {
                // Category 25 reads index 24, so both lists need at least 25 entries.
                if (directoryName.size() > 24 && thumbList.size() > 24) {
                    folder = directoryName.get(24);
                    category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_25_list != null && category_25_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_25_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_26_loaded) {
                // Category 26 reads index 25, so both lists need at least 26 entries.
                if (directoryName.size() > 25 && thumbList.size() > 25) {
                    folder = directoryName.get(25);
                    category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_26_list != null && category_26_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_26_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_27_loaded) {
                // Category 27 reads index 26, so both lists need at least 27 entries.
                if (directoryName.size() > 26 && thumbList.size() > 26) {
                    folder = directoryName.get(26);
                    category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_27_list != null && category_27_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_27_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_28_loaded) {
                // Category 28 reads index 27, so both lists need at least 28 entries.
                if (directoryName.size() > 27 && thumbList.size() > 27) {
                    folder = directoryName.get(27);
                    category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_28_list != null && category_28_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_28_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_29_loaded) {
                // Category 29 reads index 28, so both lists need at least 29 entries.
                if (directoryName.size() > 28 && thumbList.size() > 28) {
                    folder = directoryName.get(28);
                    category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_29_list != null && category_29_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_29_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_30_loaded) {
                // Category 30 reads index 29, so both lists need at least 30 entries.
                if (directoryName.size() > 29 && thumbList.size() > 29) {
                    folder = directoryName.get(29);
                    category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_30_list != null && category_30_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_30_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_31_loaded) {
                // Category 31 reads index 30, so both lists need at least 31 entries.
                if (directoryName.size() > 30 && thumbList.size() > 30) {
                    folder = directoryName.get(30);
                    category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_31_list != null && category_31_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_31_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_32_loaded) {
                // Category 32 reads index 31, so both lists need at least 32 entries.
                if (directoryName.size() > 31 && thumbList.size() > 31) {
                    folder = directoryName.get(31);
                    category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_32_list != null && category_32_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_32_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_33_loaded) {
                // Category 33 reads index 32, so both lists need at least 33 entries.
                if (directoryName.size() > 32 && thumbList.size() > 32) {
                    folder = directoryName.get(32);
                    category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_33_list != null && category_33_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_33_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_34_loaded) {
                // Category 34 reads index 33, so both lists need at least 34 entries.
                if (directoryName.size() > 33 && thumbList.size() > 33) {
                    folder = directoryName.get(33);
                    category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_34_list != null && category_34_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_34_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_35_loaded) {
                // Category 35 reads index 34, so both lists need at least 35 entries.
                if (directoryName.size() > 34 && thumbList.size() > 34) {
                    folder = directoryName.get(34);
                    category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_35_list != null && category_35_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_35_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_36_loaded) {
                // Category 36 reads index 35, so both lists need at least 36 entries.
                if (directoryName.size() > 35 && thumbList.size() > 35) {
                    folder = directoryName.get(35);
                    category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_36_list != null && category_36_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_36_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_37_loaded) {
                // Category 37 reads index 36, so both lists need at least 37 entries.
                if (directoryName.size() > 36 && thumbList.size() > 36) {
                    folder = directoryName.get(36);
                    category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_37_list != null && category_37_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_37_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_38_loaded) {
                // Category 38 reads index 37, so both lists need at least 38 entries.
                if (directoryName.size() > 37 && thumbList.size() > 37) {
                    folder = directoryName.get(37);
                    category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_38_list != null && category_38_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_38_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_39_loaded) {
                // Category 39 reads index 38, so both lists need at least 39 entries.
                if (directoryName.size() > 38 && thumbList.size() > 38) {
                    folder = directoryName.get(38);
                    category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_39_list != null && category_39_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_39_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_40_loaded) {
                // Category 40 reads index 39, so both lists need at least 40 entries.
                if (directoryName.size() > 39 && thumbList.size() > 39) {
                    folder = directoryName.get(39);
                    category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_40_list != null && category_40_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_40_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_41_loaded) {
                // Category 41 reads index 40, so both lists need at least 41 entries.
                if (directoryName.size() > 40 && thumbList.size() > 40) {
                    folder = directoryName.get(40);
                    category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_41_list != null && category_41_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_41_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_42_loaded) {
                // Category 42 reads index 41, so both lists need at least 42 entries.
                if (directoryName.size() > 41 && thumbList.size() > 41) {
                    folder = directoryName.get(41);
                    category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_42_list != null && category_42_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_42_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_43_loaded) {
                // Category 43 reads index 42, so both lists need at least 43 entries.
                if (directoryName.size() > 42 && thumbList.size() > 42) {
                    folder = directoryName.get(42);
                    category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_43_list != null && category_43_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_43_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_44_loaded) {
                // Category 44 reads index 43, so both lists need at least 44 entries.
                if (directoryName.size() > 43 && thumbList.size() > 43) {
                    folder = directoryName.get(43);
                    category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_44_list != null && category_44_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_44_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_45_loaded) {
                // Category 45 reads index 44, so both lists need at least 45 entries.
                if (directoryName.size() > 44 && thumbList.size() > 44) {
                    folder = directoryName.get(44);
                    category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_45_list != null && category_45_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_45_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_46_loaded) {
                // Category 46 reads index 45, so both lists need at least 46 entries.
                if (directoryName.size() > 45 && thumbList.size() > 45) {
                    folder = directoryName.get(45);
                    category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_46_list != null && category_46_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_46_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_47_loaded) {
                // Category 47 reads index 46, so both lists need at least 47 entries.
                if (directoryName.size() > 46 && thumbList.size() > 46) {
                    folder = directoryName.get(46);
                    category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_47_list != null && category_47_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_47_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_48_loaded) {
                // Category 48 reads index 47, so both lists need at least 48 entries.
                if (directoryName.size() > 47 && thumbList.size() > 47) {
                    folder = directoryName.get(47);
                    category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_48_list != null && category_48_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_48_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_49_loaded) {
                // Category 49 reads index 48, so both lists need at least 49 entries.
                if (directoryName.size() > 48 && thumbList.size() > 48) {
                    folder = directoryName.get(48);
                    category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_49_list != null && category_49_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_49_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            } else if (category_50_loaded) {
                // Category 50 reads index 49, the last one, so both lists need at least 50
                // entries. Entries beyond index 49 are never used.
                if (directoryName.size() > 49 && thumbList.size() > 49) {
                    folder = directoryName.get(49);
                    category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                    if (category_50_list != null && category_50_list.length == 0) {
                        loadEmoji(state);
                    } else {
                        Collections.addAll(stickerData, category_50_list);
                        stickerData.removeAll(Collections.singleton(null));
                    }
                }
                recycleImgList1();
            }
        } catch (Exception e) {
            // Failures are only logged; the caller sees no error and cannot tell a failed load
            // from an empty one.
            Debug.PrintException(e);
        }
    }

}
