/*
 * Binds a profile icon view: a RelativeLayout root holding one SynthesizedImageView. Inflating
 * passes the root to bind, which looks up profile_icon and returns a binding that holds both
 * references, or throws a NullPointerException naming profile_icon when it is absent.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.component.gatherimage.SynthesizedImageView;

public final class ProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SynthesizedImageView, so callers can use that type's API without a cast.
   */
  @NonNull
  public final SynthesizedImageView profileIcon;

  /**
   * Private; bind supplies a profileIcon that it has already checked is non-null.
   */
  private ProfileIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView profileIcon) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the icon layout itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconViewBinding bind(@NonNull View rootView) {
    // With a single required view, any failure leaves id at R.id.profile_icon.
    int id;
    missingId: {
      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ProfileIconViewBinding((RelativeLayout) rootView, profileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
