/*
 * Binds the views of the about dialog layout into typed fields so callers can skip repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root view
 * doubles as parentLayout, and an instance holds only these references.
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

public final class AboutDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final LinearLayout container;

  /**
   * Set to the same object as the root, not found by a separate child lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private AboutDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutTextView, @NonNull TextView closeTextView,
      @NonNull LinearLayout container, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.closeTextView = closeTextView;
    this.container = container;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit its type.
    // Attaching is done by hand below, so the returned view is always the layout root. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.about_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed. For
    // example, if closeTextView is absent, id is R.id.closeTextView and the exception names that
    // resource.
    missingId: {
      id = R.id.aboutTextView;
      TextView aboutTextView = rootView.findViewById(id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = rootView.findViewById(id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after all three child lookups have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new AboutDialogFragmentBinding((RelativeLayout) rootView, aboutTextView, closeTextView,
          container, parentLayout);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
