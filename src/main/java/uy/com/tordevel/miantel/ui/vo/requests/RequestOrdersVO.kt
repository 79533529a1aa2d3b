/*
 * Bundles an owner name and a service number with an order.
 */
package uy.com.tordevel.miantel.ui.vo.requests

import uy.com.tordevel.eywa.models.Orders

class RequestOrdersVO (
    val ownerName: String,
    val serviceNumber: String,
    val order: Orders
)
