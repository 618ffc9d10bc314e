// Stand-in for the sign-in SDK (not the real SDK): the rows of the accounts chooser, one text row per
// user (e-mail, marked when it is the current user).
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AccountsDialogListAdapter extends RecyclerView.Adapter<AccountsDialogListAdapter.Holder> {

    public interface OnAccountClickedListener {
        void onAccountClicked(UserData user);

        void onAccountRemoved(UserData userData);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final Context context;
    private final List<UserData> accounts;
    private final String currentZuid;
    private final OnAccountClickedListener listener;

    public AccountsDialogListAdapter(Context context, List<UserData> accounts, String currentZuid, OnAccountClickedListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.currentZuid = currentZuid;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(32, 24, 32, 24);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserData user = accounts.get(position);
        holder.text.setText(user.getZuid().equals(currentZuid) ? user.getEmail() + " \u2713" : user.getEmail());
        // Rows only report clicks: nothing here calls onAccountRemoved, which the real list uses
        // when a user is removed from it.
        holder.text.setOnClickListener(v -> listener.onAccountClicked(user));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
