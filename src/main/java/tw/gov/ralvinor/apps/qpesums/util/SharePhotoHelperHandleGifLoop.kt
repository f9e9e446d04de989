/*
 * Turns saved image files into edited bitmaps one at a time. Each file is shared through
 * FileProvider, set as the PhotoEditor background and rendered with photoEditorToBmp. The result
 * goes to onBitmap.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import java.io.File
import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditor

internal suspend fun handleGifLoop(
    filePathList: List<String>,
    photoEditor: PhotoEditor,
    activity: ComponentActivity,
    progressCb: ((current: Int, total: Int) -> Unit)?,
    errCb: (String) -> Unit,
    onBitmap: (Bitmap) -> Unit,
) {
    filePathList.forEachIndexed { index, filePath ->
        ILog.d(SharePhotoHelper.LogTag, "[handleGif] Processing file: $filePath")

        val file = File(filePath)
        // A missing file is reported and skipped without a progress call, so with three paths and
        // the second missing, progress reports (1,3) and then (3,3).
        if (!file.exists()) {
            val msg = "[handleGif] File does not exist: $filePath"
            ILog.d(SharePhotoHelper.LogTag, msg)
            errCb(msg)
            return@forEachIndexed
        }

        // FileProvider throws if this authority or the file's directory is not configured for the
        // provider.
        val uri = FileProvider.getUriForFile(activity, "com.iisi.qpesums.fileprovider", file)

        photoEditor.setBgImg(uri)
        // A null render only skips onBitmap, and progress still advances.
        SharePhotoHelper.photoEditorToBmp(photoEditor)?.also { bmp ->
            onBitmap(bmp)
        }
        progressCb?.invoke(index + 1, filePathList.size)
    }
}
