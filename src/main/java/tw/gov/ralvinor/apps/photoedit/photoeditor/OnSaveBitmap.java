package tw.gov.ralvinor.apps.photoedit.photoeditor;

import android.graphics.Bitmap;

/** Answer of {@link PhotoEditor#saveAsBitmap}: exactly one of the two is called. */
public interface OnSaveBitmap {
    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
