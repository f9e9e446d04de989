/*
 * Formats and parses dates using shared static formatters, falling back to the pattern "yyyy-MM-dd
 * HH:mm:ss" whenever the caller passes a null or empty pattern.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	private static SimpleDateFormat sdf        = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Produces a 17-digit string with no separators, with milliseconds as the last three digits.
	 */
	private static SimpleDateFormat sdfNoDivision        = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	public  static final int SEND_TIME_LIMIT_MINUTE = 10; //發訊間隔
	public static String getCurrentTimeByNoDivision(){
		return sdfNoDivision.format(new Date());
	}
	
	/**
	 * A null date formats the current time, and a non-empty pattern gets a fresh formatter for
	 * that call.
	 */
	public static String dateToString(Date date ,String formatString) {
		SimpleDateFormat localSdf = null;
		if (TextUtils.isEmpty(formatString)) {
			localSdf = sdf;
		}else {
			localSdf = new SimpleDateFormat(formatString);
		}
		
		if (date == null) {
			return localSdf.format(new Date());
		}else {
			return localSdf.format(date);
		}
	};
	
	/**
	 * An empty dateString returns null before any parsing, and text that does not match the
	 * pattern surfaces as ParseException.
	 */
	public static Date stringToDate(String dateString,String formatString) throws ParseException {
		SimpleDateFormat localSdf = null;
		if (TextUtils.isEmpty(formatString)) {
			localSdf = sdf;
		}else {
			localSdf = new SimpleDateFormat(formatString);
		}
		if (TextUtils.isEmpty(dateString)) {
			return null;
		}
		return localSdf.parse(dateString);
	}	
}
