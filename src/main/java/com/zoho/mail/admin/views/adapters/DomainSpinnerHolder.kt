/*
 * Caches the text view of a collapsed domain spinner row in the view's tag, so it is looked up
 * only once.
 */
package com.zoho.mail.admin.views.adapters

import android.widget.TextView

class DomainSpinnerHolder{
    var txtValue : TextView? = null
}
