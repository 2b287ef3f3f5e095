package com.vmware.evo.sddc.common.util;

/**
 * TCP service interface.
 */
public interface TcpService {
    /**
     * Check whether TCP service is operational.
     *
     * @param host host to connect to
     * @param port port to connect to
     * @return true if service is accepting TCP connections
     */
    boolean isOperational(String host, int port);
}
