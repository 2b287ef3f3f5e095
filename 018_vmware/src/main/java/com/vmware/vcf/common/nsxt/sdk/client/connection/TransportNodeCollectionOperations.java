package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.TransportNodeCollections;
import com.vmware.nsx.model.TransportNodeCollection;
import com.vmware.nsx.model.TransportNodeCollectionListResult;
import com.vmware.nsx.model.TransportNodeCollectionState;
import com.vmware.nsx.transport_node_collections.State;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

/**
 * This class provides the operations of NSX-T Transport Node Collection API.
 * Provides handling of CRUD operations for TransportNodeCollection object as well as a few more
 * complex functions retrieving the status of a Transport Node Collection.
 */
public class TransportNodeCollectionOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<TransportNodeCollection>, ComplexOperation<TransportNodeCollection> {

    /**
     * Two stubs are kept: one for the collections and one for their realization state.
     */
    private final TransportNodeCollections transportNodeCollections;
    private final State transportNodeCollectionStatus;

    TransportNodeCollectionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transportNodeCollections = this.apiConnection.getApiClient().createStub(TransportNodeCollections.class);
        transportNodeCollectionStatus = this.apiConnection.getApiClient().createStub(State.class);
    }

    /**
     * Create a new TransportNodeCollection in NSXt.
     * 
     * @param newRecord is the object to create
     * @return the created TransportNodeCollection
     */
    @Override
    public TransportNodeCollection create(TransportNodeCollection newRecord) {
        // Creation always asks NSX-T to apply the transport node profile; use
        // createWithApplyProfileFalse to skip it.
        return ComplexHelpers.invoke(transportNodeCollections.create(newRecord).applyProfile(Boolean.TRUE));
    }

    /**
     * List all Transport Node Collections in NSX-T Manager.
     * 
     * @return the collection of Transport Node Collections
     */
    public Collection<TransportNodeCollection> list() {
        // A single list call, not paged by cursor, so only what the first response holds is
        // returned.
        TransportNodeCollectionListResult listResult = ComplexHelpers.invoke(transportNodeCollections.list());
        // The helper is given both the result count and the results, so the returned collection is
        // built from those two values.
        return ComplexHelpers.transformResult(listResult, TransportNodeCollectionListResult::getResultCount,
                TransportNodeCollectionListResult::getResults);
    }

    /**
     * Return an Optional wrapped Transport Node Collection that matches the Compute Collection ID.
     * 
     * @param ccId -- Compute Collection ID
     * @return Optional wrapped Transport Node Collection
     */
    public Optional<TransportNodeCollection> getByComputeCollectionId(String ccId) {
        // The list is filtered on the server by compute collection ID; when several match, only
        // the first is returned and the rest are ignored.
        List<TransportNodeCollection> tnCollections = ComplexHelpers.invoke(transportNodeCollections.list().
                computeCollectionId(ccId)).getResults();
        // A null or empty result list both give Optional.empty().
        if (CollectionUtils.isNotEmpty(tnCollections)) {
            return Optional.of(tnCollections.get(0));
        }
        return Optional.empty();
    }

    /**
     * List all Transport Node Collections in NSX-T Manager as a Stream
     * 
     * @return the stream of of transport node collections
     */
    @Override
    public Stream<TransportNodeCollection> stream() {
        // Not cursor paged, unlike the other stream() methods, so only the first response is
        // streamed; a null result list gives an empty stream.
        List<TransportNodeCollection> tnCollections = ComplexHelpers.invoke(transportNodeCollections.list()).getResults();
        if (CollectionUtils.isNotEmpty(tnCollections)) {
            return tnCollections.stream();
        }
        return Stream.empty();
    }

    /**
     * Get a Transport Node Collection in NSX-T Transport Node by Transport Node Collection ID.
     * 
     * @param id the Transport Node Collection ID
     * @return the Transport Node Collection
     */
    @Override
    public TransportNodeCollection getById(String id) {
        return ComplexHelpers.invoke(transportNodeCollections.get(id));
    }

    /**
     * Get a Transport Node Collection in NSX-T Transport Node by Transport Node Collection Name.
     * 
     * @param name the Transport Node Collection Name
     * @return the Transport Node Collection
     */
    @Override
    public TransportNodeCollection getByName(String name) {
        // The display name match ignores case, over the first-page stream only.
        return ComplexHelpers.findRecordIgnoreCase("transport node with name", name, TransportNodeCollection::getDisplayName,
                stream());
    }

    /**
     * Update a Transport Node Collection in NSX-T.
     * 
     * @param newRecord is the Transport Node Collection object to update
     * @return the updated Transport Node Collection
     */
    @Override
    public TransportNodeCollection update(TransportNodeCollection newRecord) {
        return ComplexHelpers.invoke(transportNodeCollections.update(newRecord.getId(), newRecord));
    }

    /**
     * The collection is deleted by its ID alone, and any other fields of the record are ignored.
     */
    @Override
    public void delete(TransportNodeCollection record) {
        ComplexHelpers.invoke(transportNodeCollections.delete(record.getId()));
    }

    /**
     * Delete a transport node collection by name.
     * 
     * @param name the name of the Transport Node Collection to delete
     * 
     */
    @Override
    public void deleteByName(String name) {
        // Lookup ignoring case; when nothing matches, null is returned and the delete is skipped,
        // so a missing name is not an error.
        TransportNodeCollection transportNodeCollectionToDelete = ComplexHelpers.findRecordIgnoreCaseOrElseNull(
                "transport node collection with name", name, TransportNodeCollection::getDisplayName, stream());
        if (Objects.nonNull(transportNodeCollectionToDelete)) {
            delete(transportNodeCollectionToDelete);
        }
    }

    /**
     * Retrieve the status of a Transport Node Collection
     * 
     * @param tnCollectionId is the Transport Node Collection object to retrieve status for.
     * @return TransportNodeCollectionState the status of the Transport Node Collection
     */
    public TransportNodeCollectionState getStatus(String tnCollectionId) {
        return ComplexHelpers.invoke(transportNodeCollectionStatus.get(tnCollectionId));
    }

    /**
     * Retry profile realization of a Transport Node Collection
     * 
     * @param tncId is the Transport Node Collection to retry realisation
     */
    public void retryProfileRealization(String tncId) {
        ComplexHelpers.invoke(transportNodeCollections.retryProfileRealization(tncId));
    }

    /**
     * Create a new Transport Node Collection in NSXt without applying the profile.
     * 
     * @param newRecord is the object to create
     * @return the created TransportNodeCollection
     */
    public TransportNodeCollection createWithApplyProfileFalse(TransportNodeCollection newRecord) {
        // Same as create but tells NSX-T not to apply the profile to the hosts yet.
        return ComplexHelpers.invoke(transportNodeCollections.create(newRecord).applyProfile(Boolean.FALSE));
    }

}
