// Stand-in for the directory client library: platform helpers.
package com.vmware.identity.interop;

import java.net.URI;
import java.net.URISyntaxException;

public final class PlatformUtils {

    private PlatformUtils() {
    }

    /** ldap://host:port, the scheme the directory client uses by default. */
    public static URI getConnectionUriDefaultScheme(String hostname, int port) throws URISyntaxException {
        return new URI("ldap", null, hostname, port, null, null, null);
    }
}
