package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

import java.io.IOException;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Provides utility functions  to validate the status of a host
 */
@Slf4j
@Component
@AllArgsConstructor
public class HostValidationUtil {

    private final LocalCommandExecuter executer;

    /**
     * Check host is reachable or not
     *
     * @param ipAddress The host ipaddress
     * @return true/false
     * @throws IOException
     */
    public boolean checkConnectivity(final String ipAddress) throws IOException {
        // The default sends 10 pings.
        return checkConnectivity(ipAddress, 10);
    }

    /**
     * Check host is reachable or not
     *
     * @param ipAddress The host ipaddress
     * @param count     The number of pings that have to be sent
     * @return true/false
     * @throws IOException
     */
    public boolean checkConnectivity(final String ipAddress, final int count) throws IOException {
        log.debug("Trying to ping to {}", ipAddress);
        try {
            // ipAddress is inserted into a local shell command without checking.
            String cmd = String.format("ping %s -c %s", ipAddress, count);
            log.debug("Verify ping connectivity to {} with command {}", ipAddress, cmd);
            // Returns the executer's result. Any exception is logged and wrapped in an
            // IOException.
            return executer.execute(cmd);
        } catch (Exception e) {
            log.error("Failed to ping {}", ipAddress, e);
            throw new IOException(e);
        }
    }
}
