/*
 * Creates a PieGenerator and configures it through a receiver lambda.
 */
package com.zoho.charts.kotlin

fun <D> pieLayout(init: PieGenerator<D>.() -> Unit): PieGenerator<D> =
    PieGenerator<D>().apply(init)
