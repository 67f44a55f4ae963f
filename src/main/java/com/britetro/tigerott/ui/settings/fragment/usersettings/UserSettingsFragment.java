/*
 * Settings page for run-on-startup, the Doh toggle, app reset and a local app password. The view
 * model sends reset and change-password presses back here through UserSettingsNavigator, which is
 * registered in onCreate, so the dialogs and field checks live in the fragment. Reset either opens
 * a confirmation dialog directly or first asks for the stored app password. Confirming clears the
 * stored credentials and starts IntroActivity. All reads and writes go through the view model's
 * data manager.
 */
package com.britetro.tigerott.ui.settings.fragment.usersettings;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.databinding.FragmentUserSettingsBinding;
import com.britetro.tigerott.ui.base.BaseFragment;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.intro.IntroActivity;
import com.britetro.tigerott.utils.doh.DohHttp;

import javax.inject.Inject;

public class UserSettingsFragment extends BaseFragment<FragmentUserSettingsBinding, UserSettingsViewModel>
        implements UserSettingsNavigator {

    private FragmentUserSettingsBinding binding;
    @Inject
    ViewModelProviderFactory factory;
    private UserSettingsViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_settings;
    }

    @Override
    public UserSettingsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(UserSettingsViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as navigator before setUp wires the buttons that call back into
        // it; viewModel must already be set by getViewModel at this point.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        setUp();
    }

    private void setUp() {
        binding.runOnStart.setChecked(viewModel.getDataManager().getRunOnStartup());
        // isChecked is read inside the click listener after the switch has toggled, so the saved
        // value follows the new state.
        binding.runOnStart.setOnClickListener(v -> viewModel.getDataManager().setRunOnStartup(binding.runOnStart.isChecked()));
        binding.dohToggle.setChecked(viewModel.getDataManager().getDohEnabled());
        // Saves the flag, applies it to DohHttp's static setting, and then asks AppApiHelper to
        // rebuild its HTTP clients, all on the same click.
        binding.dohToggle.setOnClickListener(v -> {
            final boolean enabled = binding.dohToggle.isChecked();
            viewModel.getDataManager().setDohEnabled(enabled);
            DohHttp.setDohEnabled(enabled);
            AppApiHelper.rebuildHttpClients();
        });
        // Button presses go through the view model, which calls back onResetClicked or
        // onChangePasswordClicked here.
        binding.resetBtn.setOnClickListener(v -> viewModel.onReset());
        binding.savePassword.setOnClickListener(v -> viewModel.onChangePassword());
        binding.resetBtn.requestFocus();
    }

    private void showToast(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a password dialog. A non-empty entry that equals the stored app password opens the
     * reset confirmation, and any other entry shows a toast. The dialog closes after every press,
     * so after a wrong attempt the user has to press reset again.
     */
    private void promptPasswordBeforeReset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button enterButton = dialogView.findViewById(R.id.enter_password);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        enterButton.setOnClickListener(v -> {
            final String enteredPassword = passwordField.getText().toString();
            // Empty input is rejected before it is compared with the stored password.
            if (!enteredPassword.isEmpty() && enteredPassword.equals(viewModel.getDataManager().getUserPassword())) {
                showResetConfirmation();
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    /**
     * Confirmation dialog for reset. Yes sets username, password, activation code and app password
     * to null, closes the dialog and starts IntroActivity. Cancel only closes the dialog.
     */
    private void showResetConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yesButton = dialogView.findViewById(R.id.yes_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.reset));
        dialogText.setText(getResources().getString(R.string.reset_text));
        dialogTitle.setText(getResources().getString(R.string.reset_app));

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        yesButton.setOnClickListener(v -> {
            viewModel.getDataManager().setUsername(null);
            viewModel.getDataManager().setPassword(null);
            viewModel.getDataManager().setActiveCode(null);
            viewModel.getDataManager().setUserPassword(null);
            dialog.dismiss();
            // No intent flags are set and nothing is finished here, so IntroActivity opens on top
            // of the current activity.
            startActivity(new Intent(getContext(), IntroActivity.class));
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onResetClicked() {
        // An empty stored app password means none is set, so reset skips the password prompt and
        // goes straight to confirmation.
        if (viewModel.getDataManager().getUserPassword().isEmpty()) {
            showResetConfirmation();
        } else {
            promptPasswordBeforeReset();
        }
    }

    @Override
    public void onChangePasswordClicked() {
        final String newPassword = binding.password.getText().toString();
        final String confirmPassword = binding.confirmPassword.getText().toString();

        // Checks run in this order: the old password must match the stored one, both new fields
        // must be non-empty, both must be at least 5 characters, and both must be equal. Only then
        // is the new password saved. Example: the old password matches, and new and confirm are
        // both "abcd"; the length 4 is below 5, so the pass_only_5_digits toast shows and nothing
        // is saved. If the stored password is empty, an empty old-password field passes the first
        // check.
        if (!viewModel.getDataManager().getUserPassword().equals(binding.oldPassword.getText().toString())) {
            showToast(getString(R.string.wrong_old_password));
        } else if (!newPassword.isEmpty() && !confirmPassword.isEmpty()) {
            if (newPassword.length() >= 5 && confirmPassword.length() >= 5) {
                if (newPassword.equals(confirmPassword)) {
                    showToast(getString(R.string.password_saved));
                    binding.oldPassword.setText("");
                    binding.password.setText("");
                    binding.confirmPassword.setText("");
                    // The fields are cleared and the toast is queued before the new password is
                    // stored, all within the same click.
                    viewModel.getDataManager().setUserPassword(newPassword);
                } else {
                    showToast(getString(R.string.pass_must_be_same));
                }
            } else {
                showToast(getString(R.string.pass_only_5_digits));
            }
        } else {
            showToast(getString(R.string.pass_not_empty));
        }
    }
}
