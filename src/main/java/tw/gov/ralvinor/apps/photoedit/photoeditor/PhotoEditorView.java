/*
 * Stacks the layers of the edit surface: a full-size ImageView first, then a full-size brush
 * layer, with any view added later, such as a text, drawn above both. The brush layer stores each
 * stroke as a path paired with its own copy of the paint and redraws the whole list on every draw.
 * Whether it takes touches, and whom it tells when a stroke starts and ends, are set from outside
 * through its package fields.
 */
package tw.gov.ralvinor.apps.photoedit.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing surface: the source image, a brush layer over it, and the texts the editor adds on
 * top.
 */
public class PhotoEditorView extends RelativeLayout {

    private final ImageView source;
    final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        // FIT_CENTER shows the whole image at its own aspect ratio, leaving margins uncovered when
        // the shapes differ.
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushDrawingView = new BrushDrawingView(context);
        // Added after the source, so strokes are drawn over the image and receive touches first.
        addView(brushDrawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** Strokes drawn with a finger while drawing is on. */
    static class BrushDrawingView extends View {
        /**
         * Each entry pairs a path with the paint it was started with.
         */
        final List<Pair<Path, Paint>> strokes = new ArrayList<>();
        final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * While false, onTouchEvent returns false and touches pass to the views below.
         */
        boolean drawing;
        Runnable onStrokeStart, onStrokeEnd;
        private Path current;

        BrushDrawingView(Context context) {
            super(context);
            brush.setStyle(Paint.Style.STROKE);
            brush.setStrokeCap(Paint.Cap.ROUND);
            brush.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Pair<Path, Paint> stroke : strokes) {
                canvas.drawPath(stroke.first, stroke.second);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawing) {
                return false;
            }
            // The action is not masked, so a second finger's pointer actions match no case and
            // only the first finger draws.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(event.getX(), event.getY());
                    // Copying the paint keeps earlier strokes as drawn when colour, size or
                    // opacity change later.
                    strokes.add(new Pair<>(current, new Paint(brush)));
                    // Both runnables are run without a null check, so they must be set before
                    // drawing is switched on.
                    onStrokeStart.run();
                    break;
                case MotionEvent.ACTION_MOVE:
                    current.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The lift point ends the path, so a tap without movement leaves a zero-length
                    // segment that the round cap shows as a dot.
                    current.lineTo(event.getX(), event.getY());
                    onStrokeEnd.run();
                    break;
            }
            // Redrawing after every event makes the stroke grow under the finger.
            invalidate();
            return true;
        }
    }
}
