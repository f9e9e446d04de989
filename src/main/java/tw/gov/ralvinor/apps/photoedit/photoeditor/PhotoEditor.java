/*
 * Lets a screen edit the picture in a PhotoEditorView. Any brush setter switches on finger drawing
 * in the view's brush layer. addText places centred TextViews whose TextTouch listener drags them,
 * pinch-scales them and reports taps, and saveAsBitmap renders the whole view. addedViews holds
 * only the texts this editor added and decides what editText and viewUndo accept, while brush
 * strokes live in the brush layer's own list. Build it through Builder, which wires the brush
 * layer's stroke callbacks before any stroke can start.
 */
package tw.gov.ralvinor.apps.photoedit.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the picture of a {@link PhotoEditorView}: brush strokes (drawing is on once a brush
 * setting is made), texts that can be dragged and, when tapped, edited; saves it all as one
 * bitmap.
 */
public class PhotoEditor {

    /**
     * Used to create the TextViews and to read the touch slop.
     */
    private final Context context;
    private final PhotoEditorView parentView;
    private final PhotoEditorView.BrushDrawingView brush;
    private final List<View> addedViews = new ArrayList<>();
    /**
     * Fixed at build time; when false, a two-finger move on a text drags it like a one-finger move
     * instead of scaling it.
     */
    private final boolean pinchTextScalable;
    /**
     * May stay null, so every callback site checks it first.
     */
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        pinchTextScalable = builder.pinchTextScalable;
        brush = parentView.brushDrawingView;
        // The brush layer runs these on touch down and on lift or cancel; they are set here,
        // before any brush setter can switch drawing on.
        brush.onStrokeStart = () -> {
            if (listener != null) {
                listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
            }
        };
        brush.onStrokeEnd = () -> {
            if (listener != null) {
                listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                // The count sent is the number of strokes in the layer, including the one just
                // finished, not the number of texts.
                listener.onAddViewListener(ViewType.BRUSH_DRAWING, brush.strokes.size());
            }
        };
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushColor(int color) {
        // Paint.setColor also replaces the alpha with the colour's own, so the opacity is saved
        // and put back; with opacity 50 (alpha 128) and opaque red, the brush becomes red at alpha
        // 128.
        int alpha = brush.brush.getAlpha();
        brush.brush.setColor(color);
        brush.brush.setAlpha(alpha);
        // No method of this class turns drawing off again, so from here on touches on the brush
        // layer become strokes.
        brush.drawing = true;
    }

    public void setBrushSize(float size) {
        // Only strokes begun afterwards get the new width, because each stroke keeps its own copy
        // of the paint.
        brush.brush.setStrokeWidth(size);
        brush.drawing = true;
    }

    /** Opacity of the brush, 0 to 100. */
    public void setOpacity(int opacity) {
        // Maps 0..100 to 0..255 with rounding: 50 gives 50*255/100f = 127.5, rounded to 128, and
        // 100 gives 255; the caller keeps the value in 0..100.
        brush.brush.setAlpha(Math.round(opacity * 255 / 100f));
        brush.drawing = true;
    }

    /** Puts the image (a frame of a GIF) under the edits. */
    public void setBgImg(Uri uri) {
        // Only the image under the brush layer changes; strokes and texts stay where they are.
        parentView.getSource().setImageURI(uri);
    }

    public void addText(String text, TextStyleBuilder styleBuilder) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // The style is applied before the view is added, so its first draw already shows it.
        styleBuilder.applyStyle(textView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Every new text starts centred; dragging later changes only its translation, not these
        // params.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Each text gets its own TextTouch, so drag and pinch state is kept per text.
        textView.setOnTouchListener(new TextTouch(textView));
        parentView.addView(textView, params);
        // Recording the view lets editText and viewUndo accept it and lets clearAllViews remove
        // it.
        addedViews.add(textView);
        if (listener != null) {
            listener.onAddViewListener(ViewType.TEXT, addedViews.size());
        }
    }

    public void editText(View textRoot, String text, TextStyleBuilder styleBuilder) {
        // Views this editor did not add as text, such as one already removed by viewUndo, are
        // silently ignored.
        if (textRoot instanceof TextView && addedViews.contains(textRoot)) {
            ((TextView) textRoot).setText(text);
            styleBuilder.applyStyle((TextView) textRoot);
        }
    }

    /** Removes an added view. */
    public void viewUndo(View removedView, ViewType viewType) {
        // remove returns false for a view not in the list, so undoing the same view twice does
        // nothing the second time and the listener is not told again.
        if (addedViews.remove(removedView)) {
            parentView.removeView(removedView);
            if (listener != null) {
                listener.onRemoveViewListener(viewType, addedViews.size());
            }
        }
    }

    /** Removes every text and stroke. */
    public void clearAllViews() {
        // Only the added texts are removed; the source image and brush layer stay, and no listener
        // callback is made.
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
        // Emptying the stroke list and invalidating makes the brush layer redraw blank, while
        // drawing stays on with the same brush.
        brush.strokes.clear();
        brush.invalidate();
    }

    /** Draws the image with its strokes and texts into a bitmap the size of the editor. */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        Bitmap bitmap;
        try {
            // A view that is not yet laid out has size 0, which createBitmap rejects, so this case
            // goes to onFailure with its own message.
            if (parentView.getWidth() <= 0 || parentView.getHeight() <= 0) {
                throw new IllegalStateException("The editor has no size yet");
            }
            // Areas that neither the image nor any edit covers stay transparent in the ARGB_8888
            // bitmap.
            bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the parent draws its children in order: image, brush layer, then texts, so
            // later texts land on top.
            parentView.draw(new Canvas(bitmap));
        } catch (Exception e) {
            onSaveBitmap.onFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by the callback is not turned into a
        // second onFailure call.
        onSaveBitmap.onBitmapReady(bitmap);
    }

    /**
     * Drags a text, scales it with two fingers when pinching is on; a touch that doesn't move is a
     * tap, which asks to edit it.
     */
    private class TextTouch implements View.OnTouchListener {
        private final TextView textView;
        /**
         * downX and downY are the last raw point the drag moved to; pinchSpacing and pinchScale
         * are the finger distance and the view's scale when the second finger went down.
         */
        private float downX, downY, pinchSpacing, pinchScale;
        /**
         * Once true it stays true until the next first-finger down, so a drag never ends as a tap.
         */
        private boolean moved;

        TextTouch(TextView textView) {
            this.textView = textView;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates don't shift when the view itself is translated, so
                    // the deltas stay stable while the text moves.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    moved = false;
                    if (listener != null) {
                        listener.onStartViewChangeListener(ViewType.TEXT);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinchSpacing = spacing(event);
                    pinchScale = v.getScaleX();
                    // A second finger makes the gesture a pinch or drag, never a tap.
                    moved = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // pinchSpacing > 0 skips scaling when both fingers came down on the same
                    // point, which would divide by zero.
                    if (pinchTextScalable && event.getPointerCount() == 2 && pinchSpacing > 0) {
                        // Scale is relative to the one at pinch start: at 1.0 with fingers 200 px
                        // apart, spreading them to 300 px gives 1.0*300/200 = 1.5.
                        v.setScaleX(pinchScale * spacing(event) / pinchSpacing);
                        v.setScaleY(v.getScaleX());
                        break;
                    }
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    // Until the finger passes the touch slop the text stays put, so a small wobble
                    // still counts as a tap; with a 16 px slop, a 10 px wobble is a tap.
                    if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                        moved = true;
                        v.setTranslationX(v.getTranslationX() + dx);
                        v.setTranslationY(v.getTranslationY() + dy);
                        // Re-basing on the current point keeps each delta incremental; without it
                        // every move would add the whole distance from the first point again.
                        downX = event.getRawX();
                        downY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null) {
                        listener.onStopViewChangeListener(ViewType.TEXT);
                        // Only a touch that never moved asks for editing, handing over the view to
                        // pass back to editText.
                        if (!moved) {
                            listener.onEditTextChangeListener(textView, textView.getText().toString(), textView.getCurrentTextColor());
                        }
                    }
                    break;
            }
            // Returning true from the first-finger down makes this text receive the rest of the
            // gesture.
            return true;
        }

        private float spacing(MotionEvent event) {
            // Reads pointer indices 0 and 1, so it is only called while at least two pointers are
            // down.
            return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        }
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean pinchTextScalable;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textScalable) {
            pinchTextScalable = textScalable;
            return this;
        }

        public PhotoEditor build() {
            // The new editor takes over the brush layer's stroke callbacks, so a second editor
            // built on the same view replaces them.
            return new PhotoEditor(this);
        }
    }
}
