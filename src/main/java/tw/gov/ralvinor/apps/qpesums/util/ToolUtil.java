package tw.gov.ralvinor.apps.qpesums.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import tw.gov.ralvinor.apps.qpesums.geo.StreamUtils;

/**
 * Helpers shared by the screens: assets, colours, the shared images cache and the postal code.
 */
public class ToolUtil {

    private static final String FILE_PROVIDER = "com.iisi.qpesums.fileprovider";

    /** Reads an asset whole as UTF-8; null when it can't be read. */
    public static String loadJSONFile(Context context, String assetName) {
        try {
            return StreamUtils.toString(context.getAssets().open(assetName));
        } catch (Exception e) {
            LogUtil.e("ToolUtil", "loadJSONFile " + assetName + ": " + e.getMessage());
            return null;
        }
    }

    /** The same colour with its alpha multiplied by factor. */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Caches a picture of the view; null when the view has no size yet or the file fails. */
    public static Uri cacheViewFromView(Activity activity, View view) {
        return cacheViewFromView(activity, SharePhotoHelper.view2bmp(view));
    }

    /** Caches the map snapshot with the page view drawn over it; null without a snapshot. */
    public static Uri cacheViewFromView(Activity activity, View view, Bitmap mapSnapshot) {
        if (mapSnapshot == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(mapSnapshot.getWidth(), view.getWidth()),
                Math.max(mapSnapshot.getHeight(), view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(mapSnapshot, 0, 0, null);
        view.draw(canvas);
        return cacheViewFromView(activity, bitmap);
    }

    /** Writes the bitmap as a PNG under the cache's images/ and returns its FileProvider Uri. */
    public static Uri cacheViewFromView(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = SharePhotoHelper.getCacheFile(activity, "qpesums_share_" + System.currentTimeMillis() + ".png", "images");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        } catch (Exception e) {
            LogUtil.e("ToolUtil", "cacheViewFromView: " + e.getMessage());
            return null;
        }
    }

    /**
     * Postal code of the point through the Geocoder; when that finds none, of the place named by
     * placeName. Null when neither is known.
     */
    public static String latLngToAddress(Activity activity, double lat, double lng, String placeName) {
        Geocoder geocoder = new Geocoder(activity, Locale.TRADITIONAL_CHINESE);
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if ((addresses == null || addresses.isEmpty() || addresses.get(0).getPostalCode() == null)
                    && placeName != null && !placeName.isEmpty()) {
                addresses = geocoder.getFromLocationName(placeName, 1);
            }
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getPostalCode();
            }
        } catch (Exception e) {
            LogUtil.e("ToolUtil", "latLngToAddress: " + e.getMessage());
        }
        return null;
    }
}
