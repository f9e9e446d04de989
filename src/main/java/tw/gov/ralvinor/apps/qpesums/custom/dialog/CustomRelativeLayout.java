/*
 * A RelativeLayout with no added behaviour, used as the content area that CustomDialog fills.
 */
package tw.gov.ralvinor.apps.qpesums.custom.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The content area of {@link CustomDialog}'s layouts. */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    /**
     * This constructor lets the layout be inflated from XML.
     */
    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
