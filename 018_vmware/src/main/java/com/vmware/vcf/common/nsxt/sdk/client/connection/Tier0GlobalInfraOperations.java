package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier0;
import com.vmware.nsx_policy.model.Tier0GatewayState;
import com.vmware.nsx_policy.model.Tier0ListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Service that handles operations on the Global-Infra Tier-0 level.
 * <br/><br/> <b>Note:</b> Only read-only methods are supported as this is intended for Federation.
 */
public class Tier0GlobalInfraOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<Tier0>, ComplexOperation<Tier0> {
    /**
     * Stubs come from the global_infra packages, not infra, so every read here targets federated
     * Global-Infra objects rather than locally created ones.
     */
    private final com.vmware.nsx_policy.global_infra.Tier0s tier0s;
    private final com.vmware.nsx_policy.global_infra.tier_0s.State tier0State;

    Tier0GlobalInfraOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier0s = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.global_infra.Tier0s.class);
        tier0State = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.global_infra.tier_0s.State.class);
    }

    /**
     * Returns all global Tier0s.
     *
     * @return The global Tier0s
     */
    public Collection<Tier0> list() {
        // Fetches a single page only; callers needing every Tier0 across pages should use
        // stream(), which follows the cursor.
        Tier0ListResult listResult = ComplexHelpers.invoke(tier0s.list());
        return ComplexHelpers.transformResult(listResult, Tier0ListResult::getResultCount,
                Tier0ListResult::getResults);
    }

    /** {@inheritDoc} */
    @Override
    public Stream<Tier0> stream() {
        // Each page request passes the previous page's cursor back in; iteration ends when the
        // helper sees no further cursor.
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
        // Matches on display name by walking every page from stream(), so the cost grows with the
        // number of global Tier0s.
        return ComplexHelpers.findRecord("tier0 with name", name, Tier0::getDisplayName, stream());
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

    /** Not implemented. Federated Tier-0 objects are read-only in this SDK. */
    @Override
    public Tier0 create(Tier0 newRecord) {
        // Federated Tier-0s are read-only here, so every write method throws instead of calling
        // the API.
        throw new UnsupportedOperationException("Not implemented for federated tier-0s");
    }

    /** Not implemented. Federated Tier-0 objects are read-only in this SDK. */
    @Override
    public Tier0 update(Tier0 newRecord) {
        throw new UnsupportedOperationException("Not implemented for federated tier-0s");
    }

    /** Not implemented. Federated Tier-0 objects are read-only in this SDK. */
    @Override
    public void delete(Tier0 record) {
        throw new UnsupportedOperationException("Not implemented for federated tier-0s");
    }

    /** Not implemented. Federated Tier-0 objects are read-only in this SDK. */
    @Override
    public void deleteByName(String name) {
        throw new UnsupportedOperationException("Not implemented for federated tier-0s");
    }
}
