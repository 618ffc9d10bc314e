package com.zoho.salesiq.mobilisten.calls.core.initializers

import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult
import java.lang.reflect.Constructor

/**
 * Creates a **MobilistenContract** implementation based on the availability of the
 * Mobilisten contract implementation in the application.
 *
 * This method uses reflection to dynamically link the Mobilisten contract
 * implementation class (`com.zoho.salesiq.mobilisten.calls.impl.MobilistenCallsContractImpl`)
 * to the `MobilistenContract`.
 *
 * If the Mobilisten contract implementation class is found,
 * the contract is initialized.
 *
 */
internal object MobilistenCallsInitializer {
    /**
     * Either callback may be skipped: if the class loads but does not implement
     * MobilistenContract, neither onSuccess nor onFailure is called.
     */
    fun initialize(
        contractImplResult: MobilistenInitializerResult<MobilistenContract>
    ) {
        // In this implementation, try to access the contract impl and proceed further if the impl available
        kotlin.runCatching {
            val mobilistenContractClass = MobilistenContract::class.java
            val mobilistenContractImplClass =
                Class.forName("com.zoho.salesiq.mobilisten.calls.impl.MobilistenCallsContractImpl")

            // Instantiate the implementation only if it actually implements MobilistenContract
            if (mobilistenContractClass.isAssignableFrom(mobilistenContractImplClass)) {
                // Requires a public no-argument constructor; without one getConstructor throws and
                // onFailure is called.
                val constructor: Constructor<*> =
                    mobilistenContractImplClass.getConstructor()
                // onSuccess runs inside runCatching, so an exception thrown by the callback also
                // reaches onFailure after onSuccess was entered.
                val mobilistenContract = constructor.newInstance() as MobilistenContract
                contractImplResult.onSuccess(mobilistenContract)
            }
            mobilistenContractImplClass
        }.getOrElse { throwable ->
            contractImplResult.onFailure(throwable)
        }
    }
}
