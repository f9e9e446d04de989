package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback adapter for receiving [GoogleMap] snapshot bitmaps.
 *
 * This class bridges the callback-based [GoogleMap.SnapshotReadyCallback] API
 * with Kotlin coroutines by resuming the provided [cont] when the snapshot
 * becomes available.
 *
 * @property cont The continuation waiting for the generated [Bitmap].
 */
internal class MapSnapshotCallback(
    private val cont: Continuation<Bitmap?>
) : GoogleMap.SnapshotReadyCallback {

    override fun onSnapshotReady(bmp: Bitmap?) {
        // A null bitmap is passed through unchanged. A second call would throw, because a
        // continuation resumes only once.
        cont.resume(bmp)
    }
}
