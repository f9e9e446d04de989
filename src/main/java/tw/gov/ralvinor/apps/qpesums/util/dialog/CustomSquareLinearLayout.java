/*
 * A LinearLayout whose height follows its width.
 */
package tw.gov.ralvinor.apps.qpesums.util.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomSquareLinearLayout extends LinearLayout {
    public CustomSquareLinearLayout(Context context) {
        super(context);
    }

    public CustomSquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so with an exact width of 300 pixels the
        // height is also measured as 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
