/*
 * Creates a transport node collection by a direct REST POST to the NSX manager rather than through
 * an SDK connection. The public method builds a small request holding the compute collection ID
 * and the transport node profile ID. It sends that request with a basic-auth client built from the
 * endpoint's address and credentials, and reads the JSON reply into the private response class. It
 * returns the new collection's ID only when the reply has a body and a 201 Created status. Any
 * other reply ends in a RuntimeException.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCollectionService;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateHttpClient;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@Qualifier("nsxtTransportNodeCollectionRestService")
public class NsxtTransportNodeCollectionRestService implements NsxtTransportNodeCollectionService {

    @Autowired
    private HttpClientFactory httpClientFactory;

    /**
     * The path is posted to on the client built from the manager's address.
     */
    private static final String CREATE_TRANSPORT_NODE_COLLECTION_API_PATH =
            "/api/v1/transport-node-collections";

    /**
     * Request body for the POST; the all-args constructor takes the compute collection ID first
     * and the profile ID second, the order the call below uses.
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    private static class CreateTransportNodeCollectionRequest {

        private static final String resource_type = "TransportNodeCollection";
        private String compute_collection_id;
        private String transport_node_profile_id;
    }

    /**
     * Holds the reply body; only id forms the result, and the other fields appear only in the
     * debug log.
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    private static class CreateTransportNodeCollectionResponse {
        private String resource_type;
        private String id;
        private String display_name;
        private String description;
        private String compute_collection_id;
        private String transport_node_profile_id;
    }

    /**
     * Format string for the failure message, filled with the compute collection ID, the profile ID
     * and the manager address, in that order.
     */
    private String error = "Error creating TransportNodeCollection for ComputeCollection: %s " +
            "using TransportNodeProfile: %s on NSX Manager: %s";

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
        CreateTransportNodeCollectionRequest request = new CreateTransportNodeCollectionRequest(computeCollectionExternalId,
                transportNodeProfileId);
        VcfRestTemplateHttpClient vcfRestTemplateHttpClient =
                httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(nsxtCluster.getAddress(),
                        nsxtCluster.getUsername(),
                        nsxtCluster.getPassword());
        ResponseEntity<CreateTransportNodeCollectionResponse> response = vcfRestTemplateHttpClient
                .post(CREATE_TRANSPORT_NODE_COLLECTION_API_PATH, request,
                CreateTransportNodeCollectionResponse.class);
        // A null response and a null body both leave this null, which sends control to the
        // exception branch.
        CreateTransportNodeCollectionResponse createTransportNodeCollectionResponse =
                Objects.nonNull(response) ? response.getBody(): null;
        // Both a body and exactly 201 Created are required, so a 200 OK with a body still counts
        // as failure.
        if(Objects.nonNull(createTransportNodeCollectionResponse) &&
                response.getStatusCode() == HttpStatus.CREATED) {
            log.debug("CreateTransportNodeCollectionResponse: {}",
                    GsonUtil.toJson(response.getBody(), CreateTransportNodeCollectionResponse.class));
            return createTransportNodeCollectionResponse.getId();
        } else {
            throw new RuntimeException(String.format(error, computeCollectionExternalId, transportNodeProfileId, nsxtCluster.getAddress()));
        }

    }
}
