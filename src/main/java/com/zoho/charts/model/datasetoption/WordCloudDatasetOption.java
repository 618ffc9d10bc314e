/*
 * Chooses a word cloud font family and its source: the asset flag is true by default and with
 * setFontFamilyFromAsset, false with setFontFamilyFromResource.
 */
package com.zoho.charts.model.datasetoption;

public class WordCloudDatasetOption extends IDataSetOption {

    private String fontFamily = null;
    private int resourceId = -1;
    private boolean isFontFamilyFromAsset = true;

    public WordCloudDatasetOption() {
    }

    /**
     * Leaves resourceId unchanged, so an id from an earlier resource call can remain while the
     * flag says asset.
     */
    public void setFontFamilyFromAsset(String fontFamily) {
        this.fontFamily = fontFamily;
        this.isFontFamilyFromAsset = true;
    }

    public void setFontFamilyFromResource(String fontFamily, int resId) {
        this.fontFamily = fontFamily;
        this.resourceId = resId;
        this.isFontFamilyFromAsset = false;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isFontFamilyFromAsset() {
        return isFontFamilyFromAsset;
    }
}
