/*
 * Wraps an inflated activity_share_photo view tree, giving typed access to twelve descendant
 * views, among them a PhotoEditorView and a progress bar with its number label. The inflate
 * overloads pass the new tree to bind. bind finds each required id under the root, throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding. The layout
 * has two roots here: root is the LinearLayout returned by getRoot, while the public rootView
 * field is a ConstraintLayout child whose id is rootView.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditorView;
import tw.gov.ralvinor.apps.qpesums.R;

/**
 * ActivitySharePhotoBinding
 * activity_share_photo 版面的 View Binding
 */
public final class ActivitySharePhotoBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot; named root because rootView is taken by the
     * descendant field below.
     */
    @NonNull
    private final LinearLayout root;

    /** 新增文字按鈕 */
    @NonNull
    public final ImageView addTextBtn;
    /** 返回按鈕 */
    @NonNull
    public final ImageView backBtn;
    /** 進度條數字 */
    @NonNull
    public final TextView dataNumber;
    /** 進度條 */
    @NonNull
    public final ProgressBar dataProgressBar;
    /** 編輯按鈕 */
    @NonNull
    public final ImageView editBtn;
    /** 橡皮擦按鈕 */
    @NonNull
    public final ImageView eraserBtn;
    /** 返回的大 Layout */
    @NonNull
    public final RelativeLayout iconBackLayout;
    @NonNull
    public final PhotoEditorView photoEditorView;
    @NonNull
    public final ConstraintLayout progressLayout;
    /**
     * Not the layout root but a ConstraintLayout found by R.id.rootView under root, so getRoot()
     * and rootView are different views.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView shareBtn;
    @NonNull
    public final TextView titleTxt;

    /**
     * Parameter root is the top view and rootView is the ConstraintLayout child; bind passes them
     * in that order.
     */
    private ActivitySharePhotoBinding(@NonNull LinearLayout root,
            @NonNull ImageView addTextBtn, @NonNull ImageView backBtn,
            @NonNull TextView dataNumber, @NonNull ProgressBar dataProgressBar,
            @NonNull ImageView editBtn, @NonNull ImageView eraserBtn,
            @NonNull RelativeLayout iconBackLayout, @NonNull PhotoEditorView photoEditorView,
            @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout rootView,
            @NonNull ImageView shareBtn, @NonNull TextView titleTxt) {
        this.root = root;
        this.addTextBtn = addTextBtn;
        this.backBtn = backBtn;
        this.dataNumber = dataNumber;
        this.dataProgressBar = dataProgressBar;
        this.editBtn = editBtn;
        this.eraserBtn = eraserBtn;
        this.iconBackLayout = iconBackLayout;
        this.photoEditorView = photoEditorView;
        this.progressLayout = progressLayout;
        this.rootView = rootView;
        this.shareBtn = shareBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout's top view, then attaches it
     * by hand when asked; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivitySharePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, and any failed lookup breaks out of the labelled block to
     * the throw at its end.
     */
    @NonNull
    public static ActivitySharePhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_text_btn;
            ImageView addTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (addTextBtn == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.dataNumber;
            TextView dataNumber = ViewBindings.findChildViewById(rootView, id);
            if (dataNumber == null) {
                break missingId;
            }

            id = R.id.dataProgressBar;
            ProgressBar dataProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dataProgressBar == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.eraser_btn;
            ImageView eraserBtn = ViewBindings.findChildViewById(rootView, id);
            if (eraserBtn == null) {
                break missingId;
            }

            id = R.id.icon_back_layout;
            RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconBackLayout == null) {
                break missingId;
            }

            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // The local is named rootView_ because the parameter rootView is the tree being
            // searched; the lookup looks only below that parameter, so it finds the child with
            // this id, not the top view.
            id = R.id.rootView;
            ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.share_btn;
            ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // The LinearLayout cast applies to the parameter, the top view; rootView_ is passed
            // separately and becomes the ConstraintLayout field.
            return new ActivitySharePhotoBinding((LinearLayout) rootView, addTextBtn, backBtn,
                    dataNumber, dataProgressBar, editBtn, eraserBtn, iconBackLayout, photoEditorView,
                    progressLayout, rootView_, shareBtn, titleTxt);
        }
        // On failure, id still holds the id whose lookup returned null, and getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
