/*
 * Holds the price string that PlanAdapter treats as having no price.
 */
@file:JvmName("PlanAdapterKt")

package uy.com.tordevel.miantel.ui.adapters

const val ZERO_PRICE = "0.0"
