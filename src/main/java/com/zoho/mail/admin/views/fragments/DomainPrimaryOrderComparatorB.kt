/*
 * Same rule: negating primary makes primary domains map to false, and false sorts before true.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.DomainPojo
import java.util.Comparator

//Comparator that orders primary domains first.
class DomainPrimaryOrderComparatorB<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(!(o1 as DomainPojo).primary, !(o2 as DomainPojo).primary)
    }
}
