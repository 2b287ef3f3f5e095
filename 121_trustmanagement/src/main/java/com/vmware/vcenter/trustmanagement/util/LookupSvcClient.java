package com.vmware.vcenter.trustmanagement.util;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Access to the lookup service of the node: a client that trusts the node's trusted roots, the
 * registrations of a service type and the endpoints of a protocol and type.
 */
public class LookupSvcClient {

    public static Client getLookupVmomiClient() throws Exception {
        // The lookup service location is asked of the local node.
        URI lsUri = new URI(new VmAfClient("localhost").getLSLocation());
        HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
        // The connection is verified against the node's trusted roots keystore.
        config.getHttpConfiguration().setTrustStore(ServiceUtil.loadKeyStore("TRUSTED_ROOTS"));
        return LookupUtil.createVmomiClient(lsUri, config, true, Version.Version2_0);
    }

    public static Info[] getServiceInfos(ServiceRegistration lsClient, Filter filter) throws Exception {
        return lsClient.list(filter);
    }

    /** The endpoints of the given protocol (any when null) and type (any when null). */
    public static List<Endpoint> filterEndpoints(List<Endpoint> endpoints, String protocol, String type) {
        // Input order is kept. An empty input gives an empty output.
        List<Endpoint> out = new ArrayList<>();
        for (Endpoint ep : endpoints) {
            ServiceRegistration.EndpointType t = ep.getEndpointType();
            // An endpoint without an endpoint type passes only when both protocol and type are
            // null.
            if ((protocol == null || (t != null && protocol.equals(t.getProtocol())))
                    && (type == null || (t != null && type.equals(t.getType())))) {
                out.add(ep);
            }
        }
        return out;
    }
}
