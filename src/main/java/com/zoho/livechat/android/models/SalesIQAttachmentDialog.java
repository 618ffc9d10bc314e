/*
 * Immutable row data for the attachment dialog: a label and an int icon resource id, both fixed at
 * construction.
 */
package com.zoho.livechat.android.models;

/**
 * One choice of the attachment dialog (AttachmentDialogAdapter): its title and icon.
 */
public class SalesIQAttachmentDialog {

    private final String title;
    private final int iconResID;

    public SalesIQAttachmentDialog(String title, int iconResID) {
        this.title = title;
        this.iconResID = iconResID;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResID() {
        return iconResID;
    }
}
