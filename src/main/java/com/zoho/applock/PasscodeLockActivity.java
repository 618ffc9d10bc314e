/*
 * Drives a four-digit passcode screen whose behaviour is fixed at creation by the starting request
 * code. Each complete entry flows from the text watcher into onPinEntered. From there it either
 * collects and confirms a new passcode for savePin, or checks the stored one through
 * checkStoredPin and then onVerified. Failed checks are counted in the ATTEMPTS value kept by
 * AppLockUtil, and reaching the listener's maximum raises a dialog whose callback closes the
 * screen. Results are set through setResult before finish, and the global ActionListener.listener
 * is told afterwards.
 */
package com.zoho.applock;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The passcode screen. What it does depends on the INTENT_STARTED_FROM extra:
 * <ul>
 * <li>LOCK_SCREEN_REQUEST_CODE (149): the app is locked until the stored passcode is entered;</li>
 * <li>ONBOARD_REQUEST_CODE (155) and TURN_PASSCODE_ON_REQUEST_CODE (101): a new passcode is
 * entered twice and saved, which turns the lock on;</li>
 * <li>TURN_PASSCODE_OFF_REQUEST_CODE (102): the stored passcode is checked, then the lock is turned
 * off;</li>
 * <li>CHANGE_PASSCODE_REQUEST_CODE (401): the stored passcode is checked, then a new one is set.</li>
 * </ul>
 * The passcode is stored encrypted with {@link EncryptionManager}; a PIN set in plain text through
 * {@link AppLock#setDefaultPin(String)} is still accepted.
 */
public class PasscodeLockActivity extends AppCompatActivity implements
        ForgotPasscodeDialog.ForgotPasscodeDialogMessage, PasscodeAttemptsDialog.MaxPasscodeAttempts {

    /**
     * An entry is handled only when the text length equals this value exactly.
     */
    static final int PIN_LENGTH = 4;

    /**
     * Request code read once in onCreate; it decides the prompt flow, the back handling and which
     * result and listener call ends the screen.
     */
    private int startedFrom;
    /** False while the stored passcode is checked, true while a new one is entered. */
    private boolean settingNewPin;
    /** The first entry of a new passcode, waiting for its confirmation. */
    private String firstEntry;

    private TextView titleView;
    private TextView messageView;
    private EditText passcodeInput;
    private TextView forgotPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views created afterwards use it.
        setTheme(ThemeManager.getInstance().getThemeId());
        super.onCreate(savedInstanceState);
        if (!ActionListener.getIsScreenCaptureAllowed()) {
            // FLAG_SECURE keeps the passcode screen out of screenshots and the recent-apps preview
            // unless capture is allowed.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.passcode_lock_activity);

        titleView = findViewById(R.id.passcodeTitle);
        messageView = findViewById(R.id.passcodeMessage);
        passcodeInput = findViewById(R.id.passcodeInput);
        forgotPasscode = findViewById(R.id.forgotPasscode);
        ImageView appIcon = findViewById(R.id.appIcon);

        // -1 means no colour was configured, and the layout's own background is kept; the icon
        // check below uses the same convention.
        if (ThemeManager.getInstance().getLockScreenBackground() != -1) {
            findViewById(R.id.passcodeRoot).setBackgroundColor(ThemeManager.getInstance().getLockScreenBackground());
        }
        if (ActionListener.getAppIconResource() != -1) {
            appIcon.setImageResource(ActionListener.getAppIconResource());
        }

        // A missing extra falls back to the lock-screen mode, so a bare start of this activity
        // asks for the stored passcode.
        startedFrom = getIntent().getIntExtra(AppLockUtil.AppLockConstants.INTENT_STARTED_FROM,
                AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE);
        // Only onboarding and turning on start straight at a new entry; changing the passcode
        // begins by checking the old one and is switched over in onVerified.
        settingNewPin = startedFrom == AppLockUtil.ActivityRequestCode.ONBOARD_REQUEST_CODE
                || startedFrom == AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_REQUEST_CODE;
        showPrompt();

        forgotPasscode.setOnClickListener(v -> {
            ForgotPasscodeDialog dialog = ForgotPasscodeDialog.createInstance();
            dialog.setMessageDialog(this);
            dialog.show(getSupportFragmentManager(), "forgot_passcode");
        });

        passcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing before handling resets the field for the next entry; the clear fires
                // this callback again with length 0, which does nothing. Example: typing 1, 2, 3,
                // 4 hands "1234" to onPinEntered and leaves the field empty.
                if (s.length() == PIN_LENGTH) {
                    String pin = s.toString();
                    s.clear();
                    onPinEntered(pin);
                }
            }
        });

        // The locked app must not be reachable with back: the task goes to the background instead.
        if (startedFrom == AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE) {
            // The other modes keep the default back behaviour, which closes the screen with no
            // result set.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    moveTaskToBack(true);
                }
            });
        }
    }

    private void showPrompt() {
        if (settingNewPin) {
            // A null firstEntry means the first of the two entries is awaited; after a mismatch it
            // is null again, so the prompt goes back to the first.
            titleView.setText(firstEntry == null ? R.string.applock_enter_new_passcode : R.string.applock_confirm_passcode);
            forgotPasscode.setVisibility(View.GONE);
        } else {
            titleView.setText(R.string.applock_enter_passcode);
            forgotPasscode.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Either one step of choosing a new passcode or one check of the stored passcode, depending on
     * settingNewPin.
     */
    private void onPinEntered(String pin) {
        if (settingNewPin) {
            if (firstEntry == null) {
                // The first entry is only remembered, and nothing is saved until an identical
                // second entry arrives. Example: 1234 then 1234 saves, while 1234 then 4321 starts
                // over.
                firstEntry = pin;
                messageView.setVisibility(View.INVISIBLE);
            } else if (firstEntry.equals(pin)) {
                savePin(pin);
                return;
            } else {
                firstEntry = null;
                showMessage(getString(R.string.applock_passcode_mismatch));
            }
            showPrompt();
            return;
        }

        // A missing stored passcode yields 0, so it counts as a wrong entry.
        int match = checkStoredPin(this, pin);
        if (match < 0) {
            // The keystore could not be used: the entry is not counted as a wrong passcode.
            return;
        }
        // The count includes this entry even when it is correct, so the value passed to
        // successAttempt counts every try. Example: two wrong entries then the right one gives 3,
        // while ATTEMPTS is reset to 0.
        int attempts = AppLockUtil.getInt(AppLockUtil.AppLockConstants.ATTEMPTS, 0) + 1;
        if (match == 1) {
            AppLockUtil.put(AppLockUtil.AppLockConstants.ATTEMPTS, 0);
            onVerified(attempts);
            return;
        }
        AppLockUtil.put(AppLockUtil.AppLockConstants.ATTEMPTS, attempts);
        int maxAttempts = ActionListener.getMaxAttempts();
        // Example with a maximum of 5 and 3 stored failures: a wrong entry makes 4 and shows 1
        // remaining; the next makes 5, sets the limit flag and shows the dialog, whose callback
        // ends the screen.
        if (attempts >= maxAttempts) {
            AppLockUtil.put(AppLockUtil.AppLockConstants.ATTEMPTS_LIMIT_REACHED, true);
            PasscodeAttemptsDialog dialog = PasscodeAttemptsDialog.createInstance(
                    getString(R.string.applock_max_attempts_title),
                    getString(R.string.applock_max_attempts_message, maxAttempts), 1);
            dialog.setMax(this);
            dialog.show(getSupportFragmentManager(), "max_attempts");
        } else {
            // The remaining count is at least 1 here because attempts is below the maximum.
            showMessage(getString(R.string.applock_wrong_passcode, maxAttempts - attempts));
        }
    }

    /** The stored passcode was entered. */
    private void onVerified(int attempts) {
        messageView.setVisibility(View.INVISIBLE);
        // Turning off ends the screen, changing goes on to the new-entry flow in this same screen,
        // and every other mode is treated as an unlock.
        switch (startedFrom) {
            case AppLockUtil.ActivityRequestCode.TURN_PASSCODE_OFF_REQUEST_CODE:
                AppLockUtil.put(AppLockUtil.AppLockConstants.PASSCODE_STATUS, AppLockUtil.AppLockConstants.STATUS_FALSE);
                // The result is set before finish so it is the one delivered; in every branch the
                // listener callback comes after finish.
                setResult(AppLockUtil.ActivityRequestCode.TURN_PASSCODE_OFF_RESULT_CODE);
                finish();
                if (ActionListener.listener != null) ActionListener.listener.passcodeOff();
                break;
            case AppLockUtil.ActivityRequestCode.CHANGE_PASSCODE_REQUEST_CODE:
                // The old passcode is verified; from here the next two entries choose the new one,
                // and savePin then reports passcodeChange.
                settingNewPin = true;
                firstEntry = null;
                showPrompt();
                break;
            default:
                RegisteredActvityCallback.setAppUnlockedStatus();
                // The next trip to the background stores a fresh time for the timed lock.
                AppLockUtil.put(AppLockUtil.AppLockConstants.TIME_STATS, -1L);
                setResult(RESULT_OK);
                finish();
                if (ActionListener.listener != null) ActionListener.listener.successAttempt(attempts);
                break;
        }
    }

    /** Saves the confirmed new passcode and turns the lock on. */
    private void savePin(String pin) {
        // On failure the first entry is dropped, so both entries must be typed again.
        if (!storePin(this, pin)) {
            firstEntry = null;
            showMessage(getString(R.string.applock_passcode_not_saved));
            showPrompt();
            return;
        }
        AppLockUtil.put(AppLockUtil.AppLockConstants.PASSCODE_STATUS, AppLockUtil.AppLockConstants.STATUS_TRUE);
        // Just set: the lock screen is not shown again until the app has been in the background.
        AppLockUtil.put(AppLockUtil.AppLockConstants.INITIAL_SET, AppLockUtil.AppLockConstants.STATUS_TRUE);
        // -1 means no lock delay was ever chosen; only then is STATUS_FALSE written, so changing
        // the passcode keeps the delay already set.
        if (AppLockUtil.getInt(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, -1) == -1) {
            AppLockUtil.put(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, AppLockUtil.AppLockConstants.STATUS_FALSE);
        }
        // A newly saved passcode starts with no failed attempts and the limit flag cleared, so an
        // earlier lockout does not carry over.
        AppLockUtil.put(AppLockUtil.AppLockConstants.ATTEMPTS, 0);
        AppLockUtil.put(AppLockUtil.AppLockConstants.ATTEMPTS_LIMIT_REACHED, false);
        RegisteredActvityCallback.resetAppUnlockedFlag();

        AppLockListener listener = ActionListener.listener;
        // Onboarding is the else branch; each mode reports its own listener event after finish.
        if (startedFrom == AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_REQUEST_CODE) {
            setResult(AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_RESULT_CODE);
            finish();
            if (listener != null) listener.passcodeOn();
        } else if (startedFrom == AppLockUtil.ActivityRequestCode.CHANGE_PASSCODE_REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
            if (listener != null) listener.passcodeChange();
        } else {
            setResult(RESULT_OK);
            finish();
            if (listener != null) listener.passcodeOnboardOn();
        }
    }

    /**
     * Encrypts the passcode with the keystore key and stores it. False when the keystore could not
     * be used.
     */
    static boolean storePin(Context context, String pin) {
        try {
            // A null key argument selects the keystore key, and the flag below records that, so
            // checkStoredPin decrypts without a default key.
            AppLockUtil.put(AppLockUtil.AppLockConstants.PIN, EncryptionManager.encrypt(context, null, pin));
            AppLockUtil.put(AppLockUtil.AppLockConstants.ENCRYPTED_WITH_DEF_KEY, false);
            return true;
        } catch (KeyStoreKeyCorruptedException | DefaultKeyIsNullException e) {
            return false;
        }
    }

    /**
     * Whether the entered passcode is the stored one. A stored value that is not encrypted text is a
     * PIN set in plain text by {@link AppLock#setDefaultPin(String)} and is compared as it is.
     */
    static boolean isStoredPin(Context context, String pin) {
        // A keystore failure (-1) counts as no match here.
        return checkStoredPin(context, pin) == 1;
    }

    /** 1 when the entered passcode is the stored one, 0 when it is not, -1 when the keystore could not be used. */
    private static int checkStoredPin(Context context, String pin) {
        // When no passcode is stored, 0 is returned without touching the keystore.
        String stored = AppLockUtil.getString(AppLockUtil.AppLockConstants.PIN, null);
        if (stored == null) {
            return 0;
        }
        try {
            // ENCRYPTED_WITH_DEF_KEY defaults to false, which matches what storePin writes.
            return pin.equals(EncryptionManager.decrypt(context, null, stored,
                    AppLockUtil.getBoolean(AppLockUtil.AppLockConstants.ENCRYPTED_WITH_DEF_KEY, false))) ? 1 : 0;
        } catch (KeyMismatchOrTextNotEncrypted e) {
            return pin.equals(stored) ? 1 : 0;
        } catch (KeyStoreKeyCorruptedException | DefaultKeyIsNullException e) {
            return -1;
        }
    }

    /**
     * Called by the forgot-passcode dialog: its value is stored, the screen closes as cancelled
     * and the listener gets the same value.
     */
    @Override
    public void forgotpasscodeStatusMessage(int value) {
        AppLockUtil.put(AppLockUtil.AppLockConstants.FORGOTPASSCODE_STATUS_MESSAGE, value);
        setResult(RESULT_CANCELED);
        finish();
        if (ActionListener.listener != null) ActionListener.listener.forgotPin(value);
    }

    @Override
    public void maxPasscodeAttemptsStatus(int cusVal) {
        // ATTEMPTS still holds the count that reached the limit, since onPinEntered stored it
        // before showing the dialog.
        int attempts = AppLockUtil.getInt(AppLockUtil.AppLockConstants.ATTEMPTS, 0);
        setResult(RESULT_CANCELED);
        finish();
        if (ActionListener.listener != null) ActionListener.listener.maxAttemptsReached(attempts);
    }
}
