/*
 * Extracts the host from a string that may be a bare IP address, a URL-style URI or a plain host
 * name.
 */
package com.vmware.evo.sddc.lcm.primitive.common.utils;

import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;

public class VmwStringUtils {

    public static String getHostFromUri(String uri) {
        // IP literals are returned unchanged before any URI parsing is tried.
        if (InetAddresses.isInetAddress(uri)) {
            return uri;
        }
        try {
            URL urlObj = null;
            urlObj = new URI(uri).toURL();
            return urlObj.getHost();
        } catch (Exception e) {
            try {
                InetAddress host = InetAddress.getByName(uri);
                return host.getCanonicalHostName();
            } catch (UnknownHostException e1) {
                e1.printStackTrace();
                e.printStackTrace();
                return null;
            }
        }
    }
}
