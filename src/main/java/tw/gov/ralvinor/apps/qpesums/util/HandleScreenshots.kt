package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Captures map snapshots with optional image overlays and combines them into bitmaps.
 * 
 * This function fetches a list of images from a remote API, applies them as overlays
 * on a GoogleMap, and captures each as a combined bitmap (map + overlay UI).
 *
 * @param act ComponentActivity used as context for fetching the images
 * @param url API endpoint to fetch image list and data
 * @param progressCb Progress callback (progress, total)
 * @param errCb Error callback with error message
 * @param go GroundOverlay from Google Maps SDK, will be replaced with each image
 * @param uiCb UI update callback with image info, called before each capture
 * @param rootView Root view containing the UI overlay to be drawn on the map
 * @param gMap Google Maps instance for taking snapshots
 * @param bmpCb Bitmap callback with combined image+map bitmap
 */
suspend fun handleScreenshots(
    act: ComponentActivity,
    url: String,
    progressCb: (current: Int, total: Int) -> Unit,
    errCb: (msg: String) -> Unit,
    go: GroundOverlay?,
    uiCb: (String) -> Unit,
    rootView: View,
    gMap: GoogleMap,
    bmpCb: (Bitmap) -> Unit
){
    // Any exception thrown while fetching or capturing stops the remaining images and is reported
    // once through errCb.
    coroutineScope {
        try {
            val imgBmpDesList = SharePhotoHelper.getBmpFromApi(act, url, progressCb, errCb)
            
            imgBmpDesList.forEachIndexed { idx, pair ->
                val (info, des) = pair
                ILog.i(SharePhotoHelper.LogTag, "[handleScreenshots] idx=$idx, info=$info")
                // With a null overlay, the capture still runs, just without a new image.
                go?.setImage(des)
                uiCb(info)
                // Waits for a draw pass so the new overlay image and uiCb's UI changes appear in
                // the captured frame.
                SharePhotoHelper.awaitNextDraw(rootView)

                // Capture UI layer
                val uiBmp = SharePhotoHelper.view2bmp(rootView)

                // Capture map layer
                val mapBmp = SharePhotoHelper.mapSnapshot(gMap)
                if (mapBmp == null) {
                    ILog.w(SharePhotoHelper.LogTag, "[shareGif] mapSnapshot is null")
                    errCb.invoke("Failed to capture map snapshot")
                    // A failed snapshot skips only this image, and no progress is reported for it.
                    return@forEachIndexed
                }
                // The canvas takes the larger size of the two layers so neither is cropped. Both
                // are drawn at the origin, so a smaller layer leaves a transparent margin.
                val finalW = maxOf(mapBmp.width, uiBmp?.width ?: 0)
                val finalH = maxOf(mapBmp.height, uiBmp?.height ?: 0)
                val combinedBmp = Bitmap.createBitmap(finalW, finalH, Bitmap.Config.ARGB_8888)

                // Stack layers: map first, then UI on top
                val canvas = Canvas(combinedBmp)
                canvas.drawBitmap(mapBmp, 0f, 0f, null)
                uiBmp?.let { canvas.drawBitmap(it, 0f, 0f, null) }

                bmpCb(combinedBmp)

                // Capture progress fills the second half of a total of twice the list size. With 5
                // images it reports 6 through 10 of 10.
                progressCb.invoke(idx + 1 + imgBmpDesList.size, imgBmpDesList.size * 2)
            }

        } catch (e: CancellationException) {
            // A cancelled caller is no failure to report.
            throw e
        } catch (e: Exception) {
            val msg = "[handleScreenshots] Error: ${e.message ?: "Unknown error"}"
            ILog.w(SharePhotoHelper.LogTag, msg, e)
            errCb.invoke(msg)
            msg
        }
    }
}
