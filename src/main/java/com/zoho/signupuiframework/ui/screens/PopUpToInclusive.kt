package com.zoho.signupuiframework.ui.screens

import androidx.navigation.PopUpToBuilder

/**
 * Defines a [PopUpToBuilder] configuration used to control back stack behavior
 * during navigation.
 *
 * ### Purpose:
 * This object sets the `inclusive` flag to `true` for navigation pop-up operations,
 * so that the specified route itself is also removed from the back stack.
 */
internal object PopUpToInclusive : (PopUpToBuilder) -> Unit{
    /**
     * Without inclusive, popUpTo keeps the target route on the stack and removes only the entries
     * above it; here the target itself is removed too.
     */
    override fun invoke(popUpToInclusive: PopUpToBuilder) {
        popUpToInclusive.inclusive = true
    }

}
