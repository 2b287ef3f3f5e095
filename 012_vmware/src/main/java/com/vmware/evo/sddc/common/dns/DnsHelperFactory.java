/*
 * Builds a DnsHelper for a given external DNS address, handing it the one Spring-injected local
 * command executer that every created helper shares.
 */
package com.vmware.evo.sddc.common.dns;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DnsHelperFactory {
    @Autowired
    private LocalCommandExecuter localCommandExecuter;

    public DnsHelper createDnsHelper(final String externalDnsIp) {
        return new DnsHelper(externalDnsIp, localCommandExecuter);
    }
}
