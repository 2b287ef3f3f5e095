package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.networking.dns.servers}.
 */
public interface Servers extends Service, ServersTypes, CompletionStageService {
    /**
     * Returns an invocation. Nothing is sent until it is invoked.
     */
    GetInvocation get();

    /**
     * get yields the DNS server configuration.
     */
    interface GetInvocation extends Invocable<ServersTypes.DNSServerConfig> {
    }
}
