/*
 * Binds an item layout with a LinearLayout root and two TextViews identified as
 * prizeFirst3_1TextView and prizeFirst3_2TextView. inflate passes the new tree to bind, which
 * resolves them in that order and throws a NullPointerException naming the first that is missing.
 * The header item binding looks up the same two ID constants for its own fields.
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

public final class LottoContentPrizeFirst3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeFirst31TextView;

  @NonNull
  public final TextView prizeFirst32TextView;

  private LottoContentPrizeFirst3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeFirst31TextView, @NonNull TextView prizeFirst32TextView) {
    this.rootView = rootView;
    this.prizeFirst31TextView = prizeFirst31TextView;
    this.prizeFirst32TextView = prizeFirst32TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoContentPrizeFirst3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentPrizeFirst3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment false keeps its layout params. The manual
    // addView below keeps the returned view the item root.
    View root = inflater.inflate(R.layout.lotto_content_prize_first_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentPrizeFirst3ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the current lookup. For example, if prizeFirst3_1TextView is
    // missing, the break happens before the second lookup and the message names that first ID.
    missingId: {
      id = R.id.prizeFirst3_1TextView;
      TextView prizeFirst31TextView = rootView.findViewById(id);
      if (prizeFirst31TextView == null) {
        break missingId;
      }

      id = R.id.prizeFirst3_2TextView;
      TextView prizeFirst32TextView = rootView.findViewById(id);
      if (prizeFirst32TextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-LinearLayout root surfaces as
      // ClassCastException rather than the missing-view message.
      return new LottoContentPrizeFirst3ItemBinding((LinearLayout) rootView, prizeFirst31TextView,
          prizeFirst32TextView);
    }
    // The resource name is resolved from the same Resources the root view uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
