/*
 * Checks device state for the app: whether any location provider is on and whether any network is
 * connected. Each check has a variant that turns the result into one of the message constants from
 * VerifyDevice.
 */
package tw.gov.ralvinor.apps.qpesums.verify;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VerifyDeviceImpl implements VerifyDevice{
	
	@Override
	public boolean isOpenGPS(Context _context){
		LocationManager status;
		status = (LocationManager) (_context.getSystemService(Context.LOCATION_SERVICE));
		// Either GPS or network location counts as on, so a device with only network location
		// enabled returns true.
		if (status.isProviderEnabled(LocationManager.GPS_PROVIDER) || status.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
		    return true;
		} else {
			return false;
		}
	}
	@Override
	public String isOpenGPSReturnMSG(Context _context){
		if(isOpenGPS(_context)){
			return GPS_OPEN_MESSAGE;
		}else{
			return GPS_NOT_OPEN_MESSAGE;
		}
	}
	@Override
	public boolean isOpenNetwork(Context _context) {
		ConnectivityManager connManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			// Returns true at the first network in the CONNECTED state; a missing service or a
			// null list returns false.
			NetworkInfo[] infosn = connManager.getAllNetworkInfo();
			if(infosn!=null){
				for (int i = 0; i < infosn.length; i++){
				         if (infosn[i].getState() == NetworkInfo.State.CONNECTED){
				        	 return true;
				         }
			   }
			}
		}
		return false;
	}
	
	@Override
	public String isOpenNetworkReturnMSG(Context _context){
		if(isOpenNetwork(_context)){
			return NETWORK_OPEN_MESSAGE;
		}else{
			return NETWORK_NOT_OPEN_MESSAGE;
		}
	}
}
