package uy.com.tordevel.miantel.repository.callback

/**
 * `ExitCallback` defines method to be executed when user leaves a screen.
 */
interface ExitCallback {

    /**
     * Callback for exiting, must be executed when user leaves the screen that receives this callback
     */
    fun onExit()
}
