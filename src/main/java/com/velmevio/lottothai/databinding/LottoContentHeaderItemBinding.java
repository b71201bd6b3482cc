/*
 * Binds the header row of a lottery result list, exposing eight TextViews. By ID, they form a
 * single prize1 field and pairs of close, first-three and last-three fields, plus a last-two
 * field. Both inflate overloads delegate to bind, which looks the eight IDs up in a fixed order
 * and throws a NullPointerException naming the first missing one. The LinearLayout root is kept
 * for getRoot. Resource IDs are shared across layouts, so the close and first-three IDs here are
 * the same constants the close-1 and first-3 item bindings resolve.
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

public final class LottoContentHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their IDs. This field is bound from R.id.prizeClose1_1TextView, and
   * the next one from R.id.prizeClose1_2TextView.
   */
  @NonNull
  public final TextView prize1Close1TextView;

  @NonNull
  public final TextView prize1Close2TextView;

  @NonNull
  public final TextView prize1TextView;

  /**
   * Underscores in the ID are dropped from the field name, so prizeFirst31TextView comes from
   * R.id.prizeFirst3_1TextView. Search for the ID form when tracing it in the layout.
   */
  @NonNull
  public final TextView prizeFirst31TextView;

  @NonNull
  public final TextView prizeFirst32TextView;

  @NonNull
  public final TextView prizeLast2TextView;

  /**
   * Bound from R.id.prizeLast3_1TextView, and the next field from R.id.prizeLast3_2TextView.
   */
  @NonNull
  public final TextView prizeLast31TextView;

  @NonNull
  public final TextView prizeLast32TextView;

  private LottoContentHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prize1Close1TextView, @NonNull TextView prize1Close2TextView,
      @NonNull TextView prize1TextView, @NonNull TextView prizeFirst31TextView,
      @NonNull TextView prizeFirst32TextView, @NonNull TextView prizeLast2TextView,
      @NonNull TextView prizeLast31TextView, @NonNull TextView prizeLast32TextView) {
    this.rootView = rootView;
    this.prize1Close1TextView = prize1Close1TextView;
    this.prize1Close2TextView = prize1Close2TextView;
    this.prize1TextView = prize1TextView;
    this.prizeFirst31TextView = prizeFirst31TextView;
    this.prizeFirst32TextView = prizeFirst32TextView;
    this.prizeLast2TextView = prizeLast2TextView;
    this.prizeLast31TextView = prizeLast31TextView;
    this.prizeLast32TextView = prizeLast32TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lotto_content_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoContentHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so when several views are missing the message
      // names R.id.prizeClose1_1TextView first.
      id = R.id.prizeClose1_1TextView;
      TextView prize1Close1TextView = rootView.findViewById(id);
      if (prize1Close1TextView == null) {
        break missingId;
      }

      id = R.id.prizeClose1_2TextView;
      TextView prize1Close2TextView = rootView.findViewById(id);
      if (prize1Close2TextView == null) {
        break missingId;
      }

      // This ID matches its field name exactly, unlike the two lookups above it.
      id = R.id.prize1TextView;
      TextView prize1TextView = rootView.findViewById(id);
      if (prize1TextView == null) {
        break missingId;
      }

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

      id = R.id.prizeLast2TextView;
      TextView prizeLast2TextView = rootView.findViewById(id);
      if (prizeLast2TextView == null) {
        break missingId;
      }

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

      // All eight view arguments are TextViews, so a swapped pair would still compile. The order
      // must match the constructor's parameters.
      return new LottoContentHeaderItemBinding((LinearLayout) rootView, prize1Close1TextView,
          prize1Close2TextView, prize1TextView, prizeFirst31TextView, prizeFirst32TextView,
          prizeLast2TextView, prizeLast31TextView, prizeLast32TextView);
    }
    // The thrown message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
