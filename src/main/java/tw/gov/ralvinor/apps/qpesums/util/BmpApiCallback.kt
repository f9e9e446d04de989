/*
 * Turns an API response into a list of time-labelled map bitmap descriptors and hands that list to
 * a suspended coroutine. On a result, it starts a coroutine in the continuation's context on the
 * IO dispatcher. That coroutine parses the JSON into rows, downloads and decodes each row's image
 * URL, and posts progress to the main thread. Once every row has been tried, the continuation is
 * resumed with the collected pairs. Connection errors go to the error callback instead.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.InputStream
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest

class BmpApiCallback(
    private val cont:CancellableContinuation<List<Pair<String, BitmapDescriptor>>>,
    private val errCb:(String)->Unit,
    private val progressCb: ((idx:Int, max:Int)->Unit)?) : ApiRequest.Callback {

    override fun onRequestResult(status: Int, requestResult: String) {
        try{
            CoroutineScope(cont.context).launch(Dispatchers.IO) {
                val result = ArrayList<Pair<String, BitmapDescriptor>>()
                    val dataList = JsonUtil.getList(requestResult)
                    for(x in 0..dataList.size-1) {
                        // Rows without a "Time" key are labelled "--".
                        val t = dataList[x]["Time"] ?: "--"
                        val img = dataList[x]["Images"]
                        val options: BitmapFactory.Options?

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            options = BitmapFactory.Options().apply {
                                inSampleSize = 2
                                inPreferredConfig = Bitmap.Config.ARGB_4444
                            }
                        } else {
                            options = null
                        }

                        val bmp = (URL(img).content as? InputStream).use {
                            BitmapFactory.decodeStream(it, null, options)
                        }
                        if(bmp != null) {
                            result.add(Pair(t, BitmapDescriptorFactory.fromBitmap(bmp)))
                        }
                        // A row whose image fails to decode is only logged and skipped, so the
                        // result can hold fewer pairs than there are rows.
                        if(bmp == null) ILog.w(SharePhotoHelper.LogTag,"[getBmpFromApi] bmp is null for idx "+x)
                        // The maximum is twice the row count, so this loop reports at most half of
                        // it; with 5 rows the last call is (5, 10).
                        CoroutineScope(cont.context).launch(Dispatchers.Main){ progressCb?.invoke(x+1, dataList.size * 2) }
                    }
                cont.resume(result)
            }
        }catch(e: Exception) {
            errCb("Processing error: ${e.message ?: "Unknown error"}")
        }
    }

    override fun onConnectionError(status: Int, requestResult: String) {
        errCb("Connection error: $status, $requestResult")
    }
}
