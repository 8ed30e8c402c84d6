/*
 * Gives typed access to the views of the activity_dynamic_detail layout and holds one bindable
 * String, mDynamicDetail, whose setter is left to a concrete subclass. The inflate overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal with R.layout.activity_dynamic_detail. The bind overloads
 * take the same route through ViewDataBinding.bind for a view that is already inflated. Every view
 * field is final and set once in the constructor, so a binding never switches to other views after
 * it is created.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.MultiImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract because setDynamicDetail has no body here; ActivityDynamicDetailBindingImpl supplies
 * both that body and the constructor arguments.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView badCount;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnCai;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnZan;

  @NonNull
  public final ImageView caiIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout commentEditLayout;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout pictureLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View textPadding;

  /**
   * This is a nested binding for the included toolbar rather than a plain View. The Impl builds it
   * with ToolbarBinding.bind from the view in slot 1, and passes null when that slot is empty.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImg2;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView zanIcon;

  @Bindable
  protected String mDynamicDetail;

  /**
   * Takes views that the caller has already found and cast. The parameter order must match the
   * order of casts in the Impl's super call, because swapping two views of the same type, such as
   * btnCai and btnComment, would still compile and would silently wire the wrong view.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView avatar, RelativeLayout avatarLayout, TextView badCount, Banner banner,
      LinearLayout btnCai, LinearLayout btnComment, LinearLayout btnReport, TextView btnSend,
      LinearLayout btnZan, ImageView caiIcon, TextView commentCount,
      RelativeLayout commentEditLayout, TextView dateTime, ImageView emojiIcon, TextView followBtn,
      TextView goodCount, TextView nickName, RelativeLayout pictureLayout, RecyclerView rvComment,
      SmartRefreshLayout smartRefresh, View textPadding, ToolbarBinding toolbar, TextView tvComment,
      TextView tvContent, ImageView videoIcon, ImageView videoImg, ImageView videoImg2,
      RelativeLayout videoLayout, ImageView zanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.badCount = badCount;
    this.banner = banner;
    this.btnCai = btnCai;
    this.btnComment = btnComment;
    this.btnReport = btnReport;
    this.btnSend = btnSend;
    this.btnZan = btnZan;
    this.caiIcon = caiIcon;
    this.commentCount = commentCount;
    this.commentEditLayout = commentEditLayout;
    this.dateTime = dateTime;
    this.emojiIcon = emojiIcon;
    this.followBtn = followBtn;
    this.goodCount = goodCount;
    this.nickName = nickName;
    this.pictureLayout = pictureLayout;
    this.rvComment = rvComment;
    this.smartRefresh = smartRefresh;
    this.textPadding = textPadding;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
    this.videoImg2 = videoImg2;
    this.videoLayout = videoLayout;
    this.zanIcon = zanIcon;
  }

  /**
   * In the Impl this only stores the value; it neither marks the bindings dirty nor schedules a
   * rebind.
   */
  public abstract void setDynamicDetail(@Nullable String DynamicDetail);

  @Nullable
  public String getDynamicDetail() {
    return mDynamicDetail;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here; the layout id tells
    // the library which binding to build for the view.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
