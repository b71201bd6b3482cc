/*
 * Binds an item layout with a LinearLayout root and a pair of TextViews identified as
 * prizeClose1_1TextView and prizeClose1_2TextView. inflate feeds the new tree into bind, which
 * finds the two views in that order and throws a NullPointerException naming the first missing ID.
 * The header item binding resolves these same ID constants into its own fields.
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

public final class LottoContentPrizeClose1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeClose11TextView;

  @NonNull
  public final TextView prizeClose12TextView;

  private LottoContentPrizeClose1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeClose11TextView, @NonNull TextView prizeClose12TextView) {
    this.rootView = rootView;
    this.prizeClose11TextView = prizeClose11TextView;
    this.prizeClose12TextView = prizeClose12TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoContentPrizeClose1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeClose1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so the root passed to bind is the item's own
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.lotto_content_prize_close_1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeClose1ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the first view is present but the second is not, id is R.id.prizeClose1_2TextView at the
    // break, and the message names that entry.
    missingId: {
      id = R.id.prizeClose1_1TextView;
      TextView prizeClose11TextView = rootView.findViewById(id);
      if (prizeClose11TextView == null) {
        break missingId;
      }

      id = R.id.prizeClose1_2TextView;
      TextView prizeClose12TextView = rootView.findViewById(id);
      if (prizeClose12TextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only when both views exist.
      return new LottoContentPrizeClose1ItemBinding((LinearLayout) rootView, prizeClose11TextView,
          prizeClose12TextView);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
