/*
 * Wraps NSX transport node collection operations over an ApiConnection, offering lookups,
 * creation, status, deletion and profile realization retries. Methods that work with the SDK's
 * com.vmware.nsx.model.TransportNodeCollection call the connection's transportNodeCollections
 * operations directly. Those that use the client model's own TransportNodeCollection mostly go
 * through a handler held in a field. Most find methods fetch the full collection list and filter
 * it in memory. The no-argument constructor sets no handler, so the handler-backed methods need
 * one of the other two constructors.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.TransportNodeCollection;
import com.vmware.nsx.model.TransportNodeCollectionState;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;

@Slf4j
@NoArgsConstructor
public class NsxtManagerTrasportNodeCollectionOperations extends AbstractNsxtManagerOperations {

    /**
     * Handler used by the methods that take or return the client model types; it is set only in
     * the constructors and never reassigned in this class.
     */
    private NsxtManagerTransportNodeCollectionOperationsHandler nsxtManagerTransportNodeCollectionOperationsHandler;

    public NsxtManagerTrasportNodeCollectionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        // The public constructor always wires the Mp handler, bound to the same connection that
        // the direct calls use.
        this.nsxtManagerTransportNodeCollectionOperationsHandler = new NsxtManagerTransportNodeCollectionOperationsMpHandler(apiConnection);
    }

    /**
     * Package-private constructor that lets code in the same package supply a different handler.
     */
    NsxtManagerTrasportNodeCollectionOperations(final ApiConnection apiConnection, NsxtManagerTransportNodeCollectionOperationsHandler nsxtManagerTransportNodeCollectionOperationsHandler) {
        super(apiConnection);
        this.nsxtManagerTransportNodeCollectionOperationsHandler = nsxtManagerTransportNodeCollectionOperationsHandler;
    }

    public Collection<TransportNodeCollection> list() {
        return apiConnection.transportNodeCollections().list();
    }

    public Collection<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection> getTransportNodeCollections() {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.list();
    }

    public Optional<TransportNodeCollection> getByComputeCollectionId(String ccId) {
        return apiConnection.transportNodeCollections().getByComputeCollectionId(ccId);
    }

    public Optional<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection> getByComputeCollectionIdentifier(String ccId) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.getByComputeCollectionId(ccId);
    }

    public String createTransportNodeCollection(String computeCollectionId, String TransportProfileId) {

        // The resource type comes from the client model class's simple name,
        // "TransportNodeCollection". Only the compute collection id and profile id are set besides
        // it.
        TransportNodeCollection newTransportNodeCollection =
                new TransportNodeCollection.Builder()
                        .setComputeCollectionId(computeCollectionId)
                        .setTransportNodeProfileId(TransportProfileId)
                        .setResourceType(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection.class.getSimpleName())
                        .build();

        // Only the id of the created collection is returned, not the object that the create call
        // returned.
        return apiConnection.transportNodeCollections().create(newTransportNodeCollection).getId();
    }

    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection createTransportNodeCollection(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection transportNodeCollection) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.createTransportNodeCollection(transportNodeCollection);
    }

    public String createTransportNodeCollectionWithApplyProfileFalse(String computeCollectionId, String TransportProfileId) {

        TransportNodeCollection newTransportNodeCollection =
                new TransportNodeCollection.Builder()
                        .setComputeCollectionId(computeCollectionId)
                        .setTransportNodeProfileId(TransportProfileId)
                        .setResourceType(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection.class.getSimpleName())
                        .build();

        // This builds the same request as createTransportNodeCollection; only the create call used
        // differs.
        return apiConnection.transportNodeCollections().createWithApplyProfileFalse(newTransportNodeCollection).getId();
    }

    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection createTransportNodeCollectionWithApplyProfileFalse(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection transportNodeCollection) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.createTransportNodeCollectionWithApplyProfileFalse(transportNodeCollection);
    }

    public void createPolicyTransportNodeCollectionVlanBacked(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection transportNodeCollection) {
        // The client model is translated into a policy host transport node collection and sent
        // through the policy operations rather than the handler. Nothing is returned.
        apiConnection.policyHostTransportNodeCollectionOperations()
                .createTransportNodeCollectionVlanBacked(VcfNsxModelTranslator.toPolicyHostTransportNodeCollection(transportNodeCollection));
    }

    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection getTransportNodeCollectionById(String id) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.getTransportNodeCollectionById(id);
    }

    public TransportNodeCollectionState getTransportNodeCollectionStatus(String tnCollectionId) {
        return apiConnection.transportNodeCollections().getStatus(tnCollectionId);
    }

    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState getTransportNodeCollectionState(String tnCollectionId) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.getTransportNodeCollectionState(tnCollectionId);
    }

    public void deleteTransportNodeCollection(String nodeCollectionId) {
        this.nsxtManagerTransportNodeCollectionOperationsHandler.deleteTransportNodeCollection(nodeCollectionId);
    }

    /** Finds the transport node collection matching the tnProfileId, clusterMoId and compute manager.
     *
     * @return TransportNodeCollection
     */
    public TransportNodeCollection findTnCollectionByTnProfileIdAndClusterMoId(String tnProfileId, String clusterMoid, String cmId) {
        // Resolves the compute collection for the cluster under the given compute manager. Its
        // origin id forms the first half of the expected compute collection id.
        ComputeCollection compCollection = apiConnection.fabricComputeCollections()
                .getByClusterMoid(clusterMoid, cmId);
        Collection<TransportNodeCollection> list = apiConnection.transportNodeCollections().list();
        // Compute collection ids take the form origin:moid. For example, origin id "cm-1" and
        // clusterMoid "domain-c8" give "cm-1:domain-c8".
        String ccId = String.format("%s:%s", compCollection.getOriginId(), clusterMoid);
        log.debug("compute collection id {}  and ccid {} ", compCollection.getOriginId(), ccId);
        for (TransportNodeCollection tc : list) {
            // Profile id and compute collection id must both match exactly. A collection with no
            // profile id throws a NullPointerException here.
            if (tc.getTransportNodeProfileId().equals(tnProfileId)) {
                // Strings.CS.equals compares case-sensitively and tolerates a null compute
                // collection id, which simply fails to match.
                if (Strings.CS.equals(tc.getComputeCollectionId(), ccId)) {
                    return tc;
                }
            }
        }
        // No collection matched both ids, so callers get null rather than an empty Optional.
        return null;
    }

    /** Finds the transport node collection matching the tnProfileId, clusterMoId and compute manager via the handler.
     *
     * @return TransportNodeCollection
     */
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection findTnCollectionByTnProfileIdAndClusterMoIdentifier(String tnProfileId, String clusterMoid, String cmId) {
        ComputeCollection compCollection = apiConnection.fabricComputeCollections()
                .getByClusterMoid(clusterMoid, cmId);
        // This performs the same match as the method above, but the list comes from the handler
        // and the result is the client model type. The compute collection lookup still goes
        // through apiConnection directly.
        Collection<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection> list = this.nsxtManagerTransportNodeCollectionOperationsHandler.list();
        String ccId = String.format("%s:%s", compCollection.getOriginId(), clusterMoid);
        log.debug("compute collection id {}  and ccid {} ", compCollection.getOriginId(), ccId);
        for (com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection tc : list) {
            // The first collection whose profile id and compute collection id both match is
            // returned; later matches are ignored.
            if (tc.getTransportNodeProfileId().equals(tnProfileId)) {
                if (Strings.CS.equals(tc.getComputeCollectionId(), ccId)) {
                    return tc;
                }
            }
        }
        return null;
    }

    /**
     * The argument is compared with each collection's compute collection id exactly as given; no
     * origin prefix is built here.
     */
    public TransportNodeCollection findTnCollectionByClusterDetails(String ccId) {
        Collection<TransportNodeCollection> list = apiConnection.transportNodeCollections().list();

        for (TransportNodeCollection tc : list) {
            // This uses plain equals on the collection's id, so a collection with no compute
            // collection id throws here, while a null ccId just matches nothing. The first match
            // in list order wins.
            if (tc.getComputeCollectionId().equals(ccId)) {
                return tc;
            }
        }

        return null;
    }

    /**
     * Finds the transport node collection matching the provided cluster extId.
     *
     * @param ccId - extId of cluster
     * @return - com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection, or null if none
     */
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection findTnCollectionByComputeCollectionId(String ccId) {
        Optional<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection> transportNodeCollection = getByComputeCollectionIdentifier(ccId);
        // An empty Optional becomes null, so callers must null-check.
        return transportNodeCollection.orElse(null);
    }

    public List<TransportNodeCollection> findTnCollectionByTnProfileId(String transportNodeProfileId) {
        // Strings.CS.equals is null-safe, so a null transportNodeProfileId selects the collections
        // that have no profile id. An empty list comes back when nothing matches.
        return apiConnection.transportNodeCollections().list()
                .stream()
                .filter(tnCollection -> Strings.CS.equals(transportNodeProfileId, tnCollection.getTransportNodeProfileId()))
                .collect(Collectors.toList());
    }

    public List<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection> findTnCollectionByTnProfileIdentifier(String transportNodeProfileId) {
        return this.nsxtManagerTransportNodeCollectionOperationsHandler.list()
                .stream()
                .filter(tnCollection -> Strings.CS.equals(transportNodeProfileId, tnCollection.getTransportNodeProfileId()))
                .collect(Collectors.toList());
    }

    /**
     * Answers by scanning the full SDK list through findTnCollectionByClusterDetails, whereas
     * isTncCreated relies on the handler's single lookup by id.
     */
    public boolean isTransportNodeCollectionCreated(String computeCollectionExternalId) {
        if (Objects.nonNull(findTnCollectionByClusterDetails(computeCollectionExternalId))) {
            return true;
        }
        return false;
    }

    public boolean isTncCreated(String computeCollectionExternalId) {
        return Objects.nonNull(findTnCollectionByComputeCollectionId(computeCollectionExternalId));
    }

    public void retryProfileRealization(String transportNodeCollectionId) {
        // This is a direct SDK call; retryProfileRealizationNew below sends the request through
        // the handler instead.
        apiConnection.transportNodeCollections().retryProfileRealization(transportNodeCollectionId);
    }

    public void retryProfileRealizationNew(String transportNodeCollectionId) {
        this.nsxtManagerTransportNodeCollectionOperationsHandler.retryProfileRealization(transportNodeCollectionId);
    }
}
