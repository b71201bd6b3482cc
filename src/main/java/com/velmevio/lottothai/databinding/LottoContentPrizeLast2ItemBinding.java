/*
 * Wraps the last-two prize item layout, whose root is a single TextView exposed both as the root
 * and as prizeTextView. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, then hand it to bind, which builds the binding without any id lookup.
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

public final class LottoContentPrizeLast2ItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView prizeTextView;

  private LottoContentPrizeLast2ItemBinding(@NonNull TextView rootView,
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
  public static LottoContentPrizeLast2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeLast2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lotto_content_prize_last_2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeLast2ItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the prize text, so any root that is not a TextView throws
    // ClassCastException at this cast.
    TextView prizeTextView = (TextView) rootView;

    return new LottoContentPrizeLast2ItemBinding((TextView) rootView, prizeTextView);
  }
}
