/*
 * Creates a transport node collection through the SDK's transport node collection operations on an
 * NSX manager connection. It passes only the compute collection ID and transport node profile ID
 * and returns the ID the operation gives back. The connection is opened from the cluster endpoint
 * and closed by try-with-resources once the call returns or throws.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCollectionService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@Qualifier("nsxtTransportNodeCollectionSdkService")
public class NsxtTransportNodeCollectionSdkService implements NsxtTransportNodeCollectionService {

    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    public NsxtTransportNodeCollectionSdkService(NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    @Override
    public String createTransportNodeCollection(RemoteEndpoint nsxtCluster,
                                              String computeCollectionExternalId,
                                              String transportNodeProfileId,
                                              Map<String, String> mapOfSubClusterNameToPath,
                                              Map<String, String> mapOfSubConfigNameToSubClusterName,
                                              Boolean enableNsxOnDvpg,
                                              List<Tag> tagList,
                                              RemoteEndpoint vcenter, String clusterMoid,
                                              Boolean isVlcm) {
        // The profile ID is passed on as given, not resolved to a profile path as the policy-based
        // service does.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtCluster)) {
            return manager.trasportNodeCollections()
                    .createTransportNodeCollection(computeCollectionExternalId,
                            transportNodeProfileId);
        }
    }
}
