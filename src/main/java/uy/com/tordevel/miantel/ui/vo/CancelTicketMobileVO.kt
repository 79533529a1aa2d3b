package uy.com.tordevel.miantel.ui.vo

/**
 *  idTicket: es el id del ticket que enviamos
 *  message: mensaje a mostrar al usuario
 *
 */
data class CancelTicketMobileVO (val idTicket:String, val message:String)
