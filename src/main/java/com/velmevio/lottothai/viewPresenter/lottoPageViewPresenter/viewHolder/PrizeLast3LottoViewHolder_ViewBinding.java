/*
 * Looks up two required text views in a row layout, puts them into the view holder's fields, and
 * clears both fields on unbind.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class PrizeLast3LottoViewHolder_ViewBinding implements Unbinder {
  private PrizeLast3LottoViewHolder target;

  public PrizeLast3LottoViewHolder_ViewBinding(PrizeLast3LottoViewHolder target, View source) {
    this.target = target;

    // The id, field name and type must all agree with the layout. If the view is missing or is not
    // a TextView, findRequiredViewAsType throws.
    target.prizeLast31TextView = Utils.findRequiredViewAsType(source, R.id.prizeLast3_1TextView, "field 'prizeLast31TextView'", TextView.class);
    target.prizeLast32TextView = Utils.findRequiredViewAsType(source, R.id.prizeLast3_2TextView, "field 'prizeLast32TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeLast3LottoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeLast31TextView = null;
    target.prizeLast32TextView = null;
  }
}
