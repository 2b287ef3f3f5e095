/*
 * Resolves the effective port of a URI, falling back to the default port for http/ws or https/wss
 * when none is given.
 */
package com.vmware.vcenter.apigw.util;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility methods related to HTTP.
 * 
 */
public final class HttpUtil {

    public static int getPort(URI uri) {
        return getPort(uri.getScheme(), uri.getPort());
    }

    public static int getPort(@Nonnull String uri) {
        return getPort(URI.create(uri));
    }

    private static int getPort(@Nullable String scheme, int port) {
        if (port >= 0) {
            return port;
        }
        if ("http".equalsIgnoreCase(scheme) || "ws".equalsIgnoreCase(scheme)) {
            return 80;
        } else if ("https".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme)) {
            return 443;
        }
        return port;
    }
}
