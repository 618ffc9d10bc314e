/*
 * Shows a dialog listing the stored accounts so the user can pick one or add a new one, reporting
 * the outcome through the token callback. On creation it builds the list views, then merges
 * accounts from the single sign-on source into the database and fills the shared list that the
 * adapter shows. Picking an account or opening the login screen clears userCancelled before the
 * dialog is dismissed, and onDismiss reports a user_cancelled failure only when that flag is still
 * true. Because onPause also dismisses the dialog, leaving the screen without choosing counts as a
 * cancel.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog that lists the stored accounts and lets the user pick one or add a new account.
 */
public class AccountsChooserDialog extends DialogFragment {

    private IAMTokenCallback tokenCallback;
    private ArrayList<UserData> accounts;
    private AccountsDialogListAdapter adapter = null;
    private LinearLayoutManager manager = null;
    private ProgressBar progressBar;
    /**
     * Starts true so any dismissal counts as a cancel unless a path below explicitly clears it
     * first.
     */
    private boolean userCancelled = true;
    private Context context;

    public AccountsChooserDialog() {

    }

    /**
     * Creates the dialog with the given token callback and login params.
     *
     * @param tokenCallback token callback to propagate tokens
     * @return an instance of this AccountsChooser dialog  which can be used to present the accounts screen
     */
    public static AccountsChooserDialog newInstance(Activity activity, IAMTokenCallback tokenCallback, HashMap<String, String> params) {

        Bundle arguments = new Bundle();
        // Only the params map goes into the arguments bundle; the callback and context are held
        // just in these fields.
        arguments.putSerializable("params", params);
        AccountsChooserDialog fragment = new AccountsChooserDialog();
        fragment.tokenCallback = tokenCallback;
        fragment.setArguments(arguments);
        fragment.context = activity;
        return fragment;
    }

    @Override
    public void onResume() {
        try {
            // Widens the window to full screen width after it exists; a missing dialog or window
            // throws NullPointerException, which is logged instead of crashing.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        } catch (NullPointerException e) {
            LogUtil.sendLogs(e,context);
        }
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new LinearLayoutManager(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String appName = null;
        super.onCreateDialog(savedInstanceState);
        Dialog dialog = new Dialog(getActivity());

        try {
            // The no-title feature has to be requested before setContentView below, or the window
            // keeps its title area.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (NullPointerException e) {
            LogUtil.sendLogs(e,context);
        }


        dialog.setContentView(R.layout.accont_chooser_dialog);

        progressBar = dialog.findViewById(R.id.pbProgress);

        TextView titleTextView = dialog.findViewById(R.id.tvTitle);

        try {
            final ApplicationInfo applicationInfo = getActivity()
                    .getApplicationInfo();
            final int stringId = applicationInfo.labelRes;
            // When the label has no string resource (labelRes is 0), the literal label is used;
            // otherwise the resource is resolved through the activity.
            appName = stringId == 0 ? applicationInfo.nonLocalizedLabel
                    .toString() : getActivity().getString(stringId);

            titleTextView.setText(getResources().getString(R.string.account_chooser_title) + " for " + appName);
        } catch (Exception e) {
            LogUtil.sendLogs(e,context);
        }

        IAMOAuth2SDKImpl impl = IAMOAuth2SDKImpl.getInstance(context);
        UserData current = impl.getCurrentUser();
        // Null when nobody is signed in; it is passed to the adapter as is.
        String currentZuid = (current != null) ? current.getZuid() : null;

        // The adapter keeps this same list instance, so later updates must clear and refill it in
        // place rather than assign a new list.
        accounts = new ArrayList<>();
        adapter = new AccountsDialogListAdapter(context,accounts, currentZuid, new AccountsDialogListAdapter.OnAccountClickedListener() {
            @Override
            public void onAccountClicked(final UserData user) {
                tokenCallback.onTokenFetchInitiated();
                AccountsHandler handler = AccountsHandler.getInstance(getActivity());
                // Cleared before dismissing so onDismiss does not also report a user cancel for
                // this selection.
                userCancelled = false;
                handler.internalGetToken(user, false, false,false);
                AccountsChooserDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onAccountRemoved(UserData userData) {

            }
        });

        RecyclerView accountListView = dialog.findViewById(R.id.rvAccountsList);
        ViewGroup.LayoutParams layoutParams = accountListView.getLayoutParams();
        // Caps a fixed height at 900 pixels; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are below 900
        // and stay unchanged, while 1200 becomes 900.
        layoutParams.height = layoutParams.height > 900 ? 900 : layoutParams.height;
        accountListView.setLayoutParams(layoutParams);

        accountListView.setLayoutManager(manager);
        accountListView.setAdapter(adapter);


        // Runs only after progressBar and adapter are assigned above, since populateAccounts uses
        // both.
        populateAccounts();

        Button addAccountButton = dialog.findViewById(R.id.bAddAccount);
        addAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presentLoginScreen();
            }
        });

        return dialog;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        // Stores one fixed placeholder entry, so outState always holds at least this key when
        // passed to the superclass.
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }

    void present(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, "ZACC_CHOOSER");
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    private void populateAccounts() {
        // The SSO check runs synchronously and then calls success, which hides this bar again.
        progressBar.setVisibility(View.VISIBLE);
        checkForSSOUserAndAddtoDB(new SuccessCallBack() {
            @Override
            public void success() {
                accounts.clear();
                DBHelper instance = DBHelper.getInstance(getActivity());
                accounts.addAll(instance.getAllUsers());
                // With no stored accounts there is nothing to choose, so the login screen opens at
                // once and this dialog is dismissed.
                if (accounts.isEmpty()) {
                    presentLoginScreen();
                }
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void photoFetched() {
                adapter.notifyDataSetChanged();
            }

        });

    }

    private void presentLoginScreen() {
        userCancelled = false;
        AccountsHandler handler = AccountsHandler.getInstance(getActivity());
        // Login params come from the stored "login_params" preference, not from the arguments
        // bundle passed to newInstance.
        String paraString = PreferenceHelper.getFromStoredPref(context, "login_params");
        HashMap<String,String> params = Util.getParamMap(paraString);
        handler.addNewAccount(getActivity(), tokenCallback,params);
        try {
            AccountsChooserDialog.this.dismissAllowingStateLoss();
        } catch(Exception e){
            LogUtil.sendLogs(e,context);
        }
    }

    private void checkForSSOUserAndAddtoDB(SuccessCallBack successCallBack) {

        AccountsHandler handler = AccountsHandler.getInstance(getActivity());
        // Users reported by the configured SSO package are merged into the local database before
        // the list is read.
        List<UserData> userDataList = handler.getSSOUserFrom(IAMConfig.getInstance().getSsoPackageName());

        if (userDataList != null && !userDataList.isEmpty()) {
            for (UserData userData : userDataList) {
                DBHelper instance = DBHelper.getInstance(getActivity());
                UserData firstUser = instance.getUser(userData.getZuid());

                if (userData == null) {
                    if (firstUser != null)
                        instance.deleteUser(userData.getZuid());
                } else {
                    // Entries without a zuid are skipped; an entry not yet stored is added, and a
                    // stored one whose zuid differs is replaced.
                    if (userData.getZuid() == null) {
                        continue;
                    } else {
                        if (firstUser == null) {
                            if (instance.getUser(userData.getZuid()) == null)
                                instance.addUser(userData);
                        } else {
                            if (!firstUser.getZuid().equals(userData.getZuid())) {
                                instance.deleteUser(userData.getZuid());
                                instance.addUser(userData);
                            }
                        }
                    }
                }
            }
            // Both branches call success, so the list is always reloaded even when the SSO source
            // returns nothing.
            successCallBack.success();
        } else
            successCallBack.success();


    }

    private interface SuccessCallBack {
        void success();
        void photoFetched();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires only when neither a selection nor the login screen cleared the flag, so the caller
        // gets exactly this cancel error.
        if (userCancelled && tokenCallback != null) {
            IAMErrorCodes errCode = IAMErrorCodes.user_cancelled;
            tokenCallback.onTokenFetchFailed(errCode);
        }
    }
}
