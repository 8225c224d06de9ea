package com.renmenix.siji;

import com.renmenix.siji.server.SijiServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: the server replacement, then the app under Robolectric (see StartScreen). */
public final class StartApp {

    public static void main(String[] args) throws Exception {
        SijiServer server = SijiServer.start(Integer.getInteger("siji.port", 8765));
        System.setProperty("siji.server", server.baseUrl());
        System.out.println("server: " + server.baseUrl());
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
