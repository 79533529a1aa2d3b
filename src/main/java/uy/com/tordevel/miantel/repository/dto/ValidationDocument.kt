/*
 * A DocumentVO that also carries a validation code; country, type and number pass straight to the
 * parent constructor.
 */
package uy.com.tordevel.miantel.repository.dto

import uy.com.tordevel.miantel.ui.vo.DocumentVO

class ValidationDocument(
    val validationCode: String,
    country: String,
    type: String,
    number: String
) : DocumentVO(country, type, number)
