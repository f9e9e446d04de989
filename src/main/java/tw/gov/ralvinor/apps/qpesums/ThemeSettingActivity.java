/*
 * Screen that switches the app between the red and blue themes with a slide switch. Each change
 * writes the theme to the static ThemeUtil.APP_THEME and to profile storage, updates the switch's
 * accessibility description, and recolors the back button and divider through setCustomTheme.
 * BaseActivity takes the layout from setContentViewId, and views are bound in initOnCreate.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.custom.SlideSwitch;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

public class ThemeSettingActivity extends BaseActivity {
    ImageView back_btn;
    SlideSwitch tabLayout;
    TextView title_txt;
    View divider;

    @Override
    public int setContentViewId() {
        return R.layout.activity_theme_setting;
    }

    @Override
    public void initOnCreate() {
        tabLayout = findViewById(R.id.tabLayout);
        back_btn = findViewById(R.id.back_btn);
        title_txt = findViewById(R.id.title_txt);
        divider = findViewById(R.id.divider);

        back_btn.setOnClickListener(view -> {
            finish();
        });
        // Open selects red and close selects blue. The stored value is what StartActivity loads
        // into APP_THEME on the next launch.
        tabLayout.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                ThemeUtil.APP_THEME=ThemeUtil.THEME_RED;
                ProfileStorageUtil.getInstance().setAppTheme(ThemeUtil.THEME_RED);
                tabLayout.setContentDescription(getString(R.string.switch_theme_red));
                setCustomTheme();
            }

            @Override
            public void close() {
                ThemeUtil.APP_THEME=ThemeUtil.THEME_BLUE;
                ProfileStorageUtil.getInstance().setAppTheme(ThemeUtil.THEME_BLUE);
                tabLayout.setContentDescription(getString(R.string.switch_theme_green));
                setCustomTheme();
            }
        });
        // The switch starts from the cached theme, with red as the "on" position.
        if(ThemeUtil.APP_THEME==ThemeUtil.THEME_RED){
            tabLayout.setState(true);
        }else {
            tabLayout.setState(false);
        }
    }
    /**
     * The red theme uses icon_new_back_p and theme_red; every other value uses icon_new_back_b and
     * theme_green, so blue is drawn with the green resources.
     */
    private void setCustomTheme() {
        if(ThemeUtil.APP_THEME==ThemeUtil.THEME_RED){
            back_btn.setImageResource(R.drawable.icon_new_back_p);
            divider.setBackgroundColor(getResources().getColor(R.color.theme_red));
            tabLayout.setContentDescription(getString(R.string.switch_theme_red));
        }else {
            back_btn.setImageResource(R.drawable.icon_new_back_b);
            divider.setBackgroundColor(getResources().getColor(R.color.theme_green));
            tabLayout.setContentDescription(getString(R.string.switch_theme_green));

        }
    }


    /**
     * This screen has no work to do in the remaining BaseActivity lifecycle and status hooks.
     */
    @Override
    public void initOnDestroy() {

    }

    @Override
    public void initOnResume() {

    }

    @Override
    public void networkStatus(boolean status) {

    }

    @Override
    public void gpsStatus(boolean status) {

    }
}
