/*
 * A level-gated wrapper over android.util.Log, plus helpers that turn Bundles, long strings, JSON
 * and the current call stack into log text. Each of v/d/i/w/e compares its showLevel with the
 * shared sLevel set by setLogLevel, and forwards to the matching Log call only when that check
 * passes. showLongLog cuts text into chunks and sends each one through those same gated methods.
 * prettyPrintJsonStr parses bracketed text and hands it to the recursive prettyPrintJson, and
 * getCallingInfo walks the stack to name a caller.
 */
package tw.gov.ralvinor.apps.qpesums.util

import android.os.Bundle
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ILog {
    /**
     * A message prints when its showLevel is greater than or equal to sLevel, so raising sLevel
     * hides more. With sLevel NOT_SHOW_ANY_LOG, every default showLevel (at most 4) is hidden.
     */
    const val DUMP_ALL      = 1
    const val INNER_DEBUG   = 2
    const val DEBUG_VER     = 3
    const val RELEASE_VER   = 4
    const val NOT_SHOW_ANY_LOG = 5

    /**
     * Under this default, v/d/i calls (default DEBUG_VER, 3) are dropped and w/e calls (default
     * RELEASE_VER, 4) print, until setLogLevel lowers it.
     */
    private var sLevel = RELEASE_VER

    @JvmStatic
    fun setLogLevel(lv: Int) {
        sLevel = lv
    }

    @JvmStatic
    fun isLoggable(lv: Int): Boolean = lv >= sLevel

    @JvmStatic @JvmOverloads
    fun v(
        tag: String,
        msg: String,
        tr: Throwable? = null,
        showLevel: Int = DEBUG_VER,
        process: ((String) -> String)? = null
    ): Int {

        // For example, with sLevel 4 a d call at default 3 fails and returns -1, while with sLevel
        // 3 it logs.
        if (showLevel >= sLevel) {
            // process runs only for messages that will print, so a costly transform costs nothing
            // when suppressed.
            val msgProcessed = process?.invoke(msg) ?: msg
            val rtnCode =
                if (tr != null) Log.v(tag, msgProcessed, tr)
                else Log.v(tag, msgProcessed)
            return rtnCode
        }
        // -1 marks a suppressed message, apart from the value returned by Log.
        return -1
    }

    @JvmStatic @JvmOverloads
    fun d(
        tag: String,
        msg: String,
        tr: Throwable? = null,
        showLevel: Int = DEBUG_VER,
        process: ((String) -> String)? = null
    ): Int {

        if (showLevel >= sLevel) {
            val msgProcessed = process?.invoke(msg) ?: msg
            val rtnCode =
                if (tr != null) Log.d(tag, msgProcessed, tr)
                else Log.d(tag, msgProcessed)
            return rtnCode
        }
        return -1
    }

    @JvmStatic @JvmOverloads
    fun i(
        tag: String,
        msg: String,
        tr: Throwable? = null,
        showLevel: Int = DEBUG_VER,
        process: ((String) -> String)? = null
    ): Int {

        if (showLevel >= sLevel) {
            val msgProcessed = process?.invoke(msg) ?: msg
            val rtnCode =
                if (tr != null) Log.i(tag, msgProcessed, tr)
                else Log.i(tag, msgProcessed)
            return rtnCode
        }
        return -1
    }

    @JvmStatic @JvmOverloads
    fun w(
        tag: String,
        msg: String,
        tr: Throwable? = null,
        showLevel: Int = RELEASE_VER,
        process: ((String) -> String)? = null
    ): Int {

        if (showLevel >= sLevel) {
            val msgProcessed = process?.invoke(msg) ?: msg
            val rtnCode =
                if (tr != null) Log.w(tag, msgProcessed, tr)
                else Log.w(tag, msgProcessed)
            return rtnCode
        }
        return -1
    }

    @JvmStatic @JvmOverloads
    fun e(
        tag: String,
        msg: String,
        tr: Throwable? = null,
        showLevel: Int = RELEASE_VER,
        process: ((String) -> String)? = null
    ): Int {

        if (showLevel >= sLevel) {
            val msgProcessed = process?.invoke(msg) ?: msg
            val rtnCode =
                if (tr != null) Log.e(tag, msgProcessed, tr)
                else Log.e(tag, msgProcessed)
            return rtnCode
        }
        return -1
    }

    @JvmStatic
    fun showBundle(bundle: Bundle?): String {
        // A null bundle yields the literal text "null" rather than throwing.
        if (null == bundle) return "null"

        val sb = StringBuilder("Bundle {")
            for (key in bundle.keySet()) {
                sb.append(" ").append(key).append(" => ").append(bundle[key]).append(";")
            }
            sb.append(" } Bundle")

        return sb.toString()
    }

    /**
     * Android Log 有字數限制 (估計大約 3k Bytes),
     * 可以用這個函式顯示比較長字元到 log 裡面 (logcat)
     *
     * @param tag
     * @param log
     * @param level Android Log priority (Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR)
     * @param thresholdIn
     */
    @JvmStatic @JvmOverloads
    fun showLongLog(tag: String, log: String, level: Int = Log.DEBUG, thresholdIn: Int = 3000) {
        if (tag.isEmpty()) return
        if (log.isEmpty()) return

        // A zero or negative threshold falls back to 3000, since a zero-length chunk would never
        // shrink the buffer.
        val threshold = if (thresholdIn <= 0) 3000 else thresholdIn

        val sb = StringBuilder(log)
        while (sb.isNotEmpty()) {
            // For example, 7000 characters with threshold 3000 print as chunks of 3000, 3000 and
            // 1000.
            val printLen = if (sb.length < threshold) { sb.length } else { threshold }
            // Log.DEBUG and any unknown priority go to d. Each chunk uses that method's default
            // showLevel, so under the default sLevel only WARN and ERROR chunks appear.
            when (level) {
                Log.VERBOSE -> v(tag, sb.substring(0, printLen))
                Log.INFO -> i(tag, sb.substring(0, printLen))
                Log.WARN -> w(tag, sb.substring(0, printLen))
                Log.ERROR -> e(tag, sb.substring(0, printLen))
                else -> d(tag, sb.substring(0, printLen))
            }
            // Dropping the printed prefix shrinks the buffer on every pass, which ends the loop.
            sb.delete(0, printLen)
        }
    }

    @JvmStatic @JvmOverloads
    @Throws(JSONException::class)
    fun prettyPrintJsonStr(input: String?, indentCount: Int = 2): String? {
        // Null and empty input return placeholder text instead of reaching the JSON parser.
        if (input == null) return "(null)"
        if (input.isEmpty()) return "(empty)"
        val trimmed = input.trim()

        // Only text wrapped in braces or brackets is parsed, and malformed bracketed text throws
        // JSONException. Anything else comes back as the original untrimmed input.
        val jObj: Any =
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) JSONObject(trimmed)
            else if (trimmed.startsWith("[") && trimmed.endsWith("]")) JSONArray(trimmed)
            else return input

        return prettyPrintJson(jObj, 0, indentCount)
    }

    /**
     * format json object / array to pretty json string
     */
    @JvmStatic @JvmOverloads
    @Throws(JSONException::class)
    fun prettyPrintJson(jObj: Any, level: Int = 0, indentCount: Int = 2): String {
        var rtn = ""
        // indenter sets the closing bracket's indent at this depth, and members get one more
        // indentCount. With level 1 and indentCount 2, members sit at 4 spaces and the closing
        // brace at 2.
        val indenter = " ".repeat((level * indentCount))
        val indenterInner = " ".repeat(indentCount)
        if (jObj is JSONObject) {
            rtn += "{\n"
            val keyItr = jObj.keys()
            while (keyItr.hasNext()) {
                val key = keyItr.next()
                val value = jObj[key] // use get || opt
                rtn += (indenter + indenterInner + "\"" + key + "\": "
                        + prettyPrintJson(value, level + 1, indentCount))
                // A comma is added only when another key follows, so the last member has none.
                if (keyItr.hasNext()) {
                    rtn += ","
                }
                rtn += "\n"
            }
            rtn += (indenter) + "}"
        } else if (jObj is JSONArray) {
            rtn += "[\n"
            var n = 0

            while (n < jObj.length()) {
                val value = jObj.get(n)
                rtn += indenter + indenterInner + prettyPrintJson(
                    value,
                    level + 1,
                    indentCount
                )
                if (n < jObj.length() - 1) {
                    rtn += ","
                }
                rtn += "\n"
                ++n
            }
            rtn += indenter + "]"
        } else if (jObj is String) {
            // Strings are quoted and escaped again, while numbers, booleans and JSONObject.NULL
            // fall to toString.
            rtn += JSONObject.quote(jObj)
        } else {
            rtn += jObj.toString()
        }
        return rtn
    }

    /**
     * 取得呼叫訊息 (呼叫 xxx 的 class name, method name)
     */
    @JvmStatic @JvmOverloads
    fun getCallingInfo(srcClsName: String = ILog::class.java.name): String {
        val stackElm = Thread.currentThread().stackTrace
        var i = 2 // skip 0, 1?, because zero is code at Thred, one should be skipped, too
        // The loop breaks at the skip-th non-srcClsName frame after the last srcClsName frame.
        // With a custom class, skip 1 reports that class's direct caller. With the default, skip 2
        // passes over the frame that called getCallingInfo and reports the one above it.
        var skip = if (srcClsName == ILog::class.java.name) 2 else 1
        var clsFound = -1

        // 這個 loop 很容易出錯，小修改每行都要測試一下!
        while (i < stackElm.size - 1) { // skip last entry
            // Another srcClsName frame resets clsFound to 0, so counting restarts after the last
            // consecutive match.
            if (clsFound >= 0 && stackElm[i].className != srcClsName) {
                ++clsFound
            }
            if (clsFound >= skip && stackElm[i].className != srcClsName) {
                break
            }
            if (stackElm[i].className == srcClsName) {
                clsFound = 0
            }
            ++i
        }

        // If no frame qualifies, i ends at the last stack entry and that frame is reported. The
        // output looks like "Thread: main, Bar.run (Bar.kt:42)".
        var rtn = ""
        rtn += "Thread: " + Thread.currentThread().name + ", " + stackElm[i].className +
                "." + stackElm[i].methodName + " (" + stackElm[i].fileName + ":" + stackElm[i].lineNumber + ")"
        return rtn
    }
}
