/*
 * Exposes the error layout, a LinearLayout root holding a message text and a refresh text, as
 * typed fields for whatever screen shows the error state. inflate delegates to bind. bind casts
 * the root first, then finds the two texts in order and throws a NullPointerException naming the
 * first missing ID.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView refreshTextView;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorTextView, @NonNull TextView refreshTextView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.refreshTextView = refreshTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // errorLayout is the root itself. Because this cast runs first, a root of another type
      // throws ClassCastException before any ID lookup, unlike the about dialog binding, where the
      // cast comes last.
      LinearLayout errorLayout = (LinearLayout) rootView;

      // Lookups run in this order, so if both texts are missing the exception names errorTextView.
      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.refreshTextView;
      TextView refreshTextView = rootView.findViewById(id);
      if (refreshTextView == null) {
        break missingId;
      }

      // rootView and errorLayout are the same object, so getRoot() and errorLayout can be used
      // interchangeably.
      return new ErrorLayoutBinding((LinearLayout) rootView, errorLayout, errorTextView,
          refreshTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
