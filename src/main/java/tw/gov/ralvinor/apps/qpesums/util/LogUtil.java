package tw.gov.ralvinor.apps.qpesums.util;

import android.util.Log;

public class LogUtil {

	private LogUtil(){}

	private static String buildMsg(String msg) {
		// Index 4 counts the stack-walk frames, buildMsg, and the public logging method above the
		// real caller; because of that, buildMsg must be called directly from one of those
		// methods, or a different frame will be reported.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
		StringBuilder builder=new StringBuilder();
		builder.append("[ "); 
		builder.append(Thread.currentThread().getName());
		builder.append(": ");
		builder.append(caller.getFileName());
		builder.append(": ");
		builder.append(caller.getLineNumber());
		builder.append(": ");
		builder.append(caller.getMethodName());
		builder.append("() ] ");
		builder.append("__");
		builder.append(msg);
		return builder.toString();
	}

	public static void v(Class<?> clazz, String msg) {
		Log.v(clazz.getName(), buildMsg(msg));
	}

	public static void d(Class<?> clazz, String msg) {
		Log.d(clazz.getName(), buildMsg(msg));
	}
	public static void i(Class<?> clazz, String msg) {
		Log.i(clazz.getName(), buildMsg(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, buildMsg(msg));
	}


	public static void w(Class<?> clazz, String msg) {
		Log.w(clazz.getName(), buildMsg(msg));
	}
	public static void w(Class<?> clazz, String msg,Exception e) {
		Log.w(clazz.getName(), buildMsg(msg),e);
	}

	public static void e(Class<?> clazz, String msg) {
		Log.e(clazz.getName(), buildMsg(msg));
	}

	public static void e(String tag,String msg) {
		Log.e(tag, buildMsg(msg));
	}

	public static void e(Class<?> clazz, String msg,Exception e) {
		Log.e(clazz.getName(), buildMsg(msg),e);
	}

	public static void e(String tag,String msg,Exception e) {
		Log.e(tag, buildMsg(msg),e);
	}

}
