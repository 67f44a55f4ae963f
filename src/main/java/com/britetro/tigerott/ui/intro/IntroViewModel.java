/*
 * Holds the sign-in logic for the start screen, by activation code or by username and password.
 * init stores a device address once, then retries whichever stored sign-in matches the saved
 * activation type, or clears the loading flag so the form shows. login and activate send a request
 * on the io scheduler and pass the reply to onServerInfo on the ui scheduler. A success status
 * saves the server details and then, by the reported app version, forces an update, offers one or
 * opens the home screen, all through the navigator.
 */
package com.britetro.tigerott.ui.intro;

import android.os.Build;
import android.text.TextUtils;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.ServerInfo;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.StringUtils;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class IntroViewModel extends BaseViewModel<IntroNavigator> {

    public IntroViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void init() {

        // Runs only when no address is stored, so the value stays fixed across launches; the same
        // value is also saved as the serial number.
        if (getDataManager().getMacAddress() == null) {
            String macAddress;
            // The API level picks which helper supplies the address; either result is stored once
            // and reused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                macAddress = StringUtils.getRandomMacAddress();
            } else {
                macAddress = StringUtils.getMacAddress();
            }

            getDataManager().setMacAddress(macAddress);
            getDataManager().setSerialNumber(macAddress);
        }
        if (getDataManager().getActivationType()) {
            tryActivateStoredCode();
        } else {
            tryLoginStoredCredentials();
        }
    }

    /**
     * Accepts any non-empty string, including whitespace only: " " passes, while null or "" fails.
     */
    public boolean isValidInput(String codeOrUser) {
        return !TextUtils.isEmpty(codeOrUser);
    }

    public void loginWithCredentials(String username, String password) {
        // Stored before the request, so a later start finds them in tryLoginStoredCredentials even
        // if this attempt fails.
        getDataManager().setUsername(username);
        getDataManager().setPassword(password);

        login();
    }

    public void onActivateClicked() {
        getNavigator().onActivateClicked();
    }

    public void activateWithCode(String code) {
        getDataManager().setActiveCode(code);
        activate();
    }

    public void tryLoginStoredCredentials() {
        String username = getDataManager().getUsername();
        String password = getDataManager().getPassword();

        // Both values must be stored; if either is missing, the form is left up.
        if (username != null && password != null) {
            login();
        } else {
            setIsLoading(false); // show form
        }
    }

    public void tryActivateStoredCode() {
        if (getDataManager().getActiveCode() != null) {
            activate();
        } else {
            setIsLoading(false); // show form
        }
    }

    public void login() {
        // Set before subscribing; the error path and a non-success status clear it so the form
        // returns.
        setIsLoading(true);

        // On error only the loading flag is cleared, and no message is shown.
        getCompositeDisposable().add(getDataManager().getServerInfo(getDataManager().buildRequest("login"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        this::onServerInfo,
                        throwable -> setIsLoading(false)
                ));
    }

    public void activate() {
        setIsLoading(true);

        // Same flow as login, but the request is built with "active".
        getCompositeDisposable().add(getDataManager().getServerInfo(getDataManager().buildRequest("active"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        this::onServerInfo,
                        throwable -> setIsLoading(false)
                ));
    }

    private void onServerInfo(ServerInfo response) {
        int status = response.getStatus();
        String message = response.getMessage();


        // 100 and 101 both count as success; any other status clears loading and shows the
        // server's message.
        if (status == 100 || status == 101) {
            getDataManager().saveServerInfo(
                    response.getMessage(),
                    response.getExpire(),
                    response.getUserAgent(),
                    response.getPlayerApi(),
                    response.getHost(),
                    response.getUsername(),
                    response.getPassword(),
                    response.getTimezone(),
                    response.getToken()
            );
            double apkVersionCode;
            try {
                // A missing or non-numeric version falls back to 4.0, which never counts as newer.
                apkVersionCode = Double.parseDouble(response.getApkVerCode());
            } catch (Exception e) {
                apkVersionCode = Double.parseDouble("4.0");
            }
            // 4.0 is the threshold: "4.1" with forceUpdate 1 starts the download, "4.1" otherwise
            // shows the dialog, and "4.0" or "3.9" opens home; forceUpdate has no effect unless
            // the version is above 4.0.
            if (response.getForceUpdate() == 1 && apkVersionCode > Double.parseDouble("4.0")) {
                getNavigator().showMessage("Downloading update to downloads");
                // showMessage replaces the text, so only this second line stays on screen.
                getNavigator().showMessage("If didn't started, please open the update from Downloads");
                getNavigator().downloadUpdate(response.getUpdateUrl());
            } else if (apkVersionCode > Double.parseDouble("4.0")) {
                getNavigator().showUpdateDialog(response.getUpdateUrl());
            } else {
                // Loading stays on in the success branches, because the screen moves on instead of
                // showing the form.
                getNavigator().openHome();
            }

        } else {
            setIsLoading(false);
            getNavigator().showMessage(message);
        }
    }
}
