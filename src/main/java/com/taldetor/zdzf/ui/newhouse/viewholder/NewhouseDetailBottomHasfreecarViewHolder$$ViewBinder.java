/*
 * Binds the collect text, the car image and the counselor layout into a
 * NewhouseDetailBottomHasfreecarViewHolder. bind looks each id up in the source, casts it to its
 * field's type and returns an InnerUnbinder that holds the target. Calling unbind once nulls the
 * three fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomHasfreecarViewHolder$$ViewBinder<T extends NewhouseDetailBottomHasfreecarViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that an overriding createUnbinder can replace it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws with the quoted field description, so all three ids must be in the
    // layout.
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.imag_freecar, "field 'mImageFreecar'");
    target.mImageFreecar = finder.castView(view, R.id.imag_freecar, "field 'mImageFreecar'");
    view = finder.findRequiredView(source, R.id.rela_counselor, "field 'mRelaCounselor'");
    target.mRelaCounselor = finder.castView(view, R.id.rela_counselor, "field 'mRelaCounselor'");
    return unbinder;
  }

  /** Creates the unbinder for the bound view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder reachable until unbind clears it.
   */
  protected static class InnerUnbinder<T extends NewhouseDetailBottomHasfreecarViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds a null target and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three views; a subclass can override this to clear more.
     */
    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mImageFreecar = null;
      target.mRelaCounselor = null;
    }
  }
}
