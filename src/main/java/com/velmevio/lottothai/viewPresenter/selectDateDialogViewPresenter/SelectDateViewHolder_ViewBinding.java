/*
 * Binds a date row's radio button and date text view into its view holder, and sets both fields
 * back to null on unbind.
 */
package com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class SelectDateViewHolder_ViewBinding implements Unbinder {
  private SelectDateViewHolder target;

  public SelectDateViewHolder_ViewBinding(SelectDateViewHolder target, View source) {
    this.target = target;

    // The radio button must really be a RadioButton, and the date view must be a TextView.
    // Otherwise the lookup throws, so the holder never keeps a wrongly typed view.
    target.mSelectRadioButton = Utils.findRequiredViewAsType(source, R.id.selectRadioButton, "field 'mSelectRadioButton'", RadioButton.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'mDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectRadioButton = null;
    target.mDateTextView = null;
  }
}
