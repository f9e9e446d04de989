/*
 * Shows an about screen. On create it tints the back arrow and the divider to the active theme. On
 * each resume it writes the installed version name, after a label, into version_txt. Tapping the
 * back area closes the screen.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

public class InfoActivity extends BaseActivity{

    @BindView(R.id.version_txt)
    public TextView version_txt;

    @Override
    public int setContentViewId() {
        return R.layout.activity_info;
    }

    @Override
    public void networkStatus(boolean net) {

    }

    @Override
    public void gpsStatus(boolean gps) {

    }

    @Override
    public void initOnCreate() {
        ImageView back_btn=findViewById(R.id.back_btn);
        TextView title_txt=findViewById(R.id.title_txt);
        View divider=findViewById(R.id.divider);
        // Only the red theme gets the p-suffixed arrow and the red divider; any other theme value
        // falls through to the b-suffixed arrow and the green divider.
        if(ThemeUtil.APP_THEME==ThemeUtil.THEME_RED){
            back_btn.setImageResource(R.drawable.icon_new_back_p);
            divider.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_red));
        }else{
            back_btn.setImageResource(R.drawable.icon_new_back_b);
            divider.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_green));
        }
    }

    @Override
    public void initOnResume() {
        try{
            // The name is read from the package manager on every resume, so the label shows the
            // version of the package actually installed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version_txt.setText(getString(R.string.version_title)+" "+version);
        }catch (PackageManager.NameNotFoundException e){
            LogUtil.e("myTag", "exception:", e);
        }
    }

    @Override
    public void initOnDestroy() {

    }

    @OnClick(R.id.icon_back_layout)
    public void backClick() {
        this.finish();
    }

}
