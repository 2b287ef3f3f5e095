package com.vmware.evo.sddc.common.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import lombok.extern.slf4j.Slf4j;

/**
 * Tool for testing TCP connectivity to a certain port.
 */
@Slf4j
public class TcpServicePingUtil {
    /**
     * Connect timeout in milliseconds, about 10 seconds.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    private final String hostname;
    private final int port;

    /**
     * Constructor for ServicePingUtil.
     *
     * @param hostname hostname to test connectivity
     * @param port     port to test connectivity
     */
    public TcpServicePingUtil(String hostname, int port) {
        this.hostname = hostname;
        this.port = port;
    }

    /**
     * Check whether a TCP endpoint is available.
     *
     * @return true if connection is successful
     */
    public boolean isOperational() {
        return isOperational(DEFAULT_TIMEOUT);
    }

    /**
     * Check whether a TCP endpoint is available.
     *
     * @param timeout socket connect timeout
     * @return true if connection is successful
     */
    public boolean isOperational(int timeout) {
        boolean status;

        // Try-with-resources closes the socket right after the check. The probe only opens a
        // connection and never sends any data.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(hostname, port), timeout);
            // This is always true once connect returns without throwing.
            status = socket.isConnected();
            log.debug("Test connection to {}:{} status: {}", hostname, port, status);
        } catch (IOException e) {
            status = false;
            // Only the exception class is logged. Any IOException, including a timeout or an
            // unresolved host, is reported as false.
            log.error("Test connection to {}:{} failed. {}", hostname, port, e.getClass());
        }

        return status;
    }
}
