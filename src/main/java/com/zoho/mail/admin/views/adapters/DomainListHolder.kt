/*
 * Holds the spinner's text view so getView can reuse it from a view's tag.
 */
package com.zoho.mail.admin.views.adapters

import android.widget.TextView

class DomainListHolder {
    var txtValue: TextView? = null
}
