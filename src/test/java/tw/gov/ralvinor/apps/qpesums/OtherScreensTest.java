/*
 * Checks the theme switch and the about screen. Theme changes are confirmed through the stored and
 * static theme values, and through a layout the red main screen has and the default one lacks.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/** The theme switch (J55) and the about screen (J56). */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void j55_themeSwitchTurnsTheAppRed() throws Exception {
        MainNewActivity main = Phone.launchMain();
        // The default layout has no progressLayout, while the red main screen's does.
        assertNull(main.findViewById(R.id.progressLayout));
        Phone.tap(main.findViewById(R.id.menu_btn));
        // performClick is used here without a looper run, so the menu's settings intent is read
        // straight from nextStarted.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.menuSettingLayout).performClick();
        Intent open = Phone.nextStarted();
        ThemeSettingActivity theme = Phone.start(open);
        Phone.tap(theme.findViewById(R.id.tabLayout));
        assertEquals(1, ThemeUtil.APP_THEME);
        assertEquals(1, ProfileStorageUtil.getInstance().getAppTheme());
        assertEquals(theme.getColor(R.color.theme_red), ((ColorDrawable) theme.findViewById(R.id.divider).getBackground()).getColor());
        assertEquals(theme.getString(R.string.switch_theme_red), theme.findViewById(R.id.tabLayout).getContentDescription());
        Phone.tap(theme.findViewById(R.id.back_btn));
        assertTrue(theme.isFinishing());

        // Handing the theme screen's result back makes main start a new MainNewActivity, which
        // must now use the red layout.
        org.robolectric.Shadows.shadowOf(main).receiveResult(open, 0, null);
        MainNewActivity red = Phone.start(Phone.nextStarted());
        assertNotNull(red.findViewById(R.id.progressLayout));

        // The same intent is reused, and a second tab tap toggles the theme back to 0.
        ThemeSettingActivity again = Phone.start(open);
        Phone.tap(again.findViewById(R.id.tabLayout));
        assertEquals(0, ThemeUtil.APP_THEME);
        assertEquals(0, ProfileStorageUtil.getInstance().getAppTheme());
    }

    @Test
    public void j56_aboutShowsTheVersion() throws Exception {
        // ready is needed because InfoActivity is built directly rather than through launchMain.
        Phone.ready();
        ActivityController<InfoActivity> screen = Robolectric.buildActivity(InfoActivity.class, new Intent(Phone.app(), InfoActivity.class)).setup();
        InfoActivity info = screen.get();
        assertEquals("版本 5.1", ((TextView) info.findViewById(R.id.version_txt)).getText().toString());
        Phone.tap(info.findViewById(R.id.icon_back_layout));
        assertTrue(info.isFinishing());
        // the screen's device-status polling ends with it
        Thread polling = ReflectionHelpers.getField(info, "mThread");
        screen.pause().stop().destroy();
        polling.join(2000);
        assertFalse(polling.isAlive());
    }
}
