/*
 * Builds an animated GIF in memory and then writes it to a cache file, returning that file. Frames
 * are encoded into a byte buffer, and the buffer is copied to the file only after finish().
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import com.bumptech.glide.gifencoder.AnimatedGifEncoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Encodes the frames delivered by processAllBmp into a GIF in the cache directory;
// frames are collected on the main thread.
internal suspend fun genGif(
    act: ComponentActivity,
    processAllBmp: suspend ((Bitmap)->Unit)->Unit, scale: Float): File {
    val file = SharePhotoHelper.getCacheFile(act, "qpesums_share.gif", "images")

    val encoder = AnimatedGifEncoder()
    ByteArrayOutputStream().use { bytes ->
    FileOutputStream(file).use {
        encoder.setDelay(300)
        // Each frame lasts 300 ms, and a repeat count of 0 makes the GIF loop forever.
        encoder.setRepeat(0)
        encoder.start(bytes)

        withContext(Dispatchers.Main){
            processAllBmp{ encoder.addFrame(scale.let { scale->
                if(scale != 1.0f) {
                    // Any scale other than 1.0 resizes the frame with filtering; at 0.5, an
                    // 800x601 frame becomes 400x300 because toInt truncates.
                    Bitmap.createScaledBitmap(it, (it.width * scale).toInt(), (it.height * scale).toInt(), true)
                } else it
            }) }
        }
        encoder.finish()
        bytes.writeTo(it)
    }
    }
    return file
}
