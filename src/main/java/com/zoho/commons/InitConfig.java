/*
 * Holds setup options: font paths kept in a Hashtable keyed by integer weight, and a call status
 * view mode that stays null until it is set.
 */
package com.zoho.commons;

import com.zoho.salesiqembed.models.SalesIQConfiguration;

import java.util.Hashtable;

public class InitConfig {
    private Hashtable<Integer, String> fonts;
    private SalesIQConfiguration.SalesIQCallViewMode salesIQCallViewMode;

    public InitConfig() {
        fonts = new Hashtable<>();
        salesIQCallViewMode = null;
    }

    /**
     * A repeated weight replaces the earlier path, and a null path throws NullPointerException
     * from Hashtable.
     */
    public void setFont(int weight, String fontPath) {
        fonts.put(weight, fontPath);
    }

    /**
     * Returns null for a weight that was never set.
     */
    public String getFont(int weight) {
        return fonts.get(weight);
    }

    public SalesIQConfiguration.SalesIQCallViewMode getCallStatusViewType() {
        return salesIQCallViewMode;
    }

    public void setCallStatusViewType(SalesIQConfiguration.SalesIQCallViewMode salesIQCallViewMode) {
        this.salesIQCallViewMode = salesIQCallViewMode;
    }
}
