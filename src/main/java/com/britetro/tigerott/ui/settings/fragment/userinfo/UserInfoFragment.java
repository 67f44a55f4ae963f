/*
 * Read-only account page that copies account details from the data manager into text views once
 * the view exists. The activation-type flag decides whether the code field shows the activation
 * code or the username; the expiry, MAC address and a fixed version label follow. viewModel is
 * assigned only in getViewModel, which must have run before onViewCreated.
 */
package com.britetro.tigerott.ui.settings.fragment.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.FragmentUserInfoBinding;
import com.britetro.tigerott.ui.base.BaseFragment;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserInfoViewModel> {

    private FragmentUserInfoBinding binding;
    @Inject
    ViewModelProviderFactory factory;
    private UserInfoViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public UserInfoViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(UserInfoViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        bindAccountInfo();
    }

    private void bindAccountInfo() {
        // True shows the stored activation code and false shows the username; both go into the
        // same text view.
        if (viewModel.getDataManager().getActivationType()) {
            binding.tvUserCode.setText(viewModel.getDataManager().getActiveCode());
        } else {
            binding.tvUserCode.setText(viewModel.getDataManager().getUsername());
        }
        binding.tvExpireDate.setText(viewModel.getDataManager().getExpire());
        binding.tvMacAddress.setText(viewModel.getDataManager().getMacAddress());
        // The label is a literal here and is not read from the build.
        binding.tvVersion.setText("4.0.14 (54)");
    }
}
