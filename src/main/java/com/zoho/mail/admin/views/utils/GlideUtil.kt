/*
 * Loads user, contact and organisation pictures into image views with Glide, and each call starts
 * a new request tied to the given context. glideImage and loadImage show a coloured letter avatar
 * from avatarDrawable while loading and on failure. The two setup functions use a fixed avatar
 * drawable instead.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.widgets.DrawableText

import java.util.Locale

/**
 * Letter avatar for a name: its first two letters on a colour chosen from the id, so the same
 * user or group always gets the same colour.
 */
private fun avatarDrawable(name: String?, context: Context, id: String?): DrawableText {
    val builder = DrawableText.Builder()
    try {
        // substring(0, 2) throws for a name shorter than two characters, and the catch then leaves
        // the text empty, so the avatar shows its colour only. A null name also gives empty text.
        builder.setText(name?.substring(0, 2)?.uppercase(Locale.getDefault()))
    } catch (e: Exception) {
    }
    builder.setColor(getListBackgroundColors(context, getSumofDigits(context, id)))
    // The radius is in canvas pixels, not dp, so the corners look smaller on denser screens.
    builder.roundRect(10)
    return DrawableText(builder)
}

/**
 * Shows the contact photo of the id, with the letter avatar while it loads or when there is none.
 */
fun glideImage(name: String?, imageView: ImageView, context: Context, id: String?) {
    // One avatar instance serves as both the placeholder and the error image.
    val avatar = avatarDrawable(name, context, id)
    Glide.with(context)
        .load(contactPhotUrlwithHeader(id, context))
        .placeholder(avatar)
        .error(avatar)
        .fitCenter()
        .into(imageView)
}

/**
 * Same as glideImage, for a token that the caller already has.
 */
fun loadImage(name: String?, imageView: ImageView, context: Context, zuid: String?, token: String) {
    val avatar = avatarDrawable(name, context, zuid)
    Glide.with(context)
        .load(getProfilePicUrl(zuid, context, token))
        .placeholder(avatar)
        .error(avatar)
        .fitCenter()
        .into(imageView)
}

fun setupGlideImage(zuid: String?, imageView: ImageView, context: Context) {
    Glide.with(context)
        .load(contactPhotUrlwithHeader(zuid, context))
        .placeholder(R.drawable.usreavatarimage)
        .error(R.drawable.usreavatarimage)
        .fitCenter()
        .into(imageView)
}

fun setupGlideImagewithUrl(imageUrl: String, imageView: ImageView, context: Context) {
    Glide.with(context)
        .load(orgImageUrlwithHeader(imageUrl, context))
        .placeholder(R.drawable.usreavatarimage)
        .error(R.drawable.usreavatarimage)
        .fitCenter()
        .into(imageView)
}
