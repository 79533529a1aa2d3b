/*
 * Declares an empty interface, a shared type with no members.
 */
package uy.com.tordevel.miantel.repository.api.journey

interface IGenericSubscription
