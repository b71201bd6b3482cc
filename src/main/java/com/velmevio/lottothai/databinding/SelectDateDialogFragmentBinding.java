/*
 * Binds the date picker dialog layout, a RelativeLayout root holding a close ImageView and a
 * RecyclerView that bind finds by id. The inflate overloads inflate the layout detached,
 * optionally attach it, and call bind, which returns a binding only when both views exist and
 * otherwise throws, naming the first absent one.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class SelectDateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectDateDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the view is added by
    // hand, so the parent must be non-null.
    View root = inflater.inflate(R.layout.select_date_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // closeImageView is checked before recyclerView, so a layout lacking both reports
    // closeImageView.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      // The same id constant is used in the lotto page layout, but the lookup is scoped to this
      // root, so it finds only this layout's list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SelectDateDialogFragmentBinding((RelativeLayout) rootView, closeImageView,
          recyclerView);
    }
    // The failed int id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
