package com.vmware.evo.sddc.security.tools.http;

/**
 * Encapsulates the supported SSL/TLS protocols
 */
public class HttpUtilConstants {

    /**
     * Protocols are listed newest first.
     */
    public static final String[] SSL_PROTOCOLS = { "TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1" };


}
