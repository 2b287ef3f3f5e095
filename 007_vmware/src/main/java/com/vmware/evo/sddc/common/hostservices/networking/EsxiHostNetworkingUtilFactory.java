/*
 * Spring component that builds a new EsxiHostNetworkingUtil on every call, wiring in the injected
 * vCenter manager factory, ESX command executor factory, sleep service and retryable VMk lookup
 * helper; the two shorter overloads funnel into the four-argument one.
 */
package com.vmware.evo.sddc.common.hostservices.networking;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SleepService;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EsxiHostNetworkingUtilFactory {
    private final VcManagerFactory vcManagerFactory;
    private final EsxCommandExecutorFactory esxCommandExecutorFactory;
    private final SleepService sleepService;
    private final EsxiNetworkRetryableOperationsUtil esxiNetworkRetryableOperationsUtil;

    public EsxiHostNetworkingUtil createEsxiHostNetworkingUtilInstance(String address,
                                                                       String username,
                                                                       String password) {

        // Wraps the address and credentials in a RemoteEndpoint before delegating.
        return createEsxiHostNetworkingUtilInstance(new RemoteEndpoint(address, username, password));
    }

    public EsxiHostNetworkingUtil createEsxiHostNetworkingUtilInstance(RemoteEndpoint remoteEndpoint) {

        // Passes null for the trust store, its password and known hosts.
        return createEsxiHostNetworkingUtilInstance(remoteEndpoint, null, null, null);
    }

    public EsxiHostNetworkingUtil createEsxiHostNetworkingUtilInstance(RemoteEndpoint remoteEndpoint,
                                                                       String trustStore,
                                                                       String trustStorePassword,
                                                                       String knownHosts) {

        // Every instance shares the component's collaborators; only the endpoint, trust store,
        // trust store password and known hosts differ between instances.
        return new EsxiHostNetworkingUtil(remoteEndpoint,
                esxiNetworkRetryableOperationsUtil,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sleepService,
                trustStore,
                trustStorePassword,
                knownHosts);
    }
}
