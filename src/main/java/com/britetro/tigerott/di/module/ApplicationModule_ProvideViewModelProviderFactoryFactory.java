/*
 * Dagger factory that builds a ViewModelProviderFactory through ApplicationModule's provider
 * method. On each get() it pulls a DataManager and a SchedulerProvider from their providers. The
 * static create method builds this factory, and the static provide method can be called directly
 * with ready values. A null result from the module fails in Preconditions instead of entering the
 * graph.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProviderFactory> {
  private final ApplicationModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ApplicationModule_ProvideViewModelProviderFactoryFactory(ApplicationModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    // No caching happens here: each call resolves both providers again and calls the module method
    // again.
    return provideViewModelProviderFactory(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvideViewModelProviderFactoryFactory create(ApplicationModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ApplicationModule_ProvideViewModelProviderFactoryFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ViewModelProviderFactory provideViewModelProviderFactory(
      ApplicationModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(dataManager, schedulerProvider));
  }
}
