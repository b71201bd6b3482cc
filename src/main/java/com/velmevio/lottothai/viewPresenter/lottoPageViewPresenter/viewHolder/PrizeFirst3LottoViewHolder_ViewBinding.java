/*
 * Looks up two required text views in a row layout and stores them in the view holder's two
 * fields. Unbind releases both fields, and it may run only once for each binding.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class PrizeFirst3LottoViewHolder_ViewBinding implements Unbinder {
  private PrizeFirst3LottoViewHolder target;

  public PrizeFirst3LottoViewHolder_ViewBinding(PrizeFirst3LottoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so the view holder
    // never ends up with only one of the two fields set.
    target.prizeFirst31TextView = Utils.findRequiredViewAsType(source, R.id.prizeFirst3_1TextView, "field 'prizeFirst31TextView'", TextView.class);
    target.prizeFirst32TextView = Utils.findRequiredViewAsType(source, R.id.prizeFirst3_2TextView, "field 'prizeFirst32TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeFirst3LottoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeFirst31TextView = null;
    target.prizeFirst32TextView = null;
  }
}
