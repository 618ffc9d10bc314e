// Stand-in for the sign-in SDK (not the real SDK): hands a cropped profile photo from the crop
// screen back to its caller.
package com.zoho.accounts.zohoutil;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ImageUtilConfig {
    private static final ImageUtilConfig instance = new ImageUtilConfig();
    private Bitmap image;
    private RectF imageCoordinates;

    public static ImageUtilConfig getInstance() {
        return instance;
    }

    public Bitmap getImage() { return image; }

    public void setImage(Bitmap image) { this.image = image; }

    public RectF getImageCoordinates() { return imageCoordinates; }

    public void setImageCoordinates(RectF imageCoordinates) { this.imageCoordinates = imageCoordinates; }
}
