/*
 * Builds the application-wide dependency component on demand and injects the application object
 * with it. The component manager holds a supplier that creates the component from a context module
 * wrapping this application. generatedComponent asks the manager for that component. onCreate
 * casts the component to the injector interface and injects this instance before the platform's
 * own onCreate work runs.
 */
package com.media.movie.cryptoplayer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @HiltAndroidApp annotated class VideoApplication:
 * it builds the singleton component and injects the application before its onCreate runs.
 */
public abstract class Hilt_VideoApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier only says how to build the component. The manager decides when to call it, so no
   * component exists until generatedComponent is first asked for.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerVideoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_VideoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((VideoApplication_GeneratedInjector) generatedComponent()).injectVideoApplication(UnsafeCasts.<VideoApplication>unsafeCast(this));
    // Injection happens before this call, so a subclass's fields are already set once its own
    // super.onCreate call returns.
    super.onCreate();
  }
}
