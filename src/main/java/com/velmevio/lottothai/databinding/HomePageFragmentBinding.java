/*
 * Gives the home page fragment typed references to its app bar, toolbar views, title, setting and
 * share icons, tab strip and view pager. Both inflate overloads end in bind, which walks nine IDs
 * in a fixed order and throws a NullPointerException naming the first that cannot be found. The
 * instance is built only when all nine resolve. The root is cast to RelativeLayout and held for
 * getRoot, and the binding keeps no other state.
 */
package com.velmevio.lottothai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velmevio.lottothai.R;

public final class HomePageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout parentTabLayout;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  private HomePageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout parentTabLayout, @NonNull ImageView settingImageView,
      @NonNull ImageView shareImageView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.parentTabLayout = parentTabLayout;
    this.settingImageView = settingImageView;
    this.shareImageView = shareImageView;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID currently being looked up, so after a break it names the failure. For
    // example, with appbar, parentTabLayout and both icons present but tabLayout absent, the
    // lookup breaks with id equal to R.id.tabLayout.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and all its descendants, so views nested at any depth are
      // found directly from the root.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Every ID is camelCase, and each field is named exactly like its ID, e.g. parentTabLayout
      // and tabLayout.
      id = R.id.parentTabLayout;
      // Lookup order decides which ID is reported when several views are missing.
      RelativeLayout parentTabLayout = rootView.findViewById(id);
      if (parentTabLayout == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      ImageView settingImageView = rootView.findViewById(id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as two ImageViews and two RelativeLayouts, so a swap would still compile.
      return new HomePageFragmentBinding((RelativeLayout) rootView, appbar, parentTabLayout,
          settingImageView, shareImageView, tabLayout, titleTextView, toolbar, toolbarLayout,
          viewPager);
    }
    // getResourceName maps the failed int ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
