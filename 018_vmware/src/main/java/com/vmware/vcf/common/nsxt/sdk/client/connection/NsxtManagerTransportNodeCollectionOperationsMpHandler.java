/*
 * Implements the transport node collection contract against the NSX management-plane API. Each
 * call converts the module's TransportNodeCollection into the NSX model with
 * VcfNsxModelTranslator, sends it through the connection's transportNodeCollections operations,
 * and translates the response back. The handler keeps no state of its own beyond the connection
 * held by the base class. Delete first fetches the collection by id and only deletes an object
 * that was found.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerTransportNodeCollectionOperationsMpHandler
        extends AbstractNsxtManagerOperations
        implements NsxtManagerTransportNodeCollectionOperationsHandler {

    public NsxtManagerTransportNodeCollectionOperationsMpHandler(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public Collection<TransportNodeCollection> list() {
        log.debug("nsx-mp-tnc: Getting transport node collections");
        // Translates each returned NSX collection one by one, so the list keeps the order the
        // connection returns.
        return apiConnection.transportNodeCollections().stream()
                .map(tnc -> VcfNsxModelTranslator.fromMpTransportNodeCollection(tnc))
                .collect(Collectors.toList());
    }

    @Override
    public Optional<TransportNodeCollection> getByComputeCollectionId(String ccId) {
        log.debug("nsx-mp-tnc: Getting transport node collection by compute collection id {}", ccId);
        // The lookup result is already an Optional; a present value is translated, and an absent
        // one stays empty.
        Optional<com.vmware.nsx.model.TransportNodeCollection> mpTransportNodeCollection =
                apiConnection.transportNodeCollections().getByComputeCollectionId(ccId);
        if(mpTransportNodeCollection.isPresent()) {
            return Optional.of(VcfNsxModelTranslator.fromMpTransportNodeCollection(mpTransportNodeCollection.get()));
        }
        return Optional.empty();
    }

    @Override
    public TransportNodeCollection createTransportNodeCollection(TransportNodeCollection transportNodeCollection) {
        log.debug("nsx-mp-tnc: Creating transport node collection {}", transportNodeCollection);
        // The translated model is what gets sent, and the created object is read from the server's
        // reply, not from the argument.
        com.vmware.nsx.model.TransportNodeCollection mpTransportNodeCollection =
                VcfNsxModelTranslator.toMpTransportNodeCollection(transportNodeCollection);
        return VcfNsxModelTranslator.fromMpTransportNodeCollection(
                apiConnection.transportNodeCollections().create(mpTransportNodeCollection));
    }

    @Override
    public TransportNodeCollection createTransportNodeCollectionWithApplyProfileFalse(TransportNodeCollection transportNodeCollection) {
        // Follows the same translate, send and translate-back path as the plain create; only the
        // connection call differs.
        log.debug("nsx-mp-tnc: Creating transport node collections with applyProfile as false {}", transportNodeCollection);
        com.vmware.nsx.model.TransportNodeCollection mpTransportNodeCollection =
                VcfNsxModelTranslator.toMpTransportNodeCollection(transportNodeCollection);
        return VcfNsxModelTranslator.fromMpTransportNodeCollection(
                apiConnection.transportNodeCollections().createWithApplyProfileFalse(mpTransportNodeCollection));
    }

    @Override
    public TransportNodeCollection getTransportNodeCollectionById(String transportNodeCollectionId) {
        log.debug("nsx-mp-tnc: Get transport node collection by id {}", transportNodeCollectionId);
        return VcfNsxModelTranslator.fromMpTransportNodeCollection(
                apiConnection.transportNodeCollections().getById(transportNodeCollectionId));
    }

    @Override
    public TransportNodeCollectionState getTransportNodeCollectionState(String transportNodeCollectionId) {
        log.debug("nsx-mp-tnc: Get transport node collection state by id {}", transportNodeCollectionId);
        // The state comes from the status call and is converted by its own translator method,
        // separate from the collection translation.
        return VcfNsxModelTranslator.fromMpTransportNodeCollectionState(
                apiConnection.transportNodeCollections().getStatus(transportNodeCollectionId));
    }

    @Override
    public void deleteTransportNodeCollection(String transportNodeCollectionId) {
        log.debug("nsx-mp-tnc: Delete transport node collection by id {}", transportNodeCollectionId);
        // Starts as null so that a NotFound from the lookup leaves nothing to delete.
        com.vmware.nsx.model.TransportNodeCollection tranportNodeCollectionToBeDeleted = null;
        try {
            tranportNodeCollectionToBeDeleted = apiConnection.transportNodeCollections().getById(transportNodeCollectionId);
        } catch (NotFound notFound) {
            log.error("Transport Node collection with Id {} Not Found ", transportNodeCollectionId);
        }
        if (Objects.nonNull(tranportNodeCollectionToBeDeleted)) {
            // The delete call takes the fetched object rather than the id, which is why the lookup
            // has to happen first.
            apiConnection.transportNodeCollections().delete(tranportNodeCollectionToBeDeleted);
        }
    }

    @Override
    public void retryProfileRealization(String transportNodeCollectionId) {
        log.debug("nsx-mp-tnc: Retry profile realization for transport node collection id {}", transportNodeCollectionId);
        // Forwards the id unchanged and returns nothing, so a caller that needs the outcome has to
        // read the state afterwards.
        apiConnection.transportNodeCollections().retryProfileRealization(transportNodeCollectionId);
    }

}
