package com.britetro.tigerott.ui.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.britetro.tigerott.R;
import com.britetro.tigerott.utils.CommonUtils;

import dagger.android.AndroidInjection;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

	private T viewDataBinding;
	private V viewModel;
	private ProgressDialog progressDialog;
	private Observable.OnPropertyChangedCallback loadingCallback;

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
	protected void onCreate(Bundle savedInstanceState) {
		// Inject first so the ViewModel is available to #performDataBinding.
		performDependencyInjection();
		// Injection happens before super.onCreate, so fragments restored by super already find
		// their injector.
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so the first inflation already uses the adjusted density.
		pinLandscapeAdaptation();
		performDataBinding();
		bindLoadingOverlay();
	}

	/**
	 * Binds the loading overlay's visibility to the ViewModel's isLoading
	 * observable (visibility only).
	 */
	private void bindLoadingOverlay() {
		// Layouts with neither loading_layout nor progressBar get no overlay binding.
		if (viewDataBinding == null || viewModel == null) return;
		// Prefer the loading layout, fall back to a plain progress bar.
		View spinner = viewDataBinding.getRoot().findViewById(R.id.loading_layout);
		if (spinner == null) {
			spinner = viewDataBinding.getRoot().findViewById(R.id.progressBar);
		}
		if (spinner == null) return;

		final ObservableBoolean loading = viewModel.getIsLoading();
		spinner.setVisibility(loading.get() ? View.VISIBLE : View.GONE);
		final View overlay = spinner;

		final Observable.OnPropertyChangedCallback overlayCallback = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// The change may be raised on a background thread. Visibility is only touched on
				// the UI thread.
				runOnUiThread(() -> overlay.setVisibility(loading.get() ? View.VISIBLE : View.GONE));
			}
		};
		loading.addOnPropertyChangedCallback(overlayCallback);
		loadingCallback = overlayCallback;
	}

	/** The ViewModel outlives a re-created activity, so the overlay's callback goes with the old one. */
	@Override
	protected void onDestroy() {
		if (loadingCallback != null) viewModel.getIsLoading().removeOnPropertyChangedCallback(loadingCallback);
		super.onDestroy();
	}

	/**
	 * Re-assert landscape auto-adaptation from the real device metrics: the long
	 * edge is passed to {@link AutoSizeConfig} as screen width, the short edge as
	 * screen height, then the global density is recomputed.
	 */
	private void pinLandscapeAdaptation() {
		try {
			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics realMetrics = new DisplayMetrics();
			display.getRealMetrics(realMetrics);
			// Example: a 1080x1920 real display gives landPhys 1920 and portPhys 1080, whatever
			// the current orientation.
			final int landPhys = Math.max(realMetrics.widthPixels,
					realMetrics.heightPixels);  // long edge    (landscape)
			final int portPhys = Math.min(realMetrics.widthPixels,
					realMetrics.heightPixels);  // short edge   (portrait)
			// If the display reports a zero size, the current AutoSize settings are left
			// unchanged.
			if (landPhys <= 0 || portPhys <= 0) return;
			AutoSizeConfig.getInstance().setScreenWidth(landPhys).setScreenHeight(portPhys);
			AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
		} catch (Throwable ignored) {
			// never let the safety net crash the activity
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Resources get their density reset on configuration change, so it is pinned again here.
		pinLandscapeAdaptation();
	}

	private void performDataBinding() {
		this.viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
		// getViewModel is only called when no ViewModel is set yet, so an existing instance is
		// kept.
		this.viewModel = viewModel == null ? getViewModel() : viewModel;
		viewDataBinding.setVariable(getBindingVariable(), viewModel);
		// Flushes bindings now so the views show ViewModel state before the first frame.
		viewDataBinding.executePendingBindings();
	}

	/**
	 * Does dependency injection
	 */
	public void performDependencyInjection() {
		AndroidInjection.inject(this);
	}

	/**
	 * Shows progress
	 */
	public void showLoading() {
		// Any dialog still showing is dismissed first, so at most one is visible.
		hideLoading();
		progressDialog = CommonUtils.showLoadingDialog(this);
	}

	/**
	 * Hides progress
	 */
	public void hideLoading() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	/**
	 * Runtime permissions exist from Android M on; below that every permission
	 * counts as granted.
	 */
	public boolean hasPermission(String permission) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
		return ApiCompatHelper.checkPermission(this, permission)
				== PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Requests permissions on Android M and later; does nothing below.
	 */
	public void requestPermissionsSafely(String[] permissions, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ApiCompatHelper.requestPermissions(this, permissions, requestCode);
		}
	}

	/**
	 * Hides the soft keyboard
	 */
	public void hideKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) { // getSystemService can return null
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Fragment attached to activity
	 */
	public void onFragmentAttached() {
	}

	/**
	 * Fragment detached with tag
	 *
	 * @param tag fragment tag
	 */
	public void onFragmentDetached(String tag) {
	}

}
