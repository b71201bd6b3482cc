/*
 * Binds the lotto page fragment layout, a RelativeLayout root with seven child views such as a
 * date label, a progress bar, a RecyclerView, a swipe-to-refresh container and a frame for ads.
 * bind looks each up by id in a fixed order and builds the binding only when all seven exist;
 * otherwise it throws, naming the first absent view. The inflate overloads inflate the layout
 * detached, add it to the parent if asked, then call bind, so every field of an instance is
 * non-null.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class LottoPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsFrameLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectDateDialogLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LottoPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsFrameLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView dateTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectDateDialogLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adsFrameLayout = adsFrameLayout;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectDateDialogLayout = selectDateDialogLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the view is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lotto_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoPageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order and stop at the first failure, so if both progressBar and
    // recyclerView are absent the error names progressBar, which is checked first.
    missingId: {
      id = R.id.adsFrameLayout;
      FrameLayout adsFrameLayout = rootView.findViewById(id);
      if (adsFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectDateDialogLayout;
      LinearLayout selectDateDialogLayout = rootView.findViewById(id);
      if (selectDateDialogLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findViewById searches the root and all of its descendants, so these views need not be
      // direct children of the root.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new LottoPageFragmentBinding((RelativeLayout) rootView, adsFrameLayout, contentLayout,
          dateTextView, progressBar, recyclerView, selectDateDialogLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
