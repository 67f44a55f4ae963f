package com.britetro.tigerott.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen's view model: holds the data manager, the schedulers, the subscriptions
 * (disposed in onCleared), the loading flag and the navigator the screen sets on itself.
 */
public abstract class BaseViewModel<N> extends ViewModel {

	private final DataManager dataManager;
	private final SchedulerProvider schedulerProvider;
	private final ObservableBoolean isLoading = new ObservableBoolean();
	private final CompositeDisposable compositeDisposable;
	private N navigator;

	public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
		this.dataManager = dataManager;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposable = new CompositeDisposable();
	}

	@Override
	protected void onCleared() {
		// Requests still running when the screen goes away are cancelled here.
		compositeDisposable.dispose();
		super.onCleared();
	}

	public CompositeDisposable getCompositeDisposable() {
		return compositeDisposable;
	}

	public DataManager getDataManager() {
		return dataManager;
	}

	public ObservableBoolean getIsLoading() {
		return isLoading;
	}

	public void setIsLoading(boolean isLoading) {
		this.isLoading.set(isLoading);
	}

	public N getNavigator() {
		return navigator;
	}

	public void setNavigator(N navigator) {
		this.navigator = navigator;
	}

	public SchedulerProvider getSchedulerProvider() {
		return schedulerProvider;
	}
}
