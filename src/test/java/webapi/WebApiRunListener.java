package webapi;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the content web API stand-in on loopback before the first test (surefire's listener), so
 * that the app's web client, built once per test JVM, points at it whichever test builds it first.
 */
public class WebApiRunListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        WebApiServer.startLocal();
    }
}
