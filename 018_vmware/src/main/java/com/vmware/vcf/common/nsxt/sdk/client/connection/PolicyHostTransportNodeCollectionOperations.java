/*
 * Manages host transport node collections under the default site and enforcement point. It lists
 * them; looks them up by ID, name, compute collection or transport node profile ID; creates,
 * updates and deletes them; reads their status; and retries profile realization. Two SDK stubs are
 * used, one for the collections and one for their state. Listing is a single request whose results
 * feed a stream, and the name and profile lookups scan that stream. Creation goes through the
 * update request with an apply-profile flag, and the record's ID chooses the entry written.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.TransportNodeCollections;
import com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_collections.State;
import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.nsx_policy.model.TransportNodeCollectionState;
import com.vmware.vapi.std.errors.InvalidRequest;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Lombok's force option generates a no-argument constructor that sets both final stub fields to
 * null.
 */
@NoArgsConstructor(force = true)
public class PolicyHostTransportNodeCollectionOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<HostTransportNodeCollection>, ComplexOperation<HostTransportNodeCollection> {
    private final TransportNodeCollections hostTransportNodeCollections;
    private final State hostTransportNodeCollectionStatus;

    /**
     * Accepts stubs that are already built instead of creating them from the connection's client.
     */
    public PolicyHostTransportNodeCollectionOperations(final ApiConnection apiConnection,
                                                       TransportNodeCollections hostTransportNodeCollections,
                                                       State hostTransportNodeCollectionStatus) {
        super(apiConnection);
        this.hostTransportNodeCollections = hostTransportNodeCollections;
        this.hostTransportNodeCollectionStatus = hostTransportNodeCollectionStatus;
    }

    PolicyHostTransportNodeCollectionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.hostTransportNodeCollections = apiConnection.getApiClient().createStub(TransportNodeCollections.class);
        this.hostTransportNodeCollectionStatus = apiConnection.getApiClient().createStub(State.class);
    }

    @Override
    public Stream<HostTransportNodeCollection> stream() {
        // This is one list call with no cursor or page size, so the stream covers only what that
        // response holds.
        List<HostTransportNodeCollection> hostTransportNodeCollectionList = ComplexHelpers.invoke(
                hostTransportNodeCollections.list("default", "default")).getResults();
        // A null or empty result list gives an empty stream instead of null.
        if (CollectionUtils.isNotEmpty(hostTransportNodeCollectionList)) {
            return hostTransportNodeCollectionList.stream();
        }
        return Stream.empty();
    }

    public Optional<HostTransportNodeCollection> getByComputeCollectionId(String computeCollectionId) {
        // The compute collection ID is sent as a server-side filter on the list request; when
        // several collections match, only the first one returned is used.
        List<HostTransportNodeCollection> hostTransportNodeCollectionList = ComplexHelpers.invoke(
                hostTransportNodeCollections.list("default",
                        "default").computeCollectionId(computeCollectionId)).getResults();
        if (CollectionUtils.isNotEmpty(hostTransportNodeCollectionList)) {
            return Optional.of(hostTransportNodeCollectionList.get(0));
        }
        return Optional.empty();
    }
    @Override
    public HostTransportNodeCollection getByName(String name) {
        // Display names are compared ignoring case.
        return ComplexHelpers.findRecordIgnoreCase("Host Transport Node Collection with name", name,
                HostTransportNodeCollection::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // A null from the lookup means there is nothing to delete, so the delete request is
        // skipped.
        HostTransportNodeCollection hostTransportNodeCollectionToDelete = ComplexHelpers.findRecordIgnoreCaseOrElseNull("Host Transport Node Collection with name", name,
                HostTransportNodeCollection::getDisplayName, stream());
        if (Objects.nonNull(hostTransportNodeCollectionToDelete)) {
            delete(hostTransportNodeCollectionToDelete);
        }
    }

    @Override
    public HostTransportNodeCollection create(HostTransportNodeCollection hostTransportNodeCollection) {
        // Plain create always asks the server to apply the transport node profile.
        return createTransportNodeCollectionWithApplyProfile(hostTransportNodeCollection, true);
    }

    @Override
    public HostTransportNodeCollection getById(String id) {
        return ComplexHelpers.invoke(hostTransportNodeCollections.get("default", "default", id));
    }

    @Override
    public HostTransportNodeCollection update(HostTransportNodeCollection hostTransportNodeCollection) {
        // Create and update both add the created-by tag before sending the record, unlike
        // createTransportNodeCollectionVlanBacked.
        hostTransportNodeCollection.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(
                hostTransportNodeCollection.getTags()));
        return ComplexHelpers.invoke(hostTransportNodeCollections.update("default", "default",
                hostTransportNodeCollection.getId(), hostTransportNodeCollection));
    }

    @Override
    public void delete(HostTransportNodeCollection hostTransportNodeCollection) {
        ComplexHelpers.invoke(hostTransportNodeCollections.delete("default", "default", hostTransportNodeCollection.getId()));
    }

    public HostTransportNodeCollection createTransportNodeCollectionWithApplyProfile(
            HostTransportNodeCollection hostTransportNodeCollection,
            boolean applyProfile) {
        hostTransportNodeCollection.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(
                hostTransportNodeCollection.getTags()));
        try {
            // The applyProfile flag is sent with the update request, and the tags set above are
            // part of the body.
            return ComplexHelpers.invoke(hostTransportNodeCollections.update("default", "default",
                    hostTransportNodeCollection.getId(), hostTransportNodeCollection)
                    .applyProfile(applyProfile));
        } catch (Exception e) {
            e.getCause();
            // Whichever branch runs, the same exception object reaches the caller unchanged.
            if (e instanceof InvalidRequest) {
                throw (InvalidRequest) e;
            }
            throw e;
        }
    }

    public void createTransportNodeCollectionVlanBacked(HostTransportNodeCollection hostTransportNodeCollection) {
        // Sends the record to installForMicroseg keyed by its ID; no tag is added and the response
        // is discarded.
        ComplexHelpers.invoke(hostTransportNodeCollections.installForMicroseg("default", "default",
                hostTransportNodeCollection.getId(), hostTransportNodeCollection));
    }

    public List<HostTransportNodeCollection> findTnCollectionByTnProfileId(String tnpId) {
        // Collects every collection whose transport node profile ID matches tnpId by scanning the
        // single-request stream.
        return ComplexHelpers.findRecords("Host Transport Node Collections with tnpId",
                tnpId, HostTransportNodeCollection::getTransportNodeProfileId, stream());
    }

    public TransportNodeCollectionState getStatus(String tnCollectionId) {
        // Reads through the separate State stub, not the collections stub.
        return ComplexHelpers.invoke(this.hostTransportNodeCollectionStatus.get("default", "default", tnCollectionId));
    }

    public void retryProfileRealization(String tncId) {
        // Asks the server to retry realizing the profile on the collection with the given ID;
        // nothing is returned.
        ComplexHelpers.invoke(this.hostTransportNodeCollections.retryProfileRealization("default",
                "default", tncId));
    }
}
