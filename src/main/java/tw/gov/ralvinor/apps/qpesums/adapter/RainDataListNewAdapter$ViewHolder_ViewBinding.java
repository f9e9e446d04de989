/*
 * Connects the views of a RainDataListNewAdapter row holder to its inflated row and releases them.
 * The constructor finds three text cells, the clickable RelativeLayout and the content container
 * by id and assigns them to the holder. unbind clears all five fields and throws if it runs a
 * second time.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.gov.ralvinor.apps.qpesums.R;

public class RainDataListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RainDataListNewAdapter.ViewHolder target;

  public RainDataListNewAdapter$ViewHolder_ViewBinding(RainDataListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the given class, otherwise findRequiredViewAsType
    // throws while the holder is built.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RainDataListNewAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.item_layout_01 = null;
    target.list_content = null;
  }
}
