/*
 * Contract for checking network and location state, each answered as a boolean and as a message.
 */
package tw.gov.ralvinor.apps.qpesums.verify;

import android.content.Context;

/***
 * 檢查網路及GPS狀態
 *
 */
public interface VerifyDevice {
	/**
	 * Fixed texts returned by the ReturnMSG methods.
	 */
	public static final String GPS_OPEN_MESSAGE = "GPS已開啟";
	public static final String GPS_NOT_OPEN_MESSAGE = "GPS未開啟";
	public static final String NETWORK_OPEN_MESSAGE = "網路已開啟";
	public static final String NETWORK_NOT_OPEN_MESSAGE = "網路未開啟";

	
	boolean isOpenNetwork(Context context);
	
	/**
	 * Each ReturnMSG method maps its boolean counterpart onto the open or not-open constant.
	 */
	String isOpenNetworkReturnMSG(Context context);
	
	boolean isOpenGPS(Context context);
	
	String isOpenGPSReturnMSG(Context context);
}
