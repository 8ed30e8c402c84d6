/*
 * Gives typed access to the eighteen id-bearing views of the fragment_mine layout, among them a
 * SmartRefreshLayout, a RecyclerView and a MultiImageView, plus static factories that inflate the
 * layout or wrap an existing view. The factories without a component argument take the default
 * component from DataBindingUtil and delegate. The component-taking ones give
 * R.layout.fragment_mine to the ViewDataBinding base class. The views reach the fields only
 * through the protected constructor, in the order of its parameters.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.MultiImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the fragment_mine layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The view fields are final, set only in the constructor, and declared in alphabetical order,
   * the same order the constructor takes them.
   */
  @NonNull
  public final MultiImageView avatarImg;

  @NonNull
  public final TextView fansCount;

  /**
   * Declared as a plain View, so without a cast only View methods, such as setting a click
   * listener, are available on it.
   */
  @NonNull
  public final View fansTab;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final View followTab;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final View kefu;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final View medalLayout;

  @NonNull
  public final View nickIcon;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final View set;

  @NonNull
  public final View shareBtn;

  /**
   * The pull-to-refresh container comes from an outside library; it is cast from its slot like the
   * other views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView visitorCount;

  @NonNull
  public final View wallet;

  /**
   * The parameters follow field order, not the order of the views' slots in the layout table, so
   * the subclass has to pick the right slot for each parameter.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView avatarImg,
      TextView fansCount,
      View fansTab,
      TextView followCount,
      View followTab,
      TextView ipAddress,
      View kefu,
      TextView levelTv,
      ImageView medal,
      View medalLayout,
      View nickIcon,
      RecyclerView rvDynamic,
      View set,
      View shareBtn,
      SmartRefreshLayout smartRefresh,
      TextView userName,
      TextView visitorCount,
      View wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.fansCount = fansCount;
    this.fansTab = fansTab;
    this.followCount = followCount;
    this.followTab = followTab;
    this.ipAddress = ipAddress;
    this.kefu = kefu;
    this.levelTv = levelTv;
    this.medal = medal;
    this.medalLayout = medalLayout;
    this.nickIcon = nickIcon;
    this.rvDynamic = rvDynamic;
    this.set = set;
    this.shareBtn = shareBtn;
    this.smartRefresh = smartRefresh;
    this.userName = userName;
    this.visitorCount = visitorCount;
    this.wallet = wallet;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_mine through the base class and narrows it to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
