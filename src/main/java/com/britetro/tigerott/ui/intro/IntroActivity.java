/*
 * Runs the start screen: it refreshes remote settings, asks for runtime permissions, then shows a
 * form for an activation code or a username and password. onCreate fetches Firebase Remote Config
 * and passes it to HostUpdater, then proceedAfterConfig either requests permissions (API 23 and
 * up) or builds the form directly. The permission result builds the form or closes the screen.
 * setUpForm restores stored values, starts IntroViewModel.init and follows the view model's
 * loading flag to swap the spinner and the form. The view model calls back through IntroNavigator
 * to show messages, offer or start an update download, or move on to HomeActivity.
 */
package com.britetro.tigerott.ui.intro;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.ActivityIntroBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.utils.FileDownloadUtil;
import com.britetro.tigerott.utils.HostUpdater;

import javax.inject.Inject;

public class IntroActivity extends BaseActivity<ActivityIntroBinding, IntroViewModel> implements IntroNavigator {
    /**
     * Request codes tell the start-up permission request apart from the one made before an update
     * download in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_UPDATE_PERMISSIONS = 2;
    /**
     * Used only when asking again before an update download; the start-up request in
     * requestRuntimePermissions lists the same six permissions inline, in a different order.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };
    private IntroViewModel viewModel;
    private ActivityIntroBinding binding;
    /**
     * Kept so onDestroy can detach it from the view model's loading field; it stays null until
     * setUpForm has run, hence the null check there.
     */
    private Observable.OnPropertyChangedCallback loadingCallback;
    /**
     * Holds the URL while the update permission request is pending; onRequestPermissionsResult
     * reads it back to resume the download.
     */
    private String updateUrl;

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public IntroViewModel getViewModel() {
        // Assigns the field as a side effect, and onCreate uses the field from its first lines, so
        // this must have run first; the provider hands a re-created activity the same view model
        // instance.
        viewModel = new ViewModelProvider(this, factory).get(IntroViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();

        // The navigator is set before any path that can start a request, because the view model's
        // responses call back through it.
        viewModel.setNavigator(this);

        // Any throwable while setting up Remote Config is swallowed, and start-up continues
        // without refreshed settings.
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60)
                    .build();
            remoteConfig.setConfigSettingsAsync(settings);
            // The completion listener runs whether the fetch succeeded or failed, so HostUpdater
            // gets the active values either way and start-up continues; it is tied to this
            // activity, so the listener is dropped if the activity stops first.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
                HostUpdater.apply(remoteConfig);
                proceedAfterConfig();
            });
        } catch (Throwable ignored) {
            proceedAfterConfig();
        }
    }

    private void proceedAfterConfig() {
        // Runtime permission prompts exist from Android 6.0 (M); on older versions permissions are
        // granted at install, so the form is built at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions();
        } else {
            setUpForm();
        }
    }

    /**
     * Called at the end of setUpForm, after viewModel.init has already set the flag, so the first
     * call syncs the UI with the current value before listening.
     */
    private void bindLoadingState() {
        // Initial state
        updateLoadingUi(viewModel.getIsLoading().get());
        // Listen for changes
        loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on whichever thread sets the field, so the view changes are
                // posted to the main thread.
                runOnUiThread(() -> updateLoadingUi(viewModel.getIsLoading().get()));
            }
        };
        viewModel.getIsLoading().addOnPropertyChangedCallback(loadingCallback);
    }

    /** The view model outlives a re-created activity, so the callback goes with the old one. */
    @Override
    protected void onDestroy() {
        if (loadingCallback != null) viewModel.getIsLoading().removeOnPropertyChangedCallback(loadingCallback);
        super.onDestroy();
    }

    /**
     * Loading shows the spinner and hides the activation form, and not loading does the reverse;
     * hideLoading runs only on the not-loading side, closing what onActivateClicked opened with
     * showLoading.
     */
    private void updateLoadingUi(boolean loading) {
        if (!loading) hideLoading();
        binding.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.activationLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void requestRuntimePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES
        }, REQUEST_PERMISSIONS);
    }

    private void setUpForm() {
        // Checked shows the password as plain text, unchecked masks it again.
        binding.showPassCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.passwordEditText.setTransformationMethod(
                    isChecked
                            ? HideReturnsTransformationMethod.getInstance()
                            : PasswordTransformationMethod.getInstance()
            );
        });
        // The listener stores the activation type at once, so onActivateClicked and the view model
        // read the choice from DataManager rather than from the checkbox.
        binding.isCodeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getDataManager().setActivationType(isChecked);

            if (isChecked) {
                binding.passwordEditText.setVisibility(View.GONE);
                binding.showPassCheckbox.setVisibility(View.GONE);
                binding.codeEditText.setHint(getResources().getString(R.string.active_code));
            } else {
                binding.passwordEditText.setVisibility(View.VISIBLE);
                binding.showPassCheckbox.setVisibility(View.VISIBLE);
                binding.codeEditText.setHint(getResources().getString(R.string.username));
            }
        });
        // setChecked fires the listener only when the state actually changes, so the layout for
        // the stored type is also applied explicitly below for the unchanged case.
        binding.isCodeCheckbox.setChecked(viewModel.getDataManager().getActivationType());

        if (binding.isCodeCheckbox.isChecked()) {
            binding.passwordEditText.setVisibility(View.GONE);
            binding.showPassCheckbox.setVisibility(View.GONE);
            binding.codeEditText.setHint(getResources().getString(R.string.active_code));
        } else {
            binding.passwordEditText.setVisibility(View.VISIBLE);
            binding.showPassCheckbox.setVisibility(View.VISIBLE);
            binding.codeEditText.setHint(getResources().getString(R.string.username));
        }

        // In code mode the single text field gets the stored code; in credential mode it gets the
        // username and the password field gets the stored password.
        if (!viewModel.getDataManager().getActivationType()) {
            if (viewModel.getDataManager().getUsername() != null)
                binding.codeEditText.setText(viewModel.getDataManager().getUsername());
            if (viewModel.getDataManager().getPassword() != null)
                binding.passwordEditText.setText(viewModel.getDataManager().getPassword());
        } else {
            if (viewModel.getDataManager().getActiveCode() != null)
                binding.codeEditText.setText(viewModel.getDataManager().getActiveCode());
        }

        // Runs only after the form is filled, so a stored login that fails leaves the restored
        // values on screen.
        viewModel.init(); // generates a MAC address if none is stored, then tries the stored login

        // Read after init, which stores a generated address when none exists.
        binding.macAddress.setText(viewModel.getDataManager().getMacAddress());

        binding.activateBtn.setOnClickListener(view -> onActivateClicked());

        // Attached last, after init may already have changed the loading flag; bindLoadingState
        // reads the current value first so no change is missed.
        bindLoadingState();
    }

    @Override
    public void onActivateClicked() {

        // Empty input in either mode falls through to the toast, e.g. a filled username with an
        // empty password shows it.
        if (viewModel.getDataManager().getActivationType()) {
            String code = binding.codeEditText.getText().toString();
            if (viewModel.isValidInput(code)) {
                showLoading();
                // The return skips the toast; the outcome arrives later through showMessage, the
                // update calls or openHome.
                viewModel.activateWithCode(code);
                return;
            }
        } else {
            // In credential mode the code field holds the username.
            String username = binding.codeEditText.getText().toString();
            String password = binding.passwordEditText.getText().toString();

            if (viewModel.isValidInput(username) && (viewModel.isValidInput(password))) {
                showLoading();
                viewModel.loginWithCredentials(username, password);
                return;
            }
        }

        // The same message is shown for both modes, including empty credentials.
        Toast.makeText(this, getString(R.string.invalid_active_code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String msg) {

        binding.activationMessage.setText(msg);
        binding.activationMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void downloadUpdate(String url) {
        // Only the write-storage permission is checked; otherwise the URL is saved and the full
        // list is requested, and the result handler calls back into this method.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new FileDownloadUtil(this).downloadFile(url);
        } else {
            updateUrl = url;
            requestPermissionsSafely(PERMISSIONS, REQUEST_UPDATE_PERMISSIONS);
        }
    }

    @Override
    public void showUpdateDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The custom layout supplies both buttons, so the builder gets no buttons of its own.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button dialogButton = dialogView.findViewById(R.id.yes_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);
        dialogButton.setText(getResources().getString(R.string.update));
        dialogText.setText(getResources().getString(R.string.update_message));
        dialogTitle.setText(getResources().getString(R.string.update_available));
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Both choices dismiss the dialog first; Update starts the download, Cancel goes on to the
        // home screen without updating.
        dialogButton.setOnClickListener(view -> {
            dialog.dismiss();
            downloadUpdate(url);
        });
        cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
            openHome();
        });
    }

    @Override
    public void openHome() {
        // finish removes this screen, so Back from home does not return to the activation form.
        startActivity(HomeActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Only the first result, INTERNET in the start-up request, decides; the other five
                // may be denied and the form is still built.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUpForm();
                } else {
                    // A denial or an empty result (an interrupted request) closes the screen
                    // without building the form.
                    finish();
                }
                break;
            case REQUEST_UPDATE_PERMISSIONS:
                // The update waits for the storage permission; without it the app goes on
                // without updating, as Cancel does.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downloadUpdate(updateUrl);
                } else {
                    openHome();
                }
                break;
        }
    }

}
