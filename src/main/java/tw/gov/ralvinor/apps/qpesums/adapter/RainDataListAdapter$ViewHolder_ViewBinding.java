/*
 * Connects the views of a RainDataListAdapter row holder to the layout it was inflated from and
 * releases them later. The constructor finds each of the ten text cells and the row layout by id
 * and stores them in the holder's public fields. unbind sets those fields back to null, and the
 * binding can be cleared only once.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.gov.ralvinor.apps.qpesums.R;

public class RainDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RainDataListAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder constructor finds this class by the holder's class name plus
   * _ViewBinding and runs this constructor with the row view.
   */
  public RainDataListAdapter$ViewHolder_ViewBinding(RainDataListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain all eleven ids with these view classes.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.txt_04 = Utils.findRequiredViewAsType(source, R.id.txt_04, "field 'txt_04'", TextView.class);
    target.txt_05 = Utils.findRequiredViewAsType(source, R.id.txt_05, "field 'txt_05'", TextView.class);
    target.txt_06 = Utils.findRequiredViewAsType(source, R.id.txt_06, "field 'txt_06'", TextView.class);
    target.txt_07 = Utils.findRequiredViewAsType(source, R.id.txt_07, "field 'txt_07'", TextView.class);
    target.txt_08 = Utils.findRequiredViewAsType(source, R.id.txt_08, "field 'txt_08'", TextView.class);
    target.txt_09 = Utils.findRequiredViewAsType(source, R.id.txt_09, "field 'txt_09'", TextView.class);
    target.txt_10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt_10'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RainDataListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.txt_04 = null;
    target.txt_05 = null;
    target.txt_06 = null;
    target.txt_07 = null;
    target.txt_08 = null;
    target.txt_09 = null;
    target.txt_10 = null;
    target.item_layout_01 = null;
  }
}
