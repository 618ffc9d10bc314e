/*
 * Shows a non-cancelable forgot-PIN confirmation with OK and Cancel buttons, styled through
 * ThemeManager. The host registers a callback with setMessageDialog; OK sends 1 to it and then
 * dismisses, while Cancel only dismisses. The callback is held in a field rather than in fragment
 * arguments, so the retained instance is what keeps it alive when the activity is recreated.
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
 * Forgot Passcode Dialog Message
 */

public class ForgotPasscodeDialog extends AppCompatDialogFragment {
      /**
       * Must be set before OK is pressed; a null callback would throw when OK is tapped.
       */
      ForgotPasscodeDialogMessage forgotDialog;

    interface ForgotPasscodeDialogMessage{

        void forgotpasscodeStatusMessage(int value);
    }

    public ForgotPasscodeDialog() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments because the title and message come from string resources.
     */
    public static ForgotPasscodeDialog createInstance () {

        ForgotPasscodeDialog fragment = new ForgotPasscodeDialog();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps this fragment object, and with it the callback field, across configuration
        // changes.
        setRetainInstance(true);
    }

   public void setMessageDialog(ForgotPasscodeDialogMessage forgotPasscodeDialog) {
        this.forgotDialog = forgotPasscodeDialog;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and touches outside the dialog cannot close it, so a button press is the
        // only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        ThemeManager themeManager  = ThemeManager.getInstance();

        View view = inflater.inflate(R.layout.forgot_passcode_dialog, container, false);

        TextView title = (TextView) view.findViewById(R.id.titleText);
        title.setText(getResources().getString(R.string.generalsettings_applock_forgotpin_dialog_title));
        title.setTextColor(themeManager.getTextColor());

        TextView message = (TextView) view.findViewById(R.id.messageArea);
        message.setText(getResources().getString(R.string.generalsettings_applock_forgotpin_dialog_message));
        message.setTextColor(themeManager.getTextColor());

        Button okButton = (Button) view.findViewById(R.id.okBtn);

        okButton.setText(getResources().getString(R.string.generalsettings_applock_ok));
        okButton.setTextColor(themeManager.getAlertDialogButtonColor());

        Button cancelButton = (Button) view.findViewById(R.id.cancelBtn);

        cancelButton.setText(getResources().getString(R.string.generalsettings_applock_cancel));
        cancelButton.setTextColor(themeManager.getAlertDialogButtonColor());

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 1 is the only value this dialog ever sends, and it means the user confirmed.
                forgotDialog.forgotpasscodeStatusMessage(1);
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling back, so the caller gets no notice of a cancel.
                dismiss();
            }
        });
        return view;
    }

}
