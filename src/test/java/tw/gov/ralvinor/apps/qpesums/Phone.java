package tw.gov.ralvinor.apps.qpesums;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tw.gov.ralvinor.apps.qpesums.util.GetLocationHandler;

/**
 * The device's part, as a phone with Google Play services does it: the permissions the user grants, a location fix,
 * starting the activities the app asks for, and the passing of time on the main thread.
 */
public final class Phone {
    public static final double LAT = 25.0330, LNG = 121.5654;

    private Phone() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The replacement server runs, the user has granted every permission the app asks for, Play services are there. */
    public static void ready() throws Exception {
        StubServer.start();
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ShadowPlayServices.availability = 0;
        tw.gov.ralvinor.apps.qpesums.util.ThemeUtil.APP_THEME = 0;
        // each test is a new process: the location handler keeps the first context it gets in static fields, the
        // file provider the first cache directory it saw
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(GetLocationHandler.class, "mGetLocationHandler", null);
        ReflectionHelpers.setStaticField(GetLocationHandler.class, "mLocationManager", null);
        // and the crash handler, installed again by each test's application, would take itself for the system's handler
        ReflectionHelpers.setStaticField(tw.gov.ralvinor.apps.qpesums.util.CrashHandler.class, "defaultThread", null);
    }

    /** A GPS fix at the given point, handed to the app's location listeners. */
    public static void fix(double lat, double lng) {
        // the app asks for fixes 10 s apart
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        run(100);
    }

    /** Lets the main thread run for the given time, with the app's worker threads and the server working alongside. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
    }

    /** Lets the given seconds pass at once on the main thread (the app's timers). */
    public static void later(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs until the condition holds, at most 20 seconds. */
    public static boolean runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(50);
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the activity the intent names, as the system does: created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            run(200);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A tap on the view, then the main thread runs on. ButterKnife's debouncing waits for a message of the main
     * thread it first saw (a past test's): a person's taps are that far apart.
     */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        run(100);
    }

    /** The next activity the app asked the system to start. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    /** The launcher's way in: the splash seeds the tables, then the main screen opens and shows its newest frame. */
    public static MainNewActivity launchMain() throws Exception {
        ready();
        start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        fix(LAT, LNG);
        MainNewActivity main = start(nextStarted());
        android.widget.TextView time = main.findViewById(R.id.animation_image_time);
        runUntil(() -> time.getText().length() > 2);
        return main;
    }

    /** Taps row index of the pick list (SpinnerFragment) the activity shows under the tag. */
    public static void pick(Activity activity, String tag, int index) {
        run(100);
        android.app.DialogFragment fragment = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        row(fragment.getDialog().findViewById(R.id.recycler_view), index).performClick();
        run(100);
    }

    /** The view of row index of a list, laid out tall enough to hold it. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** A PNG of what the activity shows. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
