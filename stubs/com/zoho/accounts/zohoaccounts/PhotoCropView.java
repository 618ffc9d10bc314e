// Stand-in for the sign-in SDK (not the real SDK): the profile photo crop view. It shows the photo
// and hands back the whole picture as the crop.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoCropView extends AppCompatImageView {
    private Bitmap bitmap;

    public PhotoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getImageCoordinates() {
        return bitmap == null ? new RectF() : new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
