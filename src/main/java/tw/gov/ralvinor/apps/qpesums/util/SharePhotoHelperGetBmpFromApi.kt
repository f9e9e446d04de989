/*
 * Suspends until the BmpApiCallback resumes the continuation with a list of named map bitmaps. It
 * sends the request as an HTTP GET, and it reports errors and progress through the given
 * callbacks.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import kotlinx.coroutines.suspendCancellableCoroutine
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest

internal suspend fun getBmpFromApi(
    context: Context,
    url: String,
    errCb: (String) -> Unit,
    progressCb: ((current: Int, total: Int) -> Unit)?,
): List<Pair<String, BitmapDescriptor>> = suspendCancellableCoroutine { cont ->
    ApiRequest.connectionApi(
        context,
        url,
        null,
        BmpApiCallback(cont, errCb, progressCb),
        ApiRequest.HttpConnectType.HTTP_GET,
        null
    )
}
