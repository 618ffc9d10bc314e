/*
 * Shows the lock state kept by AppLockUtil and offers three actions. Clicks on the switch and on
 * change-passcode start PasscodeLockActivity with a request code and change no state here. That
 * screen writes PASSCODE_STATUS, and refresh in onResume reads it back when the user returns. The
 * lock-delay choice is written directly and reported to the listener.
 */
package com.zoho.applock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

/**
 * The passcode settings: turn the lock on or off, change the passcode and choose after how long in
 * the background the app locks (WHICH_LOCK_STATUS: 0 at once, 1 after 1, 2 after 5, 3 after 10
 * minutes; see {@link AppLockUtil#checkTimeDiffrence}). Turning on, off and changing go through
 * {@link PasscodeLockActivity}.
 */
public class PasscodeSettingsActivity extends AppCompatActivity {

    private SwitchCompat passcodeSwitch;
    private TextView changePasscode;
    private View lockDuration;
    private TextView lockDurationValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeManager.getInstance().getThemeId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_settings_activity);
        setTitle(R.string.applock_settings_title);

        passcodeSwitch = findViewById(R.id.passcodeSwitch);
        changePasscode = findViewById(R.id.changePasscode);
        lockDuration = findViewById(R.id.lockDuration);
        lockDurationValue = findViewById(R.id.lockDurationValue);

        // The mode is chosen from the stored status, not from the switch; the switch's own toggle
        // on click is undone by refresh on return.
        passcodeSwitch.setOnClickListener(v -> startPasscodeScreen(isPasscodeOn()
                ? AppLockUtil.ActivityRequestCode.TURN_PASSCODE_OFF_REQUEST_CODE
                : AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_REQUEST_CODE));
        changePasscode.setOnClickListener(v ->
                startPasscodeScreen(AppLockUtil.ActivityRequestCode.CHANGE_PASSCODE_REQUEST_CODE));
        lockDuration.setOnClickListener(v -> chooseLockDuration());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, including from the passcode screen, so the switch and the enabled
        // rows follow whatever that screen stored.
        refresh();
    }

    private boolean isPasscodeOn() {
        return AppLockUtil.getInt(AppLockUtil.AppLockConstants.PASSCODE_STATUS, -1) == AppLockUtil.AppLockConstants.STATUS_TRUE;
    }

    private void startPasscodeScreen(int requestCode) {
        Intent intent = new Intent(this, PasscodeLockActivity.class);
        intent.putExtra(AppLockUtil.AppLockConstants.INTENT_STARTED_FROM, requestCode);
        startActivity(intent);
    }

    private void chooseLockDuration() {
        String[] durations = getResources().getStringArray(R.array.applock_lock_durations);
        // max clamps the unset value -1 to 0, so the dialog has a valid checked row.
        int selected = Math.max(AppLockUtil.getInt(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, 0), 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.applock_lock_duration)
                .setSingleChoiceItems(durations, selected, (dialog, which) -> {
                    // The row index is stored as the lock-delay value, so the order of
                    // applock_lock_durations must follow the WHICH_LOCK_STATUS meanings.
                    AppLockUtil.put(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, which);
                    dialog.dismiss();
                    refresh();
                    if (ActionListener.listener != null) ActionListener.listener.durationStatus(which);
                })
                .show();
    }

    /** Shows the stored state; the switch only changes through the passcode screen. */
    private void refresh() {
        boolean on = isPasscodeOn();
        passcodeSwitch.setChecked(on);
        changePasscode.setEnabled(on);
        lockDuration.setEnabled(on);
        String[] durations = getResources().getStringArray(R.array.applock_lock_durations);
        int which = AppLockUtil.getInt(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, 0);
        // An out-of-range or unset value shows the first row instead of throwing. Example: -1 with
        // four rows shows durations[0].
        lockDurationValue.setText(durations[which >= 0 && which < durations.length ? which : 0]);
    }
}
