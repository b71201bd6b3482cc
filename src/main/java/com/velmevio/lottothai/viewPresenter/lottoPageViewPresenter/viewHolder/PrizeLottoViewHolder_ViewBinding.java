/*
 * Binds the prize text view of a row layout into its view holder and releases it on unbind. A
 * second unbind call throws.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class PrizeLottoViewHolder_ViewBinding implements Unbinder {
  private PrizeLottoViewHolder target;

  public PrizeLottoViewHolder_ViewBinding(PrizeLottoViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no prizeTextView or if that view is not a TextView.
    target.mPrizeTextView = Utils.findRequiredViewAsType(source, R.id.prizeTextView, "field 'mPrizeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeLottoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeTextView = null;
  }
}
