package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Parameters;

import java.util.List;

/**
 * Root of the app-list service's JSON; Gson fills the field by its name.
 */
public class MetaValuesData {
    /**
     * The JSON key must be addDatas; when it is absent, the list stays null.
     */
    public List<AddData> addDatas;
}
