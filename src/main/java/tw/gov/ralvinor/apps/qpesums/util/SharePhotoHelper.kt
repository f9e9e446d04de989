/*
 * Captures map screenshots or edited-photo frames and turns them into either a GIF file or a list
 * of saved images, and can share a GIF through a chooser. Both handleGif overloads launch in the
 * activity's lifecycleScope and pass a suspend frame producer to genGif. genGif runs on
 * Dispatchers.IO and hands that producer the callback that receives each Bitmap. The result is
 * reported through finishCb. Thin wrappers keep map and screenshot work on the main thread and
 * loading on IO, while getFile and getCacheFile build paths and create directories on the way.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.GroundOverlay
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditor

object SharePhotoHelper {

    /**
     * Resolves to "SharePhotoHelper", the tag used by every log call here.
     */
    internal val LogTag = this::class.java.simpleName

    @JvmStatic
    @JvmOverloads
    fun handleGif(
        act:ComponentActivity,
        filePathList:List<String>,
        photoEditor:PhotoEditor,
        progressCb:((cur:Int,total:Int)->Unit)?,
        errCb:(msg:String)->Unit,
        finishCb:(File)->Unit,
        scale:Float = 0.4f,
    ) {
        // The job is tied to the activity's lifecycle, so finishCb is never called if the activity
        // is destroyed before the GIF is built.
        act.lifecycleScope.launch {
            // Wrapping the loop in a suspend lambda lets genGif decide when frames are produced
            // and supply the callback that receives each Bitmap.
            val gifProcessCb: suspend (bmpCb:(bitmap:Bitmap)->Unit)->Unit = { cb ->
                handleGifLoop(filePathList, photoEditor, act, progressCb, errCb, cb)
            }
            val gifFile = genGif(
                c = act,
                processAllBmp = gifProcessCb,
                scale = scale,
            )
            finishCb(gifFile)
        }
    }

    /**
     * 截取地圖畫面, genGif為true時生成gif, 否則收集各張截圖, 最後回傳檔案路徑
     * @param scale gif縮放比例
     * */
    @JvmStatic
    @JvmOverloads
    fun handleGif(
        act: ComponentActivity,
        gMap:GoogleMap,
        rootView:View,
        go:GroundOverlay?,
        url:String,
        progressCb:(cur:Int,total:Int)->Unit,
        errCb:(msg:String)->Unit,
        uiCb:(msg:String)->Unit,
        finishCb:(List<String>)->Unit,
        genGif:Boolean,
        scale:Float = 0.6f,
    ) {
        act.lifecycleScope.launch {
            // With a null file name, getCacheFile returns the images directory itself and creates
            // it if missing. The directory is then reset on IO before any new frames are written.
            getCacheFile(act ,null, DIR_NAME).run {
                //reset
                withContext(Dispatchers.IO) {
                    recreateDir(this@run)
                }
            }
            val filePathList: MutableList<String> = mutableListOf()
            // Without a GIF, each screenshot goes to SharePhotoHelperHandleGifSave, which holds
            // filePathList, so finishCb receives whatever paths that callback records.
            if(!genGif) {
                val handleScreenshotsCb = SharePhotoHelperHandleGifSave(act, filePathList)
                handleScreenshots(
                    act = act,
                    gMap = gMap,
                    rootView = rootView,
                    go = go,
                    url = url,
                    progressCb = progressCb,
                    errCb = errCb,
                    uiCb = uiCb,
                    bmpCb = handleScreenshotsCb
                )
            } else {
                val gifProcessCb: suspend (bmpCb:(bitmap:Bitmap)->Unit)->Unit = { bmpCb ->
                    handleScreenshots(
                        act = act,
                        gMap = gMap,
                        rootView = rootView,
                        go = go,
                        url = url,
                        progressCb = progressCb,
                        errCb = errCb,
                        uiCb = uiCb,
                        bmpCb = bmpCb,
                    )
                }
                val gifFile = genGif(
                    c = act,
                    processAllBmp = gifProcessCb,
                    scale = scale,
                )
                // In GIF mode nothing else touches the list, so it ends with exactly one entry,
                // the GIF's absolute path.
                filePathList.add(gifFile.absolutePath)
            }
            finishCb(filePathList)
        }
    }

    @JvmStatic
    fun shareGif(act:Activity, gifFile:File) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            act,
            "com.iisi.qpesums.fileprovider",
            gifFile,
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/gif"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.run {
            Intent.createChooser(this, null).apply {
                // Assigning flags replaces any flags already on the chooser intent, so it carries
                // the read grant to the app the user picks.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }
        @Suppress("DEPRECATION")
        act.startActivityForResult(intent,0)
    }

    /**
     * action()執行邏輯不能過久, 否則有可能會影響interval, 建議放在IO Thread emit data
     * */
    @JvmStatic
    @JvmOverloads
    fun repeatWork(
        lo: LifecycleOwner,
        intervalMillis: Long,
        useWorker: Boolean = false, //true: action()在Dispatchers.IO執行
        action: () -> Unit
    ) = lo.lifecycleScope.launch {
        // Because delay follows action, the period is the action's run time plus intervalMillis.
        // For example, a 300 ms action with intervalMillis 1000 repeats every 1.3 s. The loop ends
        // when the owner is destroyed or the returned Job is cancelled.
        while (isActive) {
            if(useWorker) {
                withContext(Dispatchers.IO) {
                    action()
                }
            } else {
                action()
            }
            delay(intervalMillis)
        }
    }
    /**
     * |View|轉成Bitmap, 用來看|View|快照
     * */
    @JvmStatic
    fun view2bmp(v:View): Bitmap? {
        var bitmap: Bitmap? = null
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so null is returned instead.
        if (v.width > 0 && v.height > 0) {
            // ARGB_8888 uses four bytes per pixel, so a 1080 x 1920 view costs 8,294,400 bytes.
            bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)
            v.draw(canvas)
        } else {
            ILog.w(LogTag, "[view2bmp] View dimensions are not valid: width=${v.width}, height=${v.height}")
        }
        return bitmap
    }
    //region private methods
    private suspend fun genGif(
        c: ComponentActivity,
        scale:Float = 0.6f,
        processAllBmp:suspend (
            bmpCb:(bitmap:Bitmap)->Unit
        )->Unit
    ): File = withContext(Dispatchers.IO) {
        // The fully qualified name calls the top-level genGif rather than recursing into this
        // private one.
        tw.gov.ralvinor.apps.qpesums.util.genGif(
            act = c,
            processAllBmp = processAllBmp,
            scale = scale,
        )
    }

    //endregion

    //region extensions
    // post runs after messages already queued on the view, including a pending draw.
    suspend fun awaitNextDraw(view: View) = suspendCancellableCoroutine { cont ->
        view.post(AwaitNextDrawRunnable(cont))
    }

    internal suspend fun handleScreenshots(
        act: ComponentActivity,
        gMap:GoogleMap,
        rootView:View,
        go:GroundOverlay?,
        url:String,
        progressCb:(cur:Int,total:Int)->Unit,
        errCb:(msg:String)->Unit,
        uiCb:(msg:String)->Unit,
        bmpCb:(bitmap:Bitmap)->Unit,
    ) = withContext(Dispatchers.Main) {
        // The Google Maps API must be used on the main thread, so this wrapper switches to
        // Dispatchers.Main before delegating to the top-level function.
        tw.gov.ralvinor.apps.qpesums.util.handleScreenshots(
            act = act,
            url = url,
            progressCb = progressCb,
            errCb = errCb,
            go = go,
            uiCb = uiCb,
            rootView = rootView,
            gMap = gMap,
            bmpCb = bmpCb,
        )
    }
    internal suspend fun getBmpFromApi(
        c:Context,
        url:String,
        progressCb:(cur:Int, total:Int)->Unit,
        errCb:(msg:String)->Unit,
    ): List<Pair<String, BitmapDescriptor>> = withContext(Dispatchers.IO) {
        // Runs the top-level loader on Dispatchers.IO so that fetching from url stays off the main
        // thread.
        tw.gov.ralvinor.apps.qpesums.util.getBmpFromApi(
            context = c,
            url = url,
            errCb = errCb,
            progressCb = progressCb,
        )
    }

    /**
     * suspendCoroutine is not cancellable, so the caller stays suspended until MapSnapshotCallback
     * resumes cont, even if its scope has been cancelled.
     */
    internal suspend fun mapSnapshot(gMap: GoogleMap): Bitmap? = suspendCoroutine { cont ->
        gMap.snapshot(MapSnapshotCallback(cont))
    }
    /**
     * Like mapSnapshot, this suspends without cancellation until PhotoEditorSaveCallback resumes
     * cont with a Bitmap or null.
     */
    internal suspend fun photoEditorToBmp(photoEditor: PhotoEditor): Bitmap? = suspendCoroutine { cont ->
        photoEditor.saveAsBitmap(
            PhotoEditorSaveCallback(cont)
        )
    }
    //endregion

    //region const
    const val ARG_EDIT_GIF_LIST = "ARG_EDIT_GIF_LIST"
    private const val DIR_NAME = "images"
    /**
     * A failed mkdirs is only logged, not thrown, so getFile still returns the path.
     */
    private fun mkdirIfNeeded(f: File) {
        if (!f.exists()) {
            ILog.i(LogTag,"mkdir=${f.absolutePath}")
            val r = f.mkdirs()
            if (!r) {
                ILog.w(LogTag,"Fail to mkdir=${f.absolutePath}")
            }
        }
    }
    //endregion

    //region getFile
    @JvmStatic
    @JvmOverloads
    fun getCacheFile(
        c:Context,
        fileName:String?,
        dir:String? = null,
    ): File {
        return c.cacheDir.run {
            getFile(this, fileName, dir)
        }
    }
    @JvmStatic
    @JvmOverloads
    fun getFile(
        rootDir:File,
        fileName:String?,
        dir:String? = null,
    ): File {
        // For example, rootDir /cache with dir "images" and fileName "a.gif" gives
        // /cache/images/a.gif and creates the images directory. A null fileName gives the
        // directory path itself. Only dir is ever created, never the file.
        var rootStr = rootDir.absolutePath + File.separator
        if(dir != null) { //ex, gif img cache folder name
            rootStr += (dir + File.separator)
            File(rootStr).run {
                mkdirIfNeeded(this@run)
            }
        }
        val path = rootStr + (fileName ?: "")
        return File(path)
    }

    @JvmStatic
    fun rmDir(f:File):Boolean {
        // deleteRecursively returns false if any entry could not be deleted, and part of the tree
        // may already be gone by then.
        val r = f.deleteRecursively()
        ILog.i(LogTag,"[rmDir] f=${f.absolutePath}, r=${r}")
        return r
    }
    //endregion
}
