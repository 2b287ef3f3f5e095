/*
 * A Spring component that opens a manager connection to the given NSX endpoint through the
 * injected factory, reads the product version from its version operations, and closes the
 * connection before returning.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class NsxtVersionService {

    private final NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    public NsxtVersionService(NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    /**
     * Retrieves NSX-T product version from nsx manager.
     * @return NSX-T product version
     */
    public String getProductVersion(RemoteEndpoint nsxtCluster) {
        //try-with-resources to close manager connection
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtCluster)) {
            // The version string is read while the connection is still open. Each call asks the
            // factory for a connection, and nothing is cached here.
            return manager.versionOperations().getNsxtVersion().getProductVersion();
        }
    }
}
