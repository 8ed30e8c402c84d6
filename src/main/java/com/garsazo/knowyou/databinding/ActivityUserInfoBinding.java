/*
 * Gives typed access to the thirteen views of the activity_user_info screen and holds one String
 * variable. A subclass finds the views in the tree and passes them to the protected constructor,
 * which stores each in a final field. Among them are a MultiImageView, a RecyclerView and the
 * SmartRefreshLayout around it, and several count text views. The string is written by the
 * abstract setUserInfo and read by getUserInfo. Instances come from the static inflate methods,
 * which build R.layout.activity_user_info, or from bind on an existing tree. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Holds the views with ids in the activity_user_info layout, plus the userInfo variable.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as MultiImageView, so the layout's view with this id must be that class or a subclass,
   * or the cast that fills this field fails.
   */
  @NonNull
  public final MultiImageView avatarImg;

  @NonNull
  public final View backArrow;

  @NonNull
  public final View chatBtn;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView visitorCount;

  /**
   * Null until setUserInfo runs.
   */
  @Bindable
  protected String mUserInfo;

  /**
   * Parameters follow the field declarations' order; seven are TextView (fansCount, followBtn,
   * followCount, ipAddress, levelTv, nickName, visitorCount), so swapping any two would compile
   * but bind the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView avatarImg,
      View backArrow,
      View chatBtn,
      TextView fansCount,
      TextView followBtn,
      TextView followCount,
      TextView ipAddress,
      ImageView levelIcon,
      TextView levelTv,
      TextView nickName,
      RecyclerView rvDynamic,
      SmartRefreshLayout smartRefresh,
      TextView visitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.backArrow = backArrow;
    this.chatBtn = chatBtn;
    this.fansCount = fansCount;
    this.followBtn = followBtn;
    this.followCount = followCount;
    this.ipAddress = ipAddress;
    this.levelIcon = levelIcon;
    this.levelTv = levelTv;
    this.nickName = nickName;
    this.rvDynamic = rvDynamic;
    this.smartRefresh = smartRefresh;
    this.visitorCount = visitorCount;
  }

  public abstract void setUserInfo(@Nullable String UserInfo);

  @Nullable
  public String getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding registered for R.layout.activity_user_info and casts it to this type.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_user_info tree, since the binding is looked up by that
    // layout id before the cast.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
