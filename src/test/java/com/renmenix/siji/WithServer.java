package com.renmenix.siji;

import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.server.SijiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test class gets its own server replacement; the app is pointed at it before its application starts.
 * Each test starts and ends with no user logged in.
 */
public abstract class WithServer {

    static SijiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SijiServer.start(0);
        System.setProperty("siji.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void clearUser() {
        // BaseApplication keeps the user in a static field, which outlives one test's application.
        BaseApplication.setUser(RuntimeEnvironment.getApplication(), null);
    }
}
