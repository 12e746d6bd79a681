/*
 * Callback the ad code in this package calls through onFinished when the caller may carry on.
 */
package app.ads2;

public interface AdCallback {
    void onFinished();
}
