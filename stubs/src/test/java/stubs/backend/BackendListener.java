/*
 * Starts the backend stand-in (Backend) before the first test of the run; surefire registers it.
 */
package stubs.backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Backend.start();
    }
}
