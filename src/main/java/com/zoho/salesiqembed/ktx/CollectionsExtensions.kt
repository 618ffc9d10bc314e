/*
 * Null-tolerant and predicate-based helpers over collections, which stop iterating at the first
 * matching element.
 */
package com.zoho.salesiqembed.ktx

fun <T> Collection<T>?.isNotNullAndEmpty(): Boolean{
    // True only when the collection is non-null and holds at least one element.
    return !(this == null || this.isEmpty())
}

inline fun <T> Iterable<T>.aliasIndexOf(predicate: (T) -> Boolean): Int {
    var index = 0
    for (item in this) {
        // The index turns negative only after Int overflow, that is, past Int.MAX_VALUE elements.
        if (index < 0) throw ArithmeticException("Index overflow")
        if (predicate(item)) {
            return index
        }
        index++
    }
    // Both an empty iterable and one with no match give -1.
    return -1
}

fun <T> List<T>.takeIfNotEmpty(): List<T>? {
    return if(isEmpty()) null else this
}

inline fun <T, R> Iterable<T>.aliasMap(transform: (T) -> R): List<R> {
    return map(transform)
}

inline fun <T> Iterable<T>.findOrNull(predicate: (T) -> Boolean): T? {
    for (element in this) if (predicate(element)) return element
    return null
}
