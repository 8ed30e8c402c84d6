package com.belrerel.chain_tree;

import fi.iki.elonen.NanoHTTPD;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;

/** Tests keep the program's server on 127.0.0.1 (it binds every address otherwise). */
final class Loopback {
    static void bind(NanoHTTPD server) {
        server.setServerSocketFactory(() -> new ServerSocket() {
            @Override
            public void bind(SocketAddress at, int backlog) throws IOException {
                int port = ((InetSocketAddress) at).getPort();
                super.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), backlog);
            }
        });
    }

    /** The launcher activity as Android starts it (after the @Config application). */
    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        bind(controller.get().http);
        return controller.setup();
    }
}
