/*
 * Wraps the photo_row_sticker layout, keeping its ConstraintLayout root and the ImageView found by
 * imgSticker. inflate builds the row and passes its root to bind. bind returns a binding only if
 * that image view exists, and otherwise throws with the id's resource name.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class PhotoRowStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSticker;

  private PhotoRowStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSticker) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRowStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoRowStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root for bind to cast. A given parent still
    // provides layout params. Passing true for attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.photo_row_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRowStickerBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // The single lookup means the only id ever reported is imgSticker. The cast on return requires
    // the root to be a ConstraintLayout.
    missingId: {
      id = R.id.imgSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      return new PhotoRowStickerBinding((ConstraintLayout) rootView, imgSticker);
    }
    // The resource name replaces the raw integer id, so the exception shows package:id/imgSticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
