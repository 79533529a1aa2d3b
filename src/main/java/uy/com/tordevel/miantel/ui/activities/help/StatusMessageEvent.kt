/*
 * Carries a transaction status to TransactionActivity.onEvent, which applies it and picks the
 * matching message.
 */
package uy.com.tordevel.miantel.ui.activities.help

class StatusMessageEvent(val status: TransactionActivity.Status)
