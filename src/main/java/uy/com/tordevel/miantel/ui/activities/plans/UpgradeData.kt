/*
 * Immutable holder that bundles a selected Plan with bundle, from, to, mail, phone and item
 * strings.
 */
package uy.com.tordevel.miantel.ui.activities.plans

import uy.com.tordevel.rechage.network.model.Plan

data class UpgradeData(val planSelected: Plan,
                       val bundle: String,
                       val from: String,
                       val to: String,
                       val mail: String,
                       val phone: String,
                       val items: List<String>)
