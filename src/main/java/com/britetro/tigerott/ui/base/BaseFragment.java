package com.britetro.tigerott.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

	private T viewDataBinding;
	private V viewModel;

	/**
	 * Override for set view model
	 *
	 * @return view model instance
	 */
	public abstract V getViewModel();

	/**
	 * Override for set binding variable
	 *
	 * @return variable id
	 */
	public abstract int getBindingVariable();

	/**
	 * @return layout resource id
	 */
	@LayoutRes
	public abstract int getLayoutId();

	/**
	 * Get the ViewDataBinding object
	 *
	 * @return T
	 */
	public T getViewDataBinding() {
		return viewDataBinding;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// Injected before anything else, so the factory is set by the time getViewModel runs.
		performDependencyInjection();
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses rely on their view model field being set once this returns.
		viewModel = getViewModel();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		return viewDataBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewDataBinding.setVariable(getBindingVariable(), viewModel);
		// Flushes bindings now so the views show ViewModel state before the first frame.
		viewDataBinding.executePendingBindings();
	}

	/**
	 * Does dependency injection
	 */
	private void performDependencyInjection() {
		AndroidSupportInjection.inject(this);
	}
}
