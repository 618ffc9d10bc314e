/*
 * Models one chart data point: an x value, numeric or as a string, on top of the y value, icon and
 * data kept by BaseEntry, plus free-form objectData, child entries and a visibility flag. Some
 * constructors mark the entry invalid on a NaN x or a null x string, and isValidEntry combines
 * that flag with a search of the child tree for a visible leaf. Entries can be copied, compared
 * within a tolerance and sent through a Parcel, where only x, y and the optional data survive.
 */
package com.zoho.charts.model.data;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zoho.charts.TempDataDeserializer;
import com.zoho.charts.plot.utils.Utils;

import java.util.ArrayList;

/**
 * Base Entry Class for Data Entry in ChartsDataSet
 *
 */


public class Entry extends BaseEntry implements Parcelable {

    private double x = .0f;

    /**
     * Filled from the JSON key "tempData" through TempDataDeserializer.
     */
    @JsonAdapter(TempDataDeserializer.class)
    @SerializedName("tempData") // gson annotation
    public ArrayList<Object> objectData = new ArrayList<>();

    public ArrayList<Entry> childEntries = new ArrayList<>();

    public boolean isVisible = true;

    /**
     * the optional label for this entry
     */
    private String label = "";

    private String xString = null;

    /**
     * Private and without a setter: only the constructors clear it, and copy carries it over.
     */
    private boolean isValid = true;

    public Entry(double x, double y) {
        super(y);
        this.x = x;
        if (Double.isNaN(x)) {
            isValid = false;
        }
    }

    public Entry(double x, double y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    public Entry(double x, double y, Drawable icon, Object data) {
        super(y, icon, data);
        this.x = x;
    }

    public Entry(double x, double y, Object data) {
        super(y, data);
        this.x = x;
    }

    public Entry(double x, String yLabel) {
        super(yLabel);
        this.x = x;
        if (Double.isNaN(x)) {
            isValid = false;
        }
    }

    public Entry(String xString, double y) {
        super(y);
        this.xString = xString;
        if (xString == null) {
            isValid = false;
        }
    }

    public Entry(String xLabel, String yLabel) {
        super(yLabel);
        this.xString = xLabel;
        if (xString == null) {
            isValid = false;
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: x, y, a 1/0 flag, then the parcelable data
     * when the flag is 1; label, xString and children keep their defaults.
     */
    protected Entry(Parcel in) {
        x = in.readDouble();
        setY(in.readDouble());
        if (in.readInt() == 1) {
            setData(in.readParcelable(Entry.class.getClassLoader()));
        }
    }

    /**
     * Returns the label (e.g. a string value) that is associated with this Entry.
     *
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the label (e.g. a string value) that is associated with this Entry.
     *
     * @param label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * returns the x-value of this Entry
     *
     * @return
     */
    public double getX() {
        return x;
    }

    /**
     * sets the x-value of this Entry
     *
     * @param x
     */
    public void setX(double x) {
        this.x = x;
    }

    /**
     * Returns the x-axis value of the entry as string
     *
     * @return
     */
    public String getxString() {
        return this.xString;
    }

    /**
     * sets the x-axis value of the entry as string
     *
     * @param xString
     */
    public void setxString(String xString) {
        this.xString = xString;
    }

    /**
     * returns a copy of this Entry.
     */
    public Entry copy() {
        // The copy shares the objectData and childEntries lists, so changing either list through
        // the copy changes the original too.
        Entry e = new Entry(x, getY(), getData());
        e.setY0(getY0());
        e.isValid = isValid;
        e.objectData = objectData;
        e.isVisible = isVisible;
        e.label = getLabel();
        e.childEntries = childEntries;
        e.setxString(getxString());
        e.setyString(getyString());
        e.setIcon(getIcon());
        return e;
    }

    /**
     * compares value of Entry
     *
     * @param e the entry to compare
     * @return
     */
    public boolean equalTo(Entry e) {

        if (e == null) {
            return false;
        }

        // Data is compared by reference, so equal but distinct data objects make the entries
        // unequal.
        if (e.getData() != this.getData()) {
            return false;
        }

        // A NaN on either side makes the difference NaN, which is never greater than the epsilon,
        // so this passes; the isNaN checks below decide. Example: 1.0 against NaN fails there,
        // while NaN against NaN counts as equal.
        if (Math.abs(e.x - this.x) > Utils.DOUBLE_EPSILON) {
            return false;
        }

        if (Math.abs(e.getY() - this.getY()) > Utils.DOUBLE_EPSILON) {
            return false;
        }

        if (Double.isNaN(this.getX()) != Double.isNaN(e.getX())) {
            return false;
        }

        if (Double.isNaN(this.getY()) != Double.isNaN(e.getY())) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(x);
        parcel.writeDouble(getY());
        // Non-null data must be Parcelable, or writing throws; the int flag tells the reading
        // constructor whether a parcelable follows.
        if (getData() != null) {
            if (!(getData() instanceof Parcelable)) {
                throw new ParcelFormatException(
                        "Cannot parcel an Entry with non-parcelable data");
            }
            parcel.writeInt(1);
            parcel.writeParcelable((Parcelable) getData(), flags);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    /**
     * An entry with no children counts as its own leaf.
     */
    public boolean isValidEntry() {
        boolean isAnyVisibleInHierarchy = isAnyChildEntryVisible(this);
        return isValid && isAnyVisibleInHierarchy;
    }

    private boolean isAnyChildEntryVisible(Entry entry) {
        // A node's own isVisible counts only when it has no children. Example: a hidden parent
        // with one visible child is valid; a visible parent whose children are all hidden is not.
        if (entry.isVisible && entry.childEntries.size() == 0) {
            return true;
        }
        if (entry.childEntries.size() > 0) {
            for (Entry child : entry.childEntries) {
                if (isAnyChildEntryVisible(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
