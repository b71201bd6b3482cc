/*
 * Gives a history page fragment typed access to its ad container, pull-to-refresh wrapper and web
 * view. Either inflate overload inflates the layout and passes the root to bind. bind resolves the
 * three children in the order adsFrameLayout, swipeRefreshLayout, webView and throws a
 * NullPointerException naming the first that is absent. The RelativeLayout root is kept for
 * getRoot.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class HistoryLottoPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  private HistoryLottoPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adsFrameLayout = adsFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLottoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLottoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Attaching happens in the next
    // step, so the view handed to bind is the layout root and never the parent.
    View root = inflater.inflate(R.layout.history_lotto_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLottoPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one error path. id carries the ID of the
    // lookup that failed, for example R.id.webView when only the web view is missing.
    missingId: {
      id = R.id.adsFrameLayout;
      FrameLayout adsFrameLayout = rootView.findViewById(id);
      if (adsFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view message.
      return new HistoryLottoPageFragmentBinding((RelativeLayout) rootView, adsFrameLayout,
          swipeRefreshLayout, webView);
    }
    // The resource name, not the raw int, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
