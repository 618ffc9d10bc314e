/*
 * Lists the signed-in accounts in a menu, followed by one extra row for adding another account.
 * Each account row shows the name and email, loads a profile image once an access token arrives
 * from the IAM SDK, highlights the account whose email matches currentUserEmailId and reports taps
 * through onClick. The add row wires its button to the SDK's add-account flow with
 * iAMTokenCallback, or hides itself when adding accounts is restricted or multi-account support is
 * off.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.utils.MDM.isRestrictAddAccount
import com.zoho.mail.admin.views.utils.loadImage

class SignedInUserAdapter(
    val data: List<UserData>,
    private val currentUserEmailId: String,
    val iAMTokenCallback: IAMTokenCallback,
    val onClick: (UserData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // One row per account plus the trailing add-account row, so an empty list still shows one
        // row.
        return data.size + 1
    }

    // The row after the last account is the "add account" entry; layout ids double as view types.
    override fun getItemViewType(position: Int): Int =
        if (position == data.size) R.layout.add_profile_view else R.layout.more_menu_profile_view


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout id, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.add_profile_view) {
            AddAccountViewHolder(view, iAMTokenCallback)
        } else {
            MoreMenuUserProfileViewHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Works from the holder's adapterPosition; only account rows are bound, since the add row
        // is set up in its constructor.
        val pos = holder.adapterPosition
        if (getItemViewType(pos) == R.layout.more_menu_profile_view) {

            data[pos]?.let {
                (holder as MoreMenuUserProfileViewHolder).bindTo(it, currentUserEmailId, onClick)
            }
        }
    }

    private class AddAccountViewHolder(
        itemView: View,
        iAMTokenCallback: IAMTokenCallback
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            val context = itemView.context
            // The button is wired only when adding accounts is not restricted by device management
            // and multi-account is enabled in resources.
            if (!context.isRestrictAddAccount() && itemView.context.resources.getBoolean(R.bool.isMultiAccountEnabled)) {
                itemView.findViewById<View>(R.id.add_account).setOnClickListener { view ->
                    IAMOAuth2SDK.getInstance(view.context)
                        .addNewAccount(view.context as FragmentActivity, iAMTokenCallback)
                }
            } else {
                // GONE collapses the row so only accounts are shown.
                itemView.visibility = View.GONE
            }
        }
    }

    class MoreMenuUserProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val currentUserProfileImage: ImageView = itemView.findViewById(R.id.currentUserProfileImage)
        private val currentUsername = itemView.findViewById<TextView>(R.id.currentUsername)
        private val currentUserEmail = itemView.findViewById<TextView>(R.id.currentUserEmail)


        fun bindTo(userData: UserData, currentUserEmailId: String, onClick: (UserData) -> Unit) {

            currentUsername.text = userData.displayName
            currentUserEmail.text = userData.email

            // A token is requested on every bind; failures are ignored and the image loads only
            // when a non-null token comes back.
            IAMOAuth2SDK.getInstance(currentUserEmail.context).getToken(object :
                IAMTokenCallback() {
                override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                }

                override fun onTokenFetchComplete(iamToken: IAMToken?) {
                    if (iamToken != null) {
                        loadImage(
                            userData.displayName,
                            currentUserProfileImage,
                            itemView.context,
                            userData.zuid,
                            iamToken.token
                        )
                    }
                }

                override fun onTokenFetchInitiated() {
                }
            })

            itemView.setOnClickListener {
                onClick(userData)
            }


            // Only the row whose email equals currentUserEmailId gets the light blue background.
            if (userData.email == currentUserEmailId) {
                itemView.setBackgroundColor(
                    itemView.resources.getColor(
                        R.color.colorLightBlue
                    )
                )
            }
        }
    }
}
