/*
 * Declares the app's Dagger component tree for Hilt. SingletonC is the root, with ServiceC and
 * ActivityRetainedC beneath it. ActivityRetainedC is the parent of ActivityC and ViewModelC, and
 * ActivityC is the parent of FragmentC and ViewC. FragmentC in turn parents ViewWithFragmentC.
 * Each parent reaches a child only through a small module that names the child in its
 * subcomponents list and binds the child's Builder to Hilt's generic builder type. Hilt's
 * component managers ask for that generic type and get the concrete builder. The injector
 * interfaces each component implements decide where the application, activities and fragments get
 * their fields injected.
 */
package com.media.movie.cryptoplayer;

import com.media.movie.cryptoplayer.di.NetworkModule;
import com.media.movie.cryptoplayer.ui.activities.launcher.view.LauncherActivity_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel.LauncherViewModel_HiltModules;
import com.media.movie.cryptoplayer.ui.activities.main.view.MainActivity_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.activities.remote.view.RemoteUrlActivity_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.activities.remote.viewmodel.RemoteViewModel_HiltModules;
import com.media.movie.cryptoplayer.ui.activities.splash.view.StartActivity_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.activities.splash.viewmodel.StartViewModel_HiltModules;
import com.media.movie.cryptoplayer.ui.activities.videos.view.VideosActivity_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.activities.videos.viewmodel.VideosViewModel_HiltModules;
import com.media.movie.cryptoplayer.ui.fragments.folders.view.FoldersFragment_GeneratedInjector;
import com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel.FoldersViewModel_HiltModules;
import com.media.movie.cryptoplayer.ui.fragments.videos.view.VideosFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class VideoApplication_HiltComponents {
  /**
   * Only a holder for the nested types, so it is never instantiated.
   */
  private VideoApplication_HiltComponents() {
  }

  /**
   * Child of FragmentC, because FragmentC lists ViewWithFragmentCBuilderModule. It has no modules
   * of its own, so it sees only bindings inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC through FragmentCBuilderModule, and it injects the folders and videos
   * fragments. FragmentEntryPoint lets a fragment fetch its default view-model factory. The
   * builder entry point lets views created inside the fragment open a ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FoldersFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, for views attached straight to an activity. It has no modules, so only
   * inherited bindings are visible.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A fresh instance backs view-model creation, opened from ActivityRetainedC through
   * ViewModelCBuilderModule. It holds the binds module of every view model. Two different classes
   * share the name VideosViewModel_HiltModules, so the one from the fragments package is written
   * in full to avoid clashing with the import.
   */
  @Subcomponent(
      modules = {
          FoldersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LauncherViewModel_HiltModules.BindsModule.class,
          RemoteViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, and it injects the launcher, main, remote URL, start and videos
   * activities. The two builder modules make FragmentC and ViewC its children. The view-model
   * entry points give each activity its factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LauncherActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, RemoteUrlActivity_GeneratedInjector,
      StartActivity_GeneratedInjector, VideosActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements VideoApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          FoldersViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LauncherViewModel_HiltModules.KeyModule.class,
          RemoteViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager obtain FragmentC.Builder through the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Included by ActivityRetainedC, so each view model is built from the retained scope rather
     * than the activity scope.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Included by SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager build ServiceC through the entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
