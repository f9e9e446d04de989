/*
 * Installs itself as the process-wide uncaught-exception handler, keeping whatever handler was
 * there before so it can be chained. On a crash it formats the throwable with
 * ExceptionFormatStringUtil, writes the text under two preference keys, and then hands the crash
 * to the saved handler. On a later run, checkError reports whether an unsent report is waiting,
 * and sendError offers it through a share chooser. The temporary key is cleared only once that
 * chooser has started. init must run before any crash, or the default handler stays in place and
 * nothing is stored.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import tw.gov.ralvinor.apps.qpesums.BuildConfig;

public class CrashHandler implements Thread.UncaughtExceptionHandler{
	
	/**
	 * Created lazily by getInstance; there is one shared instance per process.
	 */
	private static CrashHandler INSTANCE ;
	private static Context mContext;
	private static Thread.UncaughtExceptionHandler defaultThread;
	/**
	 * Holds the package name, device model, OS release and version name gathered in init; it stays
	 * null until init runs.
	 */
	public static HashMap<String, String> localData;
	
	private Lock lock = null;
	
	
	private CrashHandler() {
		lock = new ReentrantLock(true);
	}

	public static CrashHandler getInstance(){
		if(INSTANCE == null){
			INSTANCE = new CrashHandler();
		}
		return INSTANCE;
	}
	
	public void init(Context context) {
		// The previous handler has to be read before this one replaces it; read afterwards, it
		// would be this object, and uncaughtException would call itself.
		defaultThread = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		// Keeps the application context rather than the one passed in, so an Activity handed to
		// init is not held in a static field.
		mContext = context.getApplicationContext();
		localData = new HashMap<String, String>();
		// Any exception here leaves localData holding only the entries put before it.
		try {
			String APP_ID = mContext.getPackageName();
			localData.put("app_id", APP_ID);
			String device = Build.MODEL;
			localData.put("device", device);
			String os_version = Build.VERSION.RELEASE;
			localData.put("os_version", os_version);
			String app_version = BuildConfig.VERSION_NAME;
			localData.put("app_version", app_version);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.getStackTrace();
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String errorInfo = result.toString();
		
		
		// The crash is stored first; the previous default handler then ends the process.
		handleExceptionMessage(ex);
		if (defaultThread!=null) {
			// 讓系統默認的異常處理器來處理
			defaultThread.uncaughtException(thread, ex);
		}
	}
	
	
	/**
	 * 自訂錯誤處理
	 * @param ex
	 */
	private boolean handleExceptionMessage(Throwable ex) {
		// A null throwable stores nothing; uncaughtException ignores the returned flag either way.
		if (ex == null) {
			return false;
		}
		
		String errorInfo = ExceptionFormatStringUtil.formatException(ex);
		
		// TRACE_ERROR keeps the latest crash text, while TRACE_ERROR_TEMP is what checkError and
		// sendError read and what sendError clears.
		ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR",errorInfo);
		ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR_TEMP",errorInfo);
		try {
			// Pauses 100 ms after the preference writes, before control returns to
			// uncaughtException and the chained handler.
			Thread.sleep(100); // 沉睡0.1秒
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		
	
		return true;
	}
	
	/**
	 * True exactly when TRACE_ERROR_TEMP holds non-empty text, meaning a stored crash has not yet
	 * been offered through sendError.
	 */
	public boolean checkError() {
		String tempErrorMsg = ProfileStorageUtil.getInstance().getSharedPreferencesData("TRACE_ERROR_TEMP");
		if (TextUtils.isEmpty(tempErrorMsg)) {
			return false;
		}else {
			return true;
		}
		
	}
	
	
	public void sendError(Activity activity) {

		String tempErrorMsg = ProfileStorageUtil.getInstance().getSharedPreferencesData("TRACE_ERROR_TEMP");
		if (!TextUtils.isEmpty(tempErrorMsg)) {
			
			String[] mAddress = {"crash.report@mail.example"};
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);  
			shareIntent.setData(Uri.parse("mailto:"));
			shareIntent.setType("text/plain");  
			
			shareIntent.putExtra(Intent.EXTRA_EMAIL, mAddress);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "傳送錯誤報告");
		
			shareIntent.putExtra(Intent.EXTRA_TEXT, tempErrorMsg); // 分享的內容
			
			try{
				activity.startActivity(Intent.createChooser(shareIntent, "請選擇電子信箱，傳送錯誤報告..."));
				// Cleared only when startActivity returns normally; if it throws, the text stays
				// so that a later call can offer it again.
				ProfileStorageUtil.getInstance().setSharedPreferencesData("TRACE_ERROR_TEMP","");
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}

}
