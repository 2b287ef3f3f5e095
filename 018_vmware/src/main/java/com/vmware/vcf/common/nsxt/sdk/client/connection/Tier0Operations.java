/*
 * Manages locally created Tier-0 gateways through two policy API stubs built once from the shared
 * connection's client: one for the gateways and one for their runtime state. Name lookup and
 * name-based delete both walk the cursor-paged stream, and create and update both write through
 * the stub's update call keyed by the record's ID.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.Tier0s;
import com.vmware.nsx_policy.infra.tier_0s.State;
import com.vmware.nsx_policy.model.Tier0;
import com.vmware.nsx_policy.model.Tier0GatewayState;
import com.vmware.nsx_policy.model.Tier0ListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Service that handles operations on the Local-Manager Tier-0 level.
 * <br/><br/> <b>Note:</b> This only supports locally-created tier-0s.
 */
public class Tier0Operations extends AbstractNsxtManagerOperations
        implements CrudOperation<Tier0>, ComplexOperation<Tier0> {
    private final Tier0s tier0s;
    private final State tier0State;

    Tier0Operations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier0s = this.apiConnection.getApiClient()
                .createStub(Tier0s.class);
        // Gateway state is a separate endpoint, so getState needs its own stub.
        tier0State = this.apiConnection.getApiClient()
                .createStub(State.class);
    }

    /** {@inheritDoc} */
    @Override
    public Tier0 create(Tier0 newRecord) {
        // Any ID the caller set is overwritten with a fresh random UUID, so calling create twice
        // with the same object makes two gateways.
        newRecord.setId(UUID.randomUUID().toString());
        // The record is changed in place so the created-by-VCF policy tag is present before the
        // write.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        return ComplexHelpers.invoke(tier0s.update(newRecord.getId(), newRecord));
    }

    /**
     * Returns all Tier0s.
     *
     * @return The Tier0s
     */
    public Collection<Tier0> list() {
        Tier0ListResult listResult = ComplexHelpers.invoke(tier0s.list());
        return ComplexHelpers.transformResult(listResult, Tier0ListResult::getResultCount,
                Tier0ListResult::getResults);
    }

    /** {@inheritDoc} */
    @Override
    public Stream<Tier0> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(tier0s.list().cursor(cursor)),
                Tier0ListResult::getResults, Tier0ListResult::getCursor);
    }

    /** {@inheritDoc} */
    @Override
    public Tier0 getById(String id) {
        return ComplexHelpers.invoke(tier0s.get(id));
    }

    /** {@inheritDoc} */
    @Override
    public Tier0 getByName(String name) {
        return ComplexHelpers.findRecord("tier0 with name", name, Tier0::getDisplayName, stream());
    }

    /** {@inheritDoc} */
    @Override
    public Tier0 update(Tier0 newRecord) {
        return ComplexHelpers.invoke(tier0s.update(newRecord.getId(), newRecord));
    }

    /** {@inheritDoc} */
    @Override
    public void delete(Tier0 record) {
        ComplexHelpers.invoke(tier0s.delete(record.getId()));
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByName(String name) {
        // Deletes each gateway whose display name equals the name, so duplicates are all removed
        // and no match deletes nothing; a null name throws NullPointerException once a record is
        // checked.
        stream()
                .filter(segment -> name.equals(segment.getDisplayName()))
                .forEach(this::delete);
    }

    /**
     * Returns the state of the Tier0 with the specified id.
     *
     * @param tier0Id The id of the Tier0 to return the state of
     * @return The requested state
     */
    public Tier0GatewayState getState(String tier0Id) {
        return ComplexHelpers.invoke(tier0State.get(tier0Id));
    }
}
