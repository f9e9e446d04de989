/*
 * Builds and controls a full-screen, untitled wait dialog that shows a progress bar and a number
 * text while data is updated. The dialog and its two views are created once in the constructor.
 * The red or default layout is picked from ThemeUtil.APP_THEME at that moment. Callers show it,
 * push values through setProgress and setProgressText, then close it. Show and close check
 * isShowing first, so repeated calls do nothing.
 */
package tw.gov.ralvinor.apps.qpesums.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * 更新資料等待畫面
 *
 */
public class MainProgressDialog{
	
    private Dialog dialog;
    private Activity activity;
    
    private ProgressBar dataProgressBar;
    private TextView dataNumber;
    
    
    /**
     * Builds the dialog right away, so the theme in force at construction fixes the layout for
     * this object's whole life.
     */
    public MainProgressDialog(Activity activity){
    	this.activity =activity;
    	createDialog();
    }
    

    private void createDialog() {

		dialog = new Dialog(activity);
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
    	// 主題 1 使用紅色版面
    	if(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED){
    		dialog.setContentView(R.layout.dialog_progress_main_red);
    	}else{
    		dialog.setContentView(R.layout.dialog_progress_main);
    	}
    	// A transparent window background lets the layout draw its own surface without the default
    	// dialog frame.
    	dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    	// With both flags off, neither the back key nor a touch outside closes it; it stays up
    	// until closeDialog or a dismiss on the dialog from getDialog.
    	dialog.setCancelable(false);
    	dialog.setCanceledOnTouchOutside(false);
    	
    	// These can be null if the chosen layout lacks the id, which is why the setters check for
    	// null before use.
    	dataProgressBar = dialog.findViewById(R.id.dataProgressBar);
    	dataNumber = dialog.findViewById(R.id.dataNumber);
    	
        // Accessibility services skip this dialog window.
        dialog.getWindow().getDecorView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

    	Window window = dialog.getWindow();       
        WindowManager manager = activity.getWindowManager();       
        DisplayMetrics outMetrics = new DisplayMetrics ();

        manager.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Both sizes set to MATCH_PARENT make the window fill the screen once the attributes are
        // applied below.
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
            
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        window.setAttributes(lp);  
        
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params =  dialog.getWindow().getAttributes();

        dialog.getWindow().setAttributes(params);
    }
    
    public void setProgress(int progress){
    	if(dataProgressBar!=null){
    		dataProgressBar.setProgress(progress);
    	}
    }
    
    public void setProgressText(String txt){
    	if(dataNumber!=null){
    		dataNumber.setText(txt);
    	}
    }

    public void showDialog(){
    	if(dialog!=null && !dialog.isShowing()){
    		dialog.show();
    	}
    }
    public void closeDialog(){
    	if(dialog!=null && dialog.isShowing()){
    		dialog.dismiss();
    	}
    }
    public boolean isShowing(){
    	return dialog!=null && dialog.isShowing();
	}

    /**
     * The listener fires on every dismiss, including the one closeDialog triggers.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if(dialog!=null){
            dialog.setOnDismissListener(listener);
        }
    }

	public Dialog getDialog(){
		return dialog;
	}
	
	public ProgressBar getProgressBar(){
		return dataProgressBar;
	}
	
	public TextView getProgressText(){
		return dataNumber;
	}

}
