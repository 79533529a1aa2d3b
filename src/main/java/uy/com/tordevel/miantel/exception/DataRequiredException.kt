/*
 * Exception type with constructors matching each Exception superclass constructor, taking an
 * optional message and cause.
 */
package uy.com.tordevel.miantel.exception

class DataRequiredException : Exception {
    constructor()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
