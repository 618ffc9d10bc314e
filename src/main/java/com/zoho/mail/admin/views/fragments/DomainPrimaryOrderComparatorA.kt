/*
 * Puts primary domains first by comparing the negated primary flags. A primary domain maps to
 * false, and compareValues(false, true) is negative.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.DomainPojo
import java.util.Comparator

//Comparator that orders primary domains first.
class DomainPrimaryOrderComparatorA<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(!(o1 as DomainPojo).primary, !(o2 as DomainPojo).primary)
    }
}
