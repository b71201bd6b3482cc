/*
 * Binds one row of the date list, a LinearLayout root holding a date TextView and an
 * AppCompatRadioButton that bind finds by id. The inflate overloads inflate the row detached,
 * optionally attach it, and hand it to bind, which returns a complete binding or throws naming the
 * first view it could not find.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.velmevio.lottothai.R;

public final class SelectDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AppCompatRadioButton selectRadioButton;

  private SelectDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull AppCompatRadioButton selectRadioButton) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.selectRadioButton = selectRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true the row is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null, leaving id set to the id that failed.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.selectRadioButton;
      // The view with this id must be an AppCompatRadioButton or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatRadioButton selectRadioButton = rootView.findViewById(id);
      if (selectRadioButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after both lookups pass.
      return new SelectDateItemBinding((LinearLayout) rootView, dateTextView, selectRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
