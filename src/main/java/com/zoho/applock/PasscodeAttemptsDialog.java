/*
 * Shows a non-cancelable message about passcode attempts with a single OK button. The title,
 * message and a number are stored in fragment arguments so they survive recreation. When OK is
 * tapped, the registered callback is called with 1 only if that stored number is 1, and the dialog
 * then dismisses.
 */
package com.zoho.applock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Passcode Attempts Dialog
 */
public class PasscodeAttemptsDialog extends AppCompatDialogFragment {


    /**
     * Kept in a field rather than in the arguments, so it survives recreation only because the
     * instance is retained.
     */
    MaxPasscodeAttempts max;

    interface MaxPasscodeAttempts {

        void maxPasscodeAttemptsStatus(int cusVal);
    }

    public PasscodeAttemptsDialog() {
        // Required empty public constructor
    }

    /**
     * The numAttempts value is saved under the key "invokedFrom", and only its equality with 1
     * matters later.
     */
    public static PasscodeAttemptsDialog createInstance(String title, String message, int numAttempts) {

        PasscodeAttemptsDialog fragment = new PasscodeAttemptsDialog();
        // Supply title, message and caller as arguments.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("invokedFrom", numAttempts);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMax(MaxPasscodeAttempts maxPasscodeAttempts) {

        this.max = maxPasscodeAttempts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the callback field, when the activity is recreated.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.passcode_attempts_dialog, container, false);

        TextView title = (TextView) view.findViewById(R.id.titleText);
        // Taken from the arguments, so it is still present after the fragment is recreated.
        title.setText(getArguments().getString("title"));
        title.setTextColor(ThemeManager.getInstance().getTextColor());

        TextView message = (TextView) view.findViewById(R.id.messageArea);
        message.setText(getArguments().getString("message"));
        message.setTextColor(ThemeManager.getInstance().getTextColor());

        Button alertButton = (Button) view.findViewById(R.id.okBtn);
        alertButton.setText(getResources().getString(R.string.generalsettings_applock_ok));
        alertButton.setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, createInstance(t, m, 1) notifies the callback, which must then be
                // set, while any other number just dismisses.
                if (getArguments().getInt("invokedFrom") == 1) {
                    max.maxPasscodeAttemptsStatus(1);
                }

                dismiss();
            }

        });

        return view;
    }
}
