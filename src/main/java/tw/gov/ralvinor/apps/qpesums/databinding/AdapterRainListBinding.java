/*
 * Binds the views of the adapter_rain_list layout, whose LinearLayout root holds ten TextViews
 * with ids txt_01 through txt_10. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a view tree they already have. bind looks up each required
 * child in a fixed order and throws on the first one it cannot find, so it never returns a partly
 * filled binding and every public field of a returned instance is non-null. An instance holds only
 * these references and keeps no other state.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class AdapterRainListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as itemLayout01.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and rootView
   * always refer to one view.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  /**
   * txt01 to txt10 come from ids txt_01 to txt_10 in that order; bind rejects the layout unless
   * all ten are present.
   */
  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txt06;

  @NonNull
  public final TextView txt07;

  @NonNull
  public final TextView txt08;

  @NonNull
  public final TextView txt09;

  @NonNull
  public final TextView txt10;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterRainListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout01,
      @NonNull TextView txt01, @NonNull TextView txt02, @NonNull TextView txt03,
      @NonNull TextView txt04, @NonNull TextView txt05, @NonNull TextView txt06,
      @NonNull TextView txt07, @NonNull TextView txt08, @NonNull TextView txt09,
      @NonNull TextView txt10) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
    this.txt06 = txt06;
    this.txt07 = txt07;
    this.txt08 = txt08;
    this.txt09 = txt09;
    this.txt10 = txt10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the result is detached, and the caller must add it to a
   * container.
   */
  @NonNull
  public static AdapterRainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params that suit that parent, but always
   * with attach false; when attachToParent is true the root is added afterwards by addView, so
   * bind sees the same root either way.
   */
  @NonNull
  public static AdapterRainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRainListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here, before any child lookup.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
      // example, if txt_01 to txt_04 exist but txt_05 does not, checking stops at txt_05 and
      // txt_06 to txt_10 are never queried.
      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt_04;
      TextView txt04 = ViewBindings.findChildViewById(rootView, id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt_05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txt_06;
      TextView txt06 = ViewBindings.findChildViewById(rootView, id);
      if (txt06 == null) {
        break missingId;
      }

      id = R.id.txt_07;
      TextView txt07 = ViewBindings.findChildViewById(rootView, id);
      if (txt07 == null) {
        break missingId;
      }

      id = R.id.txt_08;
      TextView txt08 = ViewBindings.findChildViewById(rootView, id);
      if (txt08 == null) {
        break missingId;
      }

      id = R.id.txt_09;
      TextView txt09 = ViewBindings.findChildViewById(rootView, id);
      if (txt09 == null) {
        break missingId;
      }

      id = R.id.txt_10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      return new AdapterRainListBinding((LinearLayout) rootView, itemLayout01, txt01, txt02, txt03,
          txt04, txt05, txt06, txt07, txt08, txt09, txt10);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // the views found before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, not a declared exception, so callers of
    // inflate or bind get no compile-time signal for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
