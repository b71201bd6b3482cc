/*
 * Wraps the prize item layout, whose root view is itself a TextView, so the binding holds that one
 * view under two names. Callers either inflate the layout through an inflate overload, each of
 * which ends in bind, or pass an already inflated view straight to bind.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class LottoContentPrizeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView prizeTextView;

  private LottoContentPrizeItemBinding(@NonNull TextView rootView,
      @NonNull TextView prizeTextView) {
    this.rootView = rootView;
    this.prizeTextView = prizeTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoContentPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lotto_content_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done here; the root is the prize text, and a root that is not a TextView
    // fails with ClassCastException.
    TextView prizeTextView = (TextView) rootView;

    return new LottoContentPrizeItemBinding((TextView) rootView, prizeTextView);
  }
}
