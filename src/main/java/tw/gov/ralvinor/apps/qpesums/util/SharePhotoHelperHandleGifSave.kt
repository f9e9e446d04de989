/*
 * Collects bitmaps as PNG files in the cache "images" folder. Each file name comes from the
 * bitmap's hashCode, and each saved path is appended to the shared list.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import androidx.activity.ComponentActivity

internal class SharePhotoHelperHandleGifSave(
    private val activity: ComponentActivity,
    private val filePathList: MutableList<String>,
) : (Bitmap) -> Unit {
    override fun invoke(bmp: Bitmap) {
        // Save the bitmap to cache
        SharePhotoHelper.getCacheFile(activity, "qpesums_share_${bmp.hashCode()}.png", "images")
            .let { file ->
                file.outputStream().use { out ->
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                    // The path is added only once compression has written to the stream.
                    filePathList += file.absolutePath
                }

            }
    }
}
