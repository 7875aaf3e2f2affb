package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Parameters;

/**
 * One entry of the app-list service's JSON; Gson fills the fields by their names.
 */
public class AddData {
    /**
     * The field names are the JSON keys. A renamed field no longer matches and stays null.
     */
    public String applink;
    public String counter;
    public String loader;
    public String ads;
}
