package com.vmware.evo.sddc.common.dns;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

/**
 * DNS work against one external DNS server, run through the local command executer.
 */
public class DnsHelper {

    private final String externalDnsIp;
    private final LocalCommandExecuter localCommandExecuter;

    /**
     * Holds the DNS server address and the executer the DNS commands run through; neither is
     * checked for null.
     */
    public DnsHelper(String externalDnsIp, LocalCommandExecuter localCommandExecuter) {
        this.externalDnsIp = externalDnsIp;
        this.localCommandExecuter = localCommandExecuter;
    }
}
