/*
 * Wraps a layout whose root is itself the prize TextView, so prizeTextView and getRoot() refer to
 * the same view. bind does no ID lookup: it rejects a null root and casts it.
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

public final class LottoContentPrizeFirstItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView prizeTextView;

  private LottoContentPrizeFirstItemBinding(@NonNull TextView rootView,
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
  public static LottoContentPrizeFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lotto_content_prize_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeFirstItemBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view. A root of any other type throws ClassCastException here.
    TextView prizeTextView = (TextView) rootView;

    return new LottoContentPrizeFirstItemBinding((TextView) rootView, prizeTextView);
  }
}
