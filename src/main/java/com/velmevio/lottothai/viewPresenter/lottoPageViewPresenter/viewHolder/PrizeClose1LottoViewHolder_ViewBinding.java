/*
 * Looks up two required text views in a row layout and assigns them to the matching fields of the
 * view holder. Calling unbind sets both fields back to null.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class PrizeClose1LottoViewHolder_ViewBinding implements Unbinder {
  private PrizeClose1LottoViewHolder target;

  public PrizeClose1LottoViewHolder_ViewBinding(PrizeClose1LottoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not a
    // TextView. A layout that lacks either view therefore fails at bind time, not later when the
    // field is used.
    target.prizeClose11TextView = Utils.findRequiredViewAsType(source, R.id.prizeClose1_1TextView, "field 'prizeClose11TextView'", TextView.class);
    target.prizeClose12TextView = Utils.findRequiredViewAsType(source, R.id.prizeClose1_2TextView, "field 'prizeClose12TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeClose1LottoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeClose11TextView = null;
    target.prizeClose12TextView = null;
  }
}
