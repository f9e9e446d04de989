/*
 * Draws an on/off switch as a rounded track with a white square knob, both sized from the view's
 * height, and toggles it on each click. The track takes the theme colour when on and light grey
 * when off. setState is the one place the state changes: both the click handler and outside
 * callers go through it, so the redraw and the listener call always happen together.
 */
package tw.gov.ralvinor.apps.qpesums.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * An on/off slider (attributes of the styleable slideswitch). A tap toggles it; turning it on
 * calls {@link SlideListener#open()}, turning it off {@link SlideListener#close()}.
 */
public class SlideSwitch extends View {

    public interface SlideListener {
        void open();

        void close();
    }

    private static final int SHAPE_RECT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int themeColor;
    private final int shape;
    private boolean isOpen;
    private SlideListener listener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.slideswitch);
        // The theme colour is used for the track only while the switch is on.
        themeColor = a.getColor(R.styleable.slideswitch_themeColor, Color.parseColor("#E54873"));
        isOpen = a.getBoolean(R.styleable.slideswitch_isOpen, false);
        // The default of 2 gives rounded ends; only the value 1 (SHAPE_RECT) gives square corners.
        shape = a.getInt(R.styleable.slideswitch_shape, 2);
        a.recycle();
        setClickable(true);
        // The click handler toggles through setState, so a tap also reaches the listener.
        setOnClickListener(v -> setState(!isOpen));
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    /** Sets the switch and tells the listener; works before the view has a size. */
    public void setState(boolean open) {
        // No check against the current state is made, so setting the same value again still calls
        // open() or close().
        isOpen = open;
        invalidate();
        if (listener != null) {
            if (open) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // A radius of half the height makes the track's ends full semicircles; the knob uses the
        // same radius.
        float radius = shape == SHAPE_RECT ? 0 : h / 2;
        paint.setColor(isOpen ? themeColor : Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob is a square whose side equals the height, at the right end when on. For
        // example, with w=100 and h=40 it spans 60..100 on, or 0..40 off.
        float left = isOpen ? w - h : 0;
        // The knob is shrunk by a tenth of the height on each side; with h=40 the 'on' knob is
        // drawn at 64..96 by 4..36.
        float inset = h / 10;
        canvas.drawRoundRect(new RectF(left + inset, inset, left + h - inset, h - inset), radius, radius, paint);
    }
}
