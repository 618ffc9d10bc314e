/*
 * Emits the given text once, after 100 ms, on RxJava's default computation scheduler for delay.
 */
package com.zoho.mail.admin.views.fragments.groups

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal object GroupsSearchDebouncer : (String) -> Observable<out String> {
    override fun invoke(text: String): Observable<out String> {
        return Observable.just(text).delay(100, TimeUnit.MILLISECONDS)
    }
}
