package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.global_infra.Tier1s;
import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.Tier1GatewayState;
import com.vmware.nsx_policy.model.Tier1ListResult;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Service that handles operations on the Global-Infra Tier-1 level.
 * <br/><br/> <b>Note:</b> Only read-only methods are supported as this is intended for Federation.
 */
public class Tier1GlobalInfraOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<Tier1>, ComplexOperation<Tier1> {
    /**
     * Both stubs come from global_infra, so the reads here target federated Tier1s.
     */
    private com.vmware.nsx_policy.global_infra.Tier1s service;
    private com.vmware.nsx_policy.global_infra.tier_1s.State tier1State;

    Tier1GlobalInfraOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        service = this.apiConnection.getApiClient()
                .createStub(Tier1s.class);
        tier1State = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.global_infra.tier_1s.State.class);
    }

    /** {@inheritDoc} */
    @Override
    public Tier1 getById(String id) {
        return ComplexHelpers.invoke(service.get(id));
    }

    //Gets all Tier1 routers.
    public Collection<Tier1> list() {
        // Drains the paged stream, so every Tier1 is gathered into memory at once, not just the
        // first page.
        return stream().collect(Collectors.toList());
    }

    /** {@inheritDoc} */
    @Override
    public Stream<Tier1> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(service.list().cursor(cursor)),
                Tier1ListResult::getResults, Tier1ListResult::getCursor);
    }

    /** {@inheritDoc} */
    @Override
    public Tier1 getByName(String name) {
        // Walks every page and matches on display name.
        return ComplexHelpers.findRecord("Tier1s with name", name, Tier1::getDisplayName, stream());
    }

    /**
     * Returns the state of the Tier1 with the specified id.
     *
     * @param tier1Id The id of the Tier1 to return the state of
     * @return The requested state
     */
    public Tier1GatewayState getState(String tier1Id) {
        return ComplexHelpers.invoke(tier1State.get(tier1Id));
    }

    /** Not implemented. Federated Tier-1 objects are read-only in this SDK. */
    @Override
    public Tier1 create(Tier1 newRecord) {
        // Federated Tier-1s are read-only here; every write method throws.
        throw new UnsupportedOperationException("Not implemented for federated tier-1s");
    }

    /** Not implemented. Federated Tier-1 objects are read-only in this SDK. */
    @Override
    public Tier1 update(Tier1 newRecord) {
        throw new UnsupportedOperationException("Not implemented for federated tier-1s");
    }

    /** Not implemented. Federated Tier-1 objects are read-only in this SDK. */
    @Override
    public void delete(Tier1 record) {
        throw new UnsupportedOperationException("Not implemented for federated tier-1s");
    }

    /** Not implemented. Federated Tier-1 objects are read-only in this SDK. */
    @Override
    public void deleteByName(String name) {
        throw new UnsupportedOperationException("Not implemented for federated tier-1s");
    }
}
