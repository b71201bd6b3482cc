/*
 * Binds the last-three prize item layout, a LinearLayout root holding two TextViews that bind
 * finds by id. Both inflate overloads inflate the layout detached and end in bind, so every
 * instance comes out of the same lookups and checks and both text fields are non-null.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class LottoContentPrizeLast3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeLast31TextView;

  @NonNull
  public final TextView prizeLast32TextView;

  private LottoContentPrizeLast3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeLast31TextView, @NonNull TextView prizeLast32TextView) {
    this.rootView = rootView;
    this.prizeLast31TextView = prizeLast31TextView;
    this.prizeLast32TextView = prizeLast32TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoContentPrizeLast3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeLast3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lotto_content_prize_last_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeLast3ItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and only when both views are found does the return inside the block run. For
    // example, if prizeLast3_2TextView is absent, id equals that view's id and the message names
    // it.
    missingId: {
      id = R.id.prizeLast3_1TextView;
      TextView prizeLast31TextView = rootView.findViewById(id);
      if (prizeLast31TextView == null) {
        break missingId;
      }

      id = R.id.prizeLast3_2TextView;
      TextView prizeLast32TextView = rootView.findViewById(id);
      if (prizeLast32TextView == null) {
        break missingId;
      }

      return new LottoContentPrizeLast3ItemBinding((LinearLayout) rootView, prizeLast31TextView,
          prizeLast32TextView);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
