/*
 * Runs SharePhotoHelper.handleScreenshots for a map overlay and URL. Each bitmap it produces goes
 * to onBitmap through a SharePhotoHelperGifPathCallback, and progress, error and UI messages go
 * back through the callbacks given.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay

internal suspend fun loadGifPath(
    activity: ComponentActivity,
    map: GoogleMap,
    view: View,
    overlay: GroundOverlay,
    url: String,
    progressCb: (current: Int, total: Int) -> Unit,
    errCb: (String) -> Unit,
    uiCb: (String) -> Unit,
    onBitmap: (Bitmap) -> Unit,
) {
    // handleScreenshots takes progressCb, errCb and uiCb in that order, while this function lists
    // them in a different order.
    SharePhotoHelper.handleScreenshots(activity, map, view, overlay, url, progressCb, errCb, uiCb, SharePhotoHelperGifPathCallback(onBitmap))
}
