/*
 * An empty abstract Fragment subclass, so its subclasses get only the standard Fragment behaviour.
 */
package com.zoho.mail.admin.base

import androidx.fragment.app.Fragment

abstract class ZMABaseFragment : Fragment(){

}
