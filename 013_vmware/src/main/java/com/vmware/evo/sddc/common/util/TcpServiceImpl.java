/*
 * Spring service that answers TCP reachability checks by handing each call to TcpServicePingUtil.
 */
package com.vmware.evo.sddc.common.util;

import org.springframework.stereotype.Service;

/**
 * TCP service implementation.
 */
@Service
public class TcpServiceImpl implements TcpService {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperational(String host, int port) {
        // A new util is built per call, so checks share no state and use its default timeout.
        return new TcpServicePingUtil(host, port).isOperational();
    }
}
