/*
 * Binds the header row's text view from a layout into its view holder, and clears that field again
 * on unbind. The constructor must run before unbind, and unbind may run only once for each
 * binding.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevio.lottothai.R;

public final class HeaderPrizeLottoViewHolder_ViewBinding implements Unbinder {
  private HeaderPrizeLottoViewHolder target;

  public HeaderPrizeLottoViewHolder_ViewBinding(HeaderPrizeLottoViewHolder target, View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderPrizeLottoViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
  }
}
