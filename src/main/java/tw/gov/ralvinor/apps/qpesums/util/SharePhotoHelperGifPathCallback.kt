/*
 * Wraps a bitmap lambda as a function class that simply forwards each call.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap

class SharePhotoHelperGifPathCallback(
    private val cb: (Bitmap) -> Unit,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        cb(bitmap)
    }
}
