// Stand-in for the Kwai open SDK's com.kwai.auth.KwaiAuthAPI (no registry serves the SDK): the
// app only initialises it; nothing here talks to the Kwai app.
package com.kwai.auth;

import android.app.Application;

public final class KwaiAuthAPI {

    private static Application application;

    private KwaiAuthAPI() {
    }

    public static void init(Application app) {
        application = app;
    }
}
