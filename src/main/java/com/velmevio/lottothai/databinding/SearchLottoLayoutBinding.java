/*
 * Binds the search bar layout, a RelativeLayout root holding an EditText, an ImageView and a
 * nested RelativeLayout that bind finds by id. The inflate overloads inflate it detached,
 * optionally attach it, and call bind, which returns a binding only when all three views are
 * present and otherwise throws naming the first one absent.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class SearchLottoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final RelativeLayout searchLottoTextView;

  private SearchLottoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull RelativeLayout searchLottoTextView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLottoTextView = searchLottoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLottoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLottoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true the view is added by hand,
    // so the parent must not be null.
    View root = inflater.inflate(R.layout.search_lotto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLottoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Views are checked in field order, and the block is left at the first null with id holding
    // the failed id.
    missingId: {
      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLottoTextView;
      // Despite its name this field is typed RelativeLayout, so the view with this id must be a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout searchLottoTextView = rootView.findViewById(id);
      if (searchLottoTextView == null) {
        break missingId;
      }

      return new SearchLottoLayoutBinding((RelativeLayout) rootView, searchEditText, searchImageView,
          searchLottoTextView);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
