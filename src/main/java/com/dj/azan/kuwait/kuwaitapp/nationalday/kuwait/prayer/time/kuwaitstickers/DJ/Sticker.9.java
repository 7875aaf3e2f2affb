package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Image-loading and file-scanning helpers for stickers, which sort image paths
 * into category lists.
 */
public class Sticker extends Localbase {
    /**
     * Source for every category list. loadEmoji does nothing while this is empty.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    String FlagDataType = ".data";

    /**
     * Each array starts empty so it can be read before loadEmoji fills it. After a load, an array
     * may hold trailing nulls (see getImageOfCategory).
     */
    private String[] category_1_list = new String[]{};
    private String[] category_2_list = new String[]{};
    private String[] category_3_list = new String[]{};
    private String[] category_4_list = new String[]{};
    private String[] category_5_list = new String[]{};
    private String[] category_6_list = new String[]{};
    private String[] category_7_list = new String[]{};
    private String[] category_8_list = new String[]{};
    private String[] category_9_list = new String[]{};
    private String[] category_10_list = new String[]{};

    private String[] category_11_list = new String[]{};
    private String[] category_12_list = new String[]{};
    private String[] category_13_list = new String[]{};
    private String[] category_14_list = new String[]{};
    private String[] category_15_list = new String[]{};
    private String[] category_16_list = new String[]{};
    private String[] category_17_list = new String[]{};
    private String[] category_18_list = new String[]{};
    private String[] category_19_list = new String[]{};
    private String[] category_20_list = new String[]{};

    private String[] category_21_list = new String[]{};
    private String[] category_22_list = new String[]{};
    private String[] category_23_list = new String[]{};
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};

    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};
    private String[] category_33_list = new String[]{};
    private String[] category_34_list = new String[]{};
    private String[] category_35_list = new String[]{};
    private String[] category_36_list = new String[]{};
    private String[] category_37_list = new String[]{};
    private String[] category_38_list = new String[]{};
    private String[] category_39_list = new String[]{};
    private String[] category_40_list = new String[]{};

    private String[] category_41_list = new String[]{};
    private String[] category_42_list = new String[]{};
    private String[] category_43_list = new String[]{};
    private String[] category_44_list = new String[]{};
    private String[] category_45_list = new String[]{};
    private String[] category_46_list = new String[]{};
    private String[] category_47_list = new String[]{};
    private String[] category_48_list = new String[]{};
    private String[] category_49_list = new String[]{};
    private String[] category_50_list = new String[]{};

    /**
     * Builds the category lists off the main thread and then calls getImages(state) from
     * onPostExecute. That call only happens after every assignment below has finished.
     */
    private void loadEmoji(final int state) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // With no images, no category list is assigned. Each keeps its earlier value,
                // which is an empty array until the first successful load.
                if (allImageList != null && allImageList.size() > 0) {

                    // directoryName index i fills category_(i+1)_list, so the first 50 directory
                    // names are used and any beyond that are ignored. A slot whose index is at or
                    // past directoryName.size() is not reassigned and keeps its earlier contents.
                    // Each step copies allImageList into a fresh array.
                    if (directoryName.size()>0) {
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    }if (directoryName.size()>1) {
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    }if (directoryName.size()>2) {
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    }if (directoryName.size()>3) {
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    }if (directoryName.size()>4) {
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    }

                    if (directoryName.size()>5) {
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    }if (directoryName.size()>6) {
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    }if (directoryName.size()>7) {
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    }if (directoryName.size()>8) {
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    }if (directoryName.size()>9) {
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    }

                    if (directoryName.size()>10) {
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    }if (directoryName.size()>11) {
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    }if (directoryName.size()>12) {
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    }if (directoryName.size()>13) {
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    }if (directoryName.size()>14) {
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    }

                    if (directoryName.size()>15) {
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    }if (directoryName.size()>16) {
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    }if (directoryName.size()>17) {
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    }if (directoryName.size()>18) {
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    }if (directoryName.size()>19) {
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    }

                    if (directoryName.size()>20) {
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    }if (directoryName.size()>21) {
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    }if (directoryName.size()>22) {
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    }if (directoryName.size()>23) {
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    }if (directoryName.size()>24) {
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    }

                    if (directoryName.size()>25) {
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    }if (directoryName.size()>26) {
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    }if (directoryName.size()>27) {
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    }if (directoryName.size()>28) {
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    }if (directoryName.size()>29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }

                    if (directoryName.size()>30) {
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
                    }if (directoryName.size()>31) {
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
                    }if (directoryName.size()>32) {
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
                    }if (directoryName.size()>33) {
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
                    }if (directoryName.size()>34) {
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
                    }

                    if (directoryName.size()>35) {
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
                    }if (directoryName.size()>36) {
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
                    }if (directoryName.size()>37) {
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
                    }if (directoryName.size()>38) {
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
                    }if (directoryName.size()>39) {
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
                    }

                    if (directoryName.size()>40) {
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
                    }if (directoryName.size()>41) {
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
                    }if (directoryName.size()>42) {
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
                    }if (directoryName.size()>43) {
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
                    }if (directoryName.size()>44) {
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
                    }

                    if (directoryName.size()>45) {
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
                    }if (directoryName.size()>46) {
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
                    }if (directoryName.size()>47) {
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
                    }if (directoryName.size()>48) {
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
                    }if (directoryName.size()>49) {
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread after doInBackground returns. The category
                // fields written in the background are visible here.
                getImages(state);
            }
        }.execute();
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Filled by getfile. The position of a name here picks its category slot in loadEmoji.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Walks the tree recursively and appends to the shared directoryName, thumbList and fileList
     * fields without clearing them first. Calling it twice on the same root adds every entry
     * again. It returns the fileList field itself, so later changes to the field show through the
     * returned reference.
     */
    public ArrayList<String> getfile(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read. The method then
        // adds nothing and returns the current fileList. Entry order is not guaranteed by
        // File.listFiles, so the order of directoryName, and with it which directory fills which
        // category slot, can vary.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    // Nested directories are added too, in depth-first order: a parent's name
                    // comes before its children's names. Each position here becomes a category
                    // index in loadEmoji.
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);

                } else {
                    // FlagDataType holds ".data", so the first two tests accept the same names.
                    // Files ending in ".otf" are accepted as well. Any other file is skipped.
                    if (listFile[i].getName().endsWith(FlagDataType) || listFile[i].getName().endsWith(".data") || listFile[i].getName().endsWith(".otf")) {

                        // Names ending in "thumb.data" go only to thumbList and never to fileList.
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is re-sorted after every add, ignoring case, so it stays
                            // ordered while the walk goes on. fileList keeps the order files were
                            // found.
                            Collections.sort(thumbList, new Comparator<String>() {
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });
                        } else {
                            fileList.add("file://" + listFile[i].getAbsolutePath());

                        }
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Returns an array as long as the input, not as long as the match count. Matches fill slots
     * from index 0 and the rest stay null, so callers must stop at the first null. For example, 5
     * paths with 2 matches gives indices 0 and 1 set and indices 2 to 4 null. The match is a plain
     * substring test on the whole path. A category name can therefore also match a path where it
     * appears in a parent directory or a file name, and one path can land in several categories.
     */
    public String[] getImageOfCategory(String[] array, String category) {
        int count = 0;
        String[] tempArray = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            if (array[i].contains(category)) {
                tempArray[count] = array[i];
                count = count + 1;
            }
        }
        return tempArray;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
