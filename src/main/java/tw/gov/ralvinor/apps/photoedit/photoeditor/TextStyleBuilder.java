/*
 * Holds optional styling for a text and applies only the values that were set.
 */
package tw.gov.ralvinor.apps.photoedit.photoeditor;

import android.widget.TextView;

/** The style of an added text. */
public class TextStyleBuilder {

    /**
     * Null until withTextColor is called, so an unset builder leaves the text's colour as it is.
     */
    private Integer textColor;

    public TextStyleBuilder withTextColor(int color) {
        textColor = color;
        return this;
    }

    void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
