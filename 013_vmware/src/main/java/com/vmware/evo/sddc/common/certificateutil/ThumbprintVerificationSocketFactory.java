/*
 * Extends SSLSocketFactory and holds a static, thread-safe map from dcIp to thumbprint. Every
 * instance and every caller in the JVM shares this map. addThumbprint and removeThumbprint are the
 * static methods that change it.
 */
package com.vmware.evo.sddc.common.certificateutil;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang3.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThumbprintVerificationSocketFactory extends SSLSocketFactory {

    private static final Logger logger = LoggerFactory.getLogger(ThumbprintVerificationSocketFactory.class);
    /**
     * ConcurrentHashMap rejects null keys and values, so passing null to either static method
     * throws NullPointerException.
     */
    private static final ConcurrentHashMap<String, String> thumbprintStorage = new ConcurrentHashMap<>();

    @Override
    public Socket createSocket(
            String host, int port) {
        throw new NotImplementedException();
    }

    @Override
    public Socket createSocket(
            String host, int port, InetAddress localAddress, int localPort) {
        throw new NotImplementedException();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(
            Socket socket, String host, int port, boolean autoClose) {
        throw new NotImplementedException();
    }

    @Override
    public Socket createSocket(
            InetAddress host, int port) {
        throw new NotImplementedException();
    }

    @Override
    public Socket createSocket(
            InetAddress address, int port, InetAddress localAddress, int localPort) {
        throw new NotImplementedException();
    }

    public static void addThumbprint(String dcIp, String thumbprint) {
        // Replaces any thumbprint already stored for the same dcIp, so the last writer wins.
        thumbprintStorage.put(dcIp, thumbprint);
    }

    public static void removeThumbprint(String dcIp, String thumbprint) {
        // The two-argument remove deletes atomically and only when the stored thumbprint equals
        // the given one; on a mismatch the entry stays and the second message is logged even
        // though a thumbprint exists.
        if (thumbprintStorage.remove(dcIp, thumbprint)) {
            logger.debug("Successfully removed thumbprint associated with domain controller {}", dcIp);
        } else {
            logger.debug("No thumbprint is associated with domain controller {}", dcIp);
        }
    }


}
