/*
 * Fills one user row of a RecyclerView list from a UserDetailHelper: role chip, status dot, email,
 * display name, block icon, the create-mail-account button and the avatar. bindTo is the main
 * entry point. It writes every view of the binding and sends clicks to the AdapterClickListener
 * with the tag "userobject" or "create_mailaccount". It then hands the avatar to the imported
 * four-argument glideImage helper. The member glideImage loads the contact photo through Glide,
 * with an initials drawable as placeholder and error image, and uses isSameImage to decide whether
 * the loaded result is shown.
 */
package com.zoho.mail.admin.views.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.UserlistHolderBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.contactPhotUrlwithHeader
import com.zoho.mail.admin.views.widgets.DrawableText

import java.util.Locale

class UserListHolder(parent: ViewGroup, val binding: UserlistHolderBinding) : RecyclerView
       .ViewHolder(binding.root) {


    // userobject must not be null; the !! on the role check throws a NullPointerException before
    // any view is touched. The position captured by the click lambdas is the one passed at bind
    // time.
    fun bindTo(
        userobject: UserDetailHelper?,
        position: Int,
        adaperlistener: AdapterClickListener,
        listTypes: String,
        adHocSettingsHelper: AdHocSettingsHelper
    ) {

        // A TextView only runs marquee scrolling while it is selected, so both text views are
        // marked selected on every bind.
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true

        // Rows are recycled and the member branch below hides the chip, so it is made visible
        // again first; otherwise a reused row would keep a hidden chip.
        binding.roleChiptext.visibility = View.VISIBLE

        // The role match ignores case, so "SUPER_ADMIN" and "Admin" match; any other value,
        // including an unknown role, takes the member branch.
        if (userobject!!.userRole.equals("super_admin", true)) {
            binding.roleChiptext.text =
                itemView.context.resources.getstring(R.string.user_super_admin, itemView.context)
            binding.useremailtext.contentDescription =
                itemView.context.resources.getstring(R.string.user_super_admin, itemView.context)
        } else if (userobject.userRole.equals("admin", true)) {
            binding.roleChiptext.text =
                itemView.context.resources.getstring(R.string.user_admin, itemView.context)
            binding.useremailtext.contentDescription =
                itemView.context.resources.getstring(R.string.user_admin, itemView.context)
        } else {
            // The member text is set even though the chip is then hidden, and the content
            // description uses a different string; both are lowercased with Locale.ROOT.
            binding.roleChiptext.text =
                itemView.context.resources.getString(R.string.user_member).lowercase(Locale.ROOT)
            binding.useremailtext.contentDescription =
                itemView.context.resources.getString(R.string.user_user).lowercase(Locale.ROOT)
            binding.roleChiptext.visibility = View.GONE
        }
        // This runs after the role branches, so a custom admin's content description replaces
        // whichever role text was set above.
        if (userobject.isCustomAdmin) {
            binding.useremailtext.contentDescription = itemView.context.resources.getstring(
                R.string.user_customAdministrator, itemView.context
            )
        }

        val status = userobject.status

        // The tag stores the color int that matches the drawable: green for true, red for false.
        if (status) {
            binding.userStatusColor.setBackgroundResource(R.drawable.userstatus_green)
            binding.userStatusColor.tag = Color.parseColor("#79C431")
        } else if (!status) {
            binding.userStatusColor.setBackgroundResource(R.drawable.userstatus_red)
            binding.userStatusColor.tag = Color.parseColor("#F1436F")
        }

        if (userobject.isAccountEnabled) {
            binding.createmailaccount.visibility = View.GONE
        } else {
            binding.createmailaccount.visibility = View.VISIBLE
        }

        binding.useremailtext.text = userobject.usermailid

        // The untrimmed name goes to the avatar helper, while the text view shows the trimmed
        // form.
        val userDisplayname =
            getUserDisplayName(
                userobject.firstname,
                userobject.lastname,
                itemView.context,
                adHocSettingsHelper
            )
        binding.usernametext.text = userDisplayname.trim()

        // The block icon shows if mail is blocked in either direction.
        if (userobject.incomingBlocked || userobject.outgoingBlocked) {
            binding.blockUser.visibility = View.VISIBLE
        } else {
            binding.blockUser.visibility = View.GONE
        }
        // Each bind replaces the listeners of the recycled view, so clicks report this row's
        // userobject.
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, userobject, "userobject")
        }

        binding.createmailaccount.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, userobject, "create_mailaccount")
        }

        glideImage(userDisplayname, binding.userimage, itemView.context, userobject.userzuid)
    }

    // Builds the name from the ad hoc name format. A format that is empty or starts with
    // "first_last", or missing settings data, gives first then last. Any other format gives last
    // then first. The two parts are joined by two spaces. An empty second part yields the first
    // part alone, e.g. firstname "Ann", lastname "" gives "Ann". trim removes only the outer
    // spaces.
    fun setName(userobject: UserDetailHelper, adHocSettingsHelper: AdHocSettingsHelper) {

        val name = if (adHocSettingsHelper.adhocSettingsData != null) {
            if (adHocSettingsHelper.adhocSettingsData?.userNameFormat?.startsWith
                    ("first_last") == true ||
                    adHocSettingsHelper.adhocSettingsData?.userNameFormat?.isEmpty() == true
            ) {
                if (userobject.lastname.isEmpty())
                    userobject.firstname
                else
                    userobject.firstname + "  " + userobject.lastname
            } else {
                if (userobject.firstname.isEmpty())
                    userobject.lastname
                else
                    userobject.lastname + "  " + userobject.firstname
            }
        } else {
            if (userobject.lastname.isEmpty())
                userobject.firstname
            else
                userobject.firstname + "  " + userobject.lastname
        }
        binding.usernametext.text = name.trim()

        logger("username", name)
    }

    fun glideImage(
        objUserdetail: UserDetailHelper,
        holder: UserListHolder,
        context: Context,
    ) {

        try {
            val builder = DrawableText.Builder()
            try {

                // A first name shorter than two characters makes substring throw. The empty catch
                // then skips both text and color, so the avatar keeps only the rounded shape.
                val name = objUserdetail.firstname.substring(0, 2).uppercase(Locale.getDefault())

                builder.setText(name)

                // The color index comes from the digit sum of userzuid, so the same user gets the
                // same background color on every bind.
                builder.setColor(
                    getListBackgroundColors(
                        itemView.context, getSumofDigits(itemView.context, objUserdetail.userzuid)
                    )
                )

            } catch (e: Exception) {
            }

            builder.roundRect(10)
            // One drawable serves as both placeholder and error image, so a failed load leaves the
            // initials in place.
            val text = DrawableText(builder)
            Glide.with(context)
                .load(
                    contactPhotUrlwithHeader
                        (objUserdetail.userzuid, context)
                )
                .placeholder(text)
                .error(text)

                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure itself and show the error
                    // drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {

                        return false
                    }

                    // Returning true stops Glide from setting the resource, so this listener must
                    // set the image view itself in both branches.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {

                        // Non-bitmap results fall back to the generated initials avatar
                        if (isSameImage(resource)) {
                            logger("equalimage", "equalimage")
                            holder.binding.userimage.setImageDrawable(text)
                        } else
                            holder.binding.userimage.setImageDrawable(resource)
                        return true
                    }
                })
                .into(holder.binding.userimage)
        } catch (e: Exception) {
        }
    }


    // Any BitmapDrawable returns false, so the photo is shown; a GifDrawable or any other drawable
    // type returns true.
    fun isSameImage(image: Any): Boolean {
        return image is GifDrawable || image !is BitmapDrawable
    }
}
