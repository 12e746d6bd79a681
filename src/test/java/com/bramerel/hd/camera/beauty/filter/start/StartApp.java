package com.bramerel.hd.camera.beauty.filter.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;

import webapi.WebApiServer;

/**
 * The README's start command runs this: Robolectric boots its sandbox only through its JUnit runner.
 * The app's content URLs go to the web API stand-in, started here on loopback, which prints each request.
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        WebApiServer.startLocal().log = System.out;
        System.out.println("web API stand-in on " + System.getProperty("webapi.url") + ": the app's content URLs go there, https://api.example as "
                + ContentUrls.resolve("https://api.example"));
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
