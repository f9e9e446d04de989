package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tw.gov.ralvinor.apps.photoedit.photoeditor.OnSaveBitmap

/**
 * Coroutine-compatible callback for handling the result of a photo editor bitmap save operation.
 *
 * This class bridges the callback-based [OnSaveBitmap] API with Kotlin coroutines
 * by resuming the provided [cont] with either the generated [Bitmap] or `null`
 * if the operation fails.
 *
 * @property cont The continuation waiting for the save result.
 */
class PhotoEditorSaveCallback(
    private val cont: Continuation<Bitmap?>
) : OnSaveBitmap {
    /**
     * Called when the bitmap has been successfully generated.
     *
     * @param saveBitmap The generated bitmap.
     */
    override fun onBitmapReady(saveBitmap: Bitmap) {
        // Only one of onBitmapReady or onFailure may fire per instance, since each resumes the
        // same continuation.
        cont.resume(saveBitmap)
    }

    /**
     * Called when an exception occurs during bitmap saving.
     *
     * Logs the error and resumes the continuation with `null`.
     *
     * @param e The exception thrown during the save operation.
     */
    override fun onFailure(e: Exception?) {
        // The exception is only logged. The caller receives null, so failure causes cannot be told
        // apart.
        ILog.w(
            SharePhotoHelper.LogTag,
            "[photoEditorToBmp] Save failed: ${e?.message ?: "Unknown error"}"
        )
        cont.resume(null)
    }
}
