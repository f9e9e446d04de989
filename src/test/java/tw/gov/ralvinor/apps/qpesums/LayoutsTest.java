/*
 * For each listed name a fresh AppCompatActivity is set up and its inflater passed to the static
 * inflate method of the generated binding class, found by reflection. A layout lacking a required
 * view, or holding one of the wrong type, makes inflate throw, and the test fails on that name.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the app inflates, in both themes, holds each view its binding class requires, of the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Binding class names without the Binding suffix; a layout left out of this list is not
     * checked.
     */
    private static final String[] BINDINGS = {"ActivityBaseLayout", "ActivityInfo", "ActivityMainNew", "ActivityMainNewRed",
            "ActivityRainfallMap", "ActivityRainfallNew", "ActivityRainfallNewRed", "ActivityRainfallReportNew",
            "ActivityRainfallReportNewRed", "ActivitySettingNew", "ActivitySettingNewRed", "ActivitySharePhoto", "ActivityStart",
            "ActivityThemeSetting", "AdapterForSetting", "AdapterRainList", "DialogMenu", "DialogMenuItem", "AdapterRainListNew", "AdapterRainfallList", "DialogAlertSave",
            "DialogBase", "DialogBaseR", "DialogBaseTextview", "DialogLoading", "DialogMenuMain", "DialogMenuItemRed",
            "DialogProgressMain", "DialogProgressMainRed", "DialogSingleLocationSelect", "DialogSpinnerList",
            "DialogSpinnerListRed", "DialogSpinnerSubText", "FragmentBottomPropertiesDialog", "FragmentBottomPropertiesDialogRed",
            "PagerNavigatorLayout", "PagerNavigatorLayoutNoScroll", "PhotoAddTextDialog", "PhotoAddTextDialogRed",
            "PhotoColorPickerItemList", "ViewpagerRainfallDetail", "ViewpagerRainfallDetailRed", "ViewpagerRainfallWeb",
            "ViewpagerRainfallWebRed"};

    @Test
    public void everyLayoutBindsWithItsBindingClass() throws Exception {
        for (String name : BINDINGS) {
            // a screen of its own each: the map layouts hold a fragment of a fixed id
            LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
            // For example DialogBase loads the databinding class DialogBaseBinding; a name with no
            // generated class fails with ClassNotFoundException.
            Class<?> binding = Class.forName("tw.gov.ralvinor.apps.qpesums.databinding." + name + "Binding");
            // The null receiver works because inflate is static; a throw inside it arrives wrapped
            // in InvocationTargetException.
            assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
    }
}
