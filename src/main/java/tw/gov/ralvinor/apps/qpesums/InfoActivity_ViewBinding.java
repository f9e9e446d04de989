/*
 * Wires InfoActivity to its layout. The constructor finds version_txt and the back area under the
 * given root, and attaches a debounced click listener that calls backClick; unbind drops those
 * references again. The one-argument constructor searches the window's decor view, so the content
 * view must already be set or the required lookup throws.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View view7f090117;

  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.version_txt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'version_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back_layout, "method 'backClick'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version_txt = null;

    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
