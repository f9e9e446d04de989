/*
 * Assigns SharePhotoActivity's three progress-overlay fields from views found under a root view,
 * and clears them on unbind. The one-argument constructor searches the window decor view; a
 * missing id or wrong view type throws, naming the field. No listeners are attached, so unbind
 * only nulls the fields, and a second call throws.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SharePhotoActivity_ViewBinding implements Unbinder {
  private SharePhotoActivity target;

  public SharePhotoActivity_ViewBinding(SharePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePhotoActivity_ViewBinding(SharePhotoActivity target, View source) {
    this.target = target;

    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", ConstraintLayout.class);
    target.dataProgressBar = Utils.findRequiredViewAsType(source, R.id.dataProgressBar, "field 'dataProgressBar'", ProgressBar.class);
    target.dataNumber = Utils.findRequiredViewAsType(source, R.id.dataNumber, "field 'dataNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.dataProgressBar = null;
    target.dataNumber = null;
  }
}
