/*
 * Builds the Dagger component tree that Hilt uses for the app. The singleton ApplicationC is the
 * root, with two children: ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of
 * ActivityC, which in turn is the parent of FragmentC and ViewC, and FragmentC is the parent of
 * ViewWithFragmentC. Each parent reaches its child through one of the builder modules at the
 * bottom. That module names the child in its subcomponents attribute and binds the child's Builder
 * to Hilt's builder interface. The component managers fetch those builders through the entry-point
 * interfaces each parent implements. The injector interfaces on each component decide which
 * application, activities and fragments can be injected.
 */
package com.garsazo.knowyou.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.garsazo.knowyou.ui.activity.AboutActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.ActiveRecordActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.AssessmentActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.BaWeiActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.CrossActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.CrossDetailActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.EditDynamicActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.FaceActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.FollowActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.GroupMemberActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.HomeActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.InviteActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.InviteGroupActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.LoginActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.MedalActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.MeteoriteDetailActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.PlayVideoActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.SetActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.SetPayPswActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.SplashActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.TranslateActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.UserInfoActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.WalletActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.activity.WebViewActivity_GeneratedInjector;
import com.garsazo.knowyou.ui.fragment.DynamicFollowFragment_GeneratedInjector;
import com.garsazo.knowyou.ui.fragment.HomeFragment_GeneratedInjector;
import com.garsazo.knowyou.ui.fragment.MineFragment_GeneratedInjector;
import com.garsazo.knowyou.ui.fragment.TaskFragment_GeneratedInjector;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.MVUtilsEntryPoint;
import com.garsazo.knowyou.viewmodels.HomeViewModel_HiltModule;
import com.garsazo.knowyou.viewmodels.LoginViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * Only a namespace for the nested component types, so it has no instances.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Has no modules of its own, so it sees only the bindings it inherits from FragmentC. FragmentC
   * becomes its parent by installing ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, so views built without a fragment see only
   * activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC through ServiceCBuilderModule, which makes it a sibling of
   * ActivityRetainedC rather than a descendant.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installs the builder module for its ViewWithFragmentC child and the two FragmentModule entries
   * that supply the fragment-level default ViewModel factory. Only the four fragments whose
   * injector interfaces are listed can be injected here, so a new injected fragment needs its
   * injector added to this list.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class,
      DefaultViewModelFactories.FragmentModule.class,
      ViewModelFactoryModules.FragmentModule.class
  })
  public abstract static class FragmentC implements DynamicFollowFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      TaskFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MVUtils.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements BaseApplication_GeneratedInjector,
      MVUtilsEntryPoint,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * The HomeViewModel and LoginViewModel modules are installed at this retained level rather than
   * on ActivityC. This puts their bindings in the component Hilt keeps across activity
   * configuration changes, and ActivityC and everything below inherit them.
   */
  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      HomeViewModel_HiltModule.class,
      LoginViewModel_HiltModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ActivityCBuilderModule. It installs the builder modules for
   * FragmentC and ViewC, plus the activity-level ViewModel factory modules. Each listed activity
   * injector corresponds to one activity that can be injected; the last three entry points let the
   * fragment and view managers obtain child builders.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      DefaultViewModelFactories.ActivityModule.class,
      HiltWrapper_ActivityModule.class,
      ViewModelFactoryModules.ActivityModule.class
  })
  public abstract static class ActivityC implements AboutActivity_GeneratedInjector,
      ActiveRecordActivity_GeneratedInjector,
      AssessmentActivity_GeneratedInjector,
      BaWeiActivity_GeneratedInjector,
      CrossActivity_GeneratedInjector,
      CrossDetailActivity_GeneratedInjector,
      DynamicDetailActivity_GeneratedInjector,
      EditDynamicActivity_GeneratedInjector,
      FaceActivity_GeneratedInjector,
      FollowActivity_GeneratedInjector,
      GroupMemberActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      InviteGroupActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MedalActivity_GeneratedInjector,
      MeteoriteDetailActivity_GeneratedInjector,
      PlayVideoActivity_GeneratedInjector,
      SetActivity_GeneratedInjector,
      SetPayPswActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TranslateActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the builder without creating a new object: asking for ViewWithFragmentComponentBuilder
     * yields ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
