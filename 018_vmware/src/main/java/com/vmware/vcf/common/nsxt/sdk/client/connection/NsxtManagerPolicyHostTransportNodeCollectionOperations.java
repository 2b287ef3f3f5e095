/*
 * Finds, checks for and deletes host transport node collections through the connection's policy
 * operations. Lookups stream every collection and filter on the client side; when several fit,
 * findAny returns one of them with no defined choice. Deletes first fetch the collection by id or
 * by name; if that fetch throws NotFound the error is logged and nothing is deleted, so deleting a
 * missing collection does not fail.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.vapi.std.errors.NotFound;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerPolicyHostTransportNodeCollectionOperations extends AbstractNsxtManagerOperations {

    private AbstractNsxtManagerOperations parent;

    NsxtManagerPolicyHostTransportNodeCollectionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public NsxtManagerPolicyHostTransportNodeCollectionOperations() {
        super(null);
    }

    /**
     * Display names come back in stream order, and duplicate names are kept.
     */
    public Collection<String> getHostTrasportNodeCollectionNames() {
        return apiConnection.policyHostTransportNodeCollectionOperations()
                .stream()
                .map(HostTransportNodeCollection::getDisplayName)
                .collect(Collectors.toList());
    }

    /**
     * Resolves the cluster's compute collection through the fabric API from the cluster moid and
     * cmId, then matches collections on both the transport node profile id and that compute
     * collection's id, with exact String.equals.
     */
    public Optional<HostTransportNodeCollection> findTnCollectionByTnProfileIdAndClusterMoId(String tnProfileId,
                                                                                             String clusterMoid, String cmId) {
        final ComputeCollection compCollection =
                apiConnection.fabricComputeCollections().getByClusterMoid(clusterMoid, cmId);
        final Stream<HostTransportNodeCollection> hostTransportNodeCollectionStream =
                apiConnection.policyHostTransportNodeCollectionOperations().stream();
        // The compute collection's external id, not its own id, is what gets compared with each
        // collection's compute collection id.
        String ccId = compCollection.getExternalId();
        log.debug("Compute collection ID: {}", ccId);
        return hostTransportNodeCollectionStream
                .filter(htnc -> htnc.getTransportNodeProfileId().equals(tnProfileId)
                        && htnc.getComputeCollectionId().equals(ccId))
                .findAny();
    }

    /**
     * Exact, case-sensitive match on the compute collection id; if several collections share it,
     * any one of them may be returned.
     */
    public Optional<HostTransportNodeCollection> findTnCollectionByComputeCollectionId(String ccId) {
        return apiConnection.policyHostTransportNodeCollectionOperations()
                .stream()
                .filter(hostTransportNodeCollection -> hostTransportNodeCollection.getComputeCollectionId().equals(ccId))
                .findAny();
    }

    /**
     * True as soon as any collection refers to the given compute collection id; the collection's
     * state is not checked.
     */
    public boolean isHostTransportNodeCollectionCreated(String computeCollectionExternalId) {
        if (findTnCollectionByComputeCollectionId(computeCollectionExternalId).isPresent()) {
            return true;
        }
        return false;
    }

    public void deleteHostTransportNodeCollection(String nodeCollectionId) {
        // Stays null when the lookup throws NotFound, which skips the delete below; any other
        // exception from the lookup is not caught.
        HostTransportNodeCollection hostTransportNodeCollectionToBeDeleted = null;
        try {
            hostTransportNodeCollectionToBeDeleted =
                    apiConnection.policyHostTransportNodeCollectionOperations().getById(nodeCollectionId);
        } catch (NotFound notFound) {
            log.error("Host Transport Node collection with Id {} Not Found ", nodeCollectionId);
        }

        if (Objects.nonNull(hostTransportNodeCollectionToBeDeleted)) {
            apiConnection.policyHostTransportNodeCollectionOperations()
                    .delete(hostTransportNodeCollectionToBeDeleted);
        }
    }

    /**
     * Works like deleteHostTransportNodeCollection, but finds the collection by name through
     * getByName, and a missing name is only logged.
     */
    public void deleteHostTransportNodeCollectionByName(String name) {
        HostTransportNodeCollection hostTransportNodeCollectionToBeDeleted = null;
        try {
            hostTransportNodeCollectionToBeDeleted =
                    apiConnection.policyHostTransportNodeCollectionOperations().getByName(name);
        } catch (NotFound notFound) {
            log.error("Host Transport Node collection with name {} Not Found ", name);
        }

        if (Objects.nonNull(hostTransportNodeCollectionToBeDeleted)) {
            apiConnection.policyHostTransportNodeCollectionOperations()
                    .delete(hostTransportNodeCollectionToBeDeleted);
        }
    }

}
