/*
 * Inflates the dynamic_default_layout layout, or wraps a copy that is already inflated, and holds
 * typed references to its root LinearLayout and 23 child views. These are seven TextViews, five
 * LinearLayouts, six ImageViews, the rvImg RecyclerView, the avatar MultiImageView, the plain View
 * tvBottom, the videoLayout RelativeLayout and the JzvdStd videoView. Both inflate overloads feed
 * bind, which checks every child in alphabetical order of field name. It constructs the instance
 * only when all 23 are found.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.MultiImageView;

public final class DynamicDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiImageView avatar;

  @NonNull
  public final TextView badCount;

  @NonNull
  public final LinearLayout btnCai;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnZan;

  @NonNull
  public final ImageView caiIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout deleteDynamic;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ImageView singleImg;

  /**
   * tvBottom is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImg2;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final JzvdStd videoView;

  @NonNull
  public final ImageView zanIcon;

  /**
   * Parameters follow the same alphabetical order in which bind finds the views. Swapping two
   * arguments of the same type, such as two ImageViews or two LinearLayouts, would still compile
   * but store each view in the other's field.
   */
  private DynamicDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiImageView avatar, @NonNull TextView badCount, @NonNull LinearLayout btnCai,
      @NonNull LinearLayout btnComment, @NonNull TextView btnFollow,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnZan, @NonNull ImageView caiIcon,
      @NonNull TextView commentCount, @NonNull LinearLayout deleteDynamic,
      @NonNull TextView goodCount, @NonNull RecyclerView rvImg, @NonNull ImageView singleImg,
      @NonNull View tvBottom, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView userName, @NonNull ImageView videoIcon, @NonNull ImageView videoImg,
      @NonNull ImageView videoImg2, @NonNull RelativeLayout videoLayout,
      @NonNull JzvdStd videoView, @NonNull ImageView zanIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badCount = badCount;
    this.btnCai = btnCai;
    this.btnComment = btnComment;
    this.btnFollow = btnFollow;
    this.btnReport = btnReport;
    this.btnZan = btnZan;
    this.caiIcon = caiIcon;
    this.commentCount = commentCount;
    this.deleteDynamic = deleteDynamic;
    this.goodCount = goodCount;
    this.rvImg = rvImg;
    this.singleImg = singleImg;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.userName = userName;
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
    this.videoImg2 = videoImg2;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.zanIcon = zanIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type gives callers the root as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static DynamicDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the row is returned detached and
    // without layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than through the inflater, so bind always receives
    // the inflated layout root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dynamic_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDefaultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run one after another and stop at the first miss. A layout missing both tvBottom and
    // zanIcon reports tvBottom, the earlier one, and the later lookups never run.
    missingId: {
      id = R.id.avatar;
      // avatar is assigned as the app's MultiImageView, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      MultiImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badCount;
      TextView badCount = ViewBindings.findChildViewById(rootView, id);
      if (badCount == null) {
        break missingId;
      }

      id = R.id.btnCai;
      LinearLayout btnCai = ViewBindings.findChildViewById(rootView, id);
      if (btnCai == null) {
        break missingId;
      }

      id = R.id.btnComment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnZan;
      LinearLayout btnZan = ViewBindings.findChildViewById(rootView, id);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.caiIcon;
      ImageView caiIcon = ViewBindings.findChildViewById(rootView, id);
      if (caiIcon == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.deleteDynamic;
      LinearLayout deleteDynamic = ViewBindings.findChildViewById(rootView, id);
      if (deleteDynamic == null) {
        break missingId;
      }

      id = R.id.goodCount;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.singleImg;
      ImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      // Because the variable is a plain View, any view type carrying this id satisfies the lookup.
      View tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoImg2;
      ImageView videoImg2 = ViewBindings.findChildViewById(rootView, id);
      if (videoImg2 == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view with id videoView must be a JzvdStd from the cn.jzvd library, or the assignment
      // throws ClassCastException before the remaining zanIcon lookup.
      JzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.zanIcon;
      ImageView zanIcon = ViewBindings.findChildViewById(rootView, id);
      if (zanIcon == null) {
        break missingId;
      }

      // All 23 lookups succeeded here, and the arguments must stay in the constructor's parameter
      // order. The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new DynamicDefaultLayoutBinding((LinearLayout) rootView, avatar, badCount, btnCai,
          btnComment, btnFollow, btnReport, btnZan, caiIcon, commentCount, deleteDynamic,
          goodCount, rvImg, singleImg, tvBottom, tvContent, tvDate, userName, videoIcon, videoImg,
          videoImg2, videoLayout, videoView, zanIcon);
    }
    // For example, with every view present except videoImg2, id still holds R.id.videoImg2, and
    // the message ends in id/videoImg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
