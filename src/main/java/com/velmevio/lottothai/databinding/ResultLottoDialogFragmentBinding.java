/*
 * Binds the result dialog layout, a RelativeLayout root holding a LinearLayout and three TextViews
 * that bind finds by id. The root itself is exposed a second time as parentLayout. The inflate
 * overloads inflate the layout detached, optionally attach it, and pass it to bind, which either
 * returns a complete binding or throws naming the first view it could not find.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class ResultLottoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView lottoTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private ResultLottoDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull TextView closeTextView,
      @NonNull TextView detailTextView, @NonNull TextView lottoTextView,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.closeTextView = closeTextView;
    this.detailTextView = detailTextView;
    this.lottoTextView = lottoTextView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLottoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLottoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.result_lotto_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLottoDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each null lookup breaks out with id set to the failed id; for example, a layout lacking
    // detailTextView fails on that id after childLayout and closeTextView were found.
    missingId: {
      id = R.id.childLayout;
      LinearLayout childLayout = rootView.findViewById(id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = rootView.findViewById(id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = rootView.findViewById(id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.lottoTextView;
      TextView lottoTextView = rootView.findViewById(id);
      if (lottoTextView == null) {
        break missingId;
      }

      // parentLayout is not looked up by id; the root fills that field, so parentLayout and
      // getRoot() return the same view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ResultLottoDialogFragmentBinding((RelativeLayout) rootView, childLayout,
          closeTextView, detailTextView, lottoTextView, parentLayout);
    }
    // The int id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
