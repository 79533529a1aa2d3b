/*
 * Listener given a poll location, which may be null, once retrieval ends.
 */
package uy.com.tordevel.miantel.repository.callback

interface CallbackPollService {
    fun onPollRetrieved(pollLocation : String?)
}
