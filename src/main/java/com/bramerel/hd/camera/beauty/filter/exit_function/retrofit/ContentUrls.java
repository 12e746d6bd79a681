package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

/**
 * Where the web API and the content URLs point. By default they are the addresses the code gives.
 * The system property "webapi.url" (for example http://127.0.0.1:8089, set by WebApiServer.startLocal(),
 * which the start command and the tests call) sends them to the local stand-in server instead:
 * https://host/path becomes webapi.url/host/path, so the server can tell the hosts apart.
 */
public final class ContentUrls {

    public static final String PROPERTY = "webapi.url";

    private ContentUrls() {
    }

    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        String rest = url.substring(scheme + 3);
        // A bare host becomes a path segment, and Retrofit wants a base URL with a path to end in /.
        if (rest.indexOf('/') < 0) {
            rest = rest + "/";
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/" + rest;
    }
}
