package tw.gov.ralvinor.apps.qpesums;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the app in its host, Robolectric (README: the start command, not a test): the system starts the
 * process (StartApplication) and the launcher activity, the user grants the permissions and the phone has a fix;
 * it goes on until the main screen shows the newest radar frame of the replacement server, saving a PNG of each
 * screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        Phone.ready();
        Intent launcher = Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName());
        Activity activity = Phone.start(launcher);
        Phone.fix(Phone.LAT, Phone.LNG);
        report(activity, "");
        for (Intent next; (next = Phone.nextStarted()) != null; ) {
            activity = Phone.start(next);
            TextView time = activity.findViewById(R.id.animation_image_time);
            if (time != null) {
                Phone.runUntil(() -> time.getText().length() > 2);
                report(activity, ", frame time " + time.getText());
            } else {
                report(activity, "");
            }
        }
    }

    private static void report(Activity activity, String shown) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("Showing " + name + shown + " (" + Phone.screenshot(activity, name) + ")");
    }
}
