package tw.gov.ralvinor.apps.photoedit.photoeditor;

import android.view.View;

/** What the editor tells its screen. */
public interface OnPhotoEditorListener {
    /** A text was tapped: rootView is the text's view, to hand back to editText or viewUndo. */
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
