package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.AllocationIpAddress;
import com.vmware.nsx.model.AllocationIpAddressListResult;
import com.vmware.nsx.model.IpPool;
import com.vmware.nsx.model.IpPoolListResult;
import com.vmware.nsx.model.Tag;
import com.vmware.nsx.pools.IpPools;
import com.vmware.nsx.pools.ip_pools.Allocations;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Contains CRUD operations with IP pools.
 */
public class IpPoolOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<IpPool>, ComplexOperation<IpPool> {

    /**
     * Tag scope whose tag value holds the pool's policy path, used by getByPolicyPath.
     */
    private static final String POLICY_PATH_TAG_SCOPE = "policyPath";
    private final IpPools ipPools;
    private final Allocations allocations;

    /**
     * IP pool operations constructor.
     *
     * @param apiConnection to initialize IP Pool API operations.
     */
    IpPoolOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.ipPools = this.apiConnection.getApiClient().createStub(IpPools.class);
        this.allocations = this.apiConnection.getApiClient().createStub(Allocations.class);
    }

    /**
     * Both stubs stay null, so every API method on an instance built this way throws
     * NullPointerException.
     */
    public IpPoolOperations() {
        super(null);
        this.ipPools = null;
        this.allocations = null;
    }

    /**
     * Create IP Pool.
     *
     * @param newRecord IP pool specification
     * @return IP Pool Object.
     */
    @Override
    public IpPool create(IpPool newRecord) {
        return invoke(this.ipPools.create(newRecord));
    }

    /**
     * List IP Pools.
     *
     * @return collection of IP Pools
     */
    public Collection<IpPool> list() {
        // Only the first page is read; use stream() to see every pool.
        final IpPoolListResult listResult = invoke(this.ipPools.list());
        return ComplexHelpers.transformResult(listResult, IpPoolListResult::getResultCount,
                IpPoolListResult::getResults);
    }

    /**
     * List IP Pools.
     *
     * @return stream of IP Pools
     */
    @Override
    public Stream<IpPool> stream() {
        return ComplexHelpers.stream(
                cursor -> invoke(this.ipPools.list().cursor(cursor)),
                IpPoolListResult::getResults,
                IpPoolListResult::getCursor);
    }

    /**
     * Get IP pool by ID.
     *
     * @param id of the IP Pool
     * @return IP Pool or fails if IP pool is not present.
     */
    @Override
    public IpPool getById(String id) {
        return invoke(this.ipPools.get(id));
    }

    /**
     * Get IP pool by name.
     *
     * @param name of IP pool
     * @return IP Pool or fails if IP pool is not present
     */
    @Override
    public IpPool getByName(String name) {
        return ComplexHelpers.findRecord("ip pool with name", name,
                IpPool::getDisplayName, stream());
    }

    /**
     * Get IP pool by path.
     *
     * @param policyPath of ip-pool
     * @return IP Pool on the specified path
     */
    public IpPool getByPolicyPath(String policyPath) {
        // Pools are compared by the value of their policyPath tag rather than by any model field.
        return ComplexHelpers.findRecord("ip pool with policy path", policyPath, getPolicyPathTagFunction(), stream());
    }

    private Function<IpPool, String> getPolicyPathTagFunction() {
        return new Function<>() {
            @Override
            public String apply(IpPool ipPool) {
                // Pools without tags, or without a policyPath tag, map to an empty string and
                // never equal a non-empty path.
                String policyPathTag = "";
                final List<Tag> tags = ipPool.getTags();
                if (CollectionUtils.isNotEmpty(tags)) {
                    // If several tags have the policyPath scope, only the first one in list order
                    // is used.
                    final Optional<Tag> optional = tags.stream()
                            .filter(tag -> POLICY_PATH_TAG_SCOPE.equals(tag.getScope()))
                            .findFirst();
                    if (optional.isPresent()) {
                        policyPathTag = optional.get().getTag();
                    }
                }
                return policyPathTag;
            }
        };
    }

    /**
     * Update IP pool data.
     *
     * @param newRecord modified data of IP pool
     * @return new IP pool data
     */
    @Override
    public IpPool update(IpPool newRecord) {
        return invoke(this.ipPools.update(newRecord.getId(), newRecord));
    }

    /**
     * Delete IP pool.
     *
     * @param record IP pool to delete
     */
    @Override
    public void delete(IpPool record) {
        invoke(this.ipPools.delete(record.getId()));
    }

    /**
     * Delete IP pool by name.
     *
     * @param name of IP pool
     */
    @Override
    public void deleteByName(String name) {
        // Every pool with exactly this display name is deleted, one call per match.
        stream().filter(ipPool -> name.equals(ipPool.getDisplayName()))
                .forEach(this::delete);
    }

    public List<AllocationIpAddress> getAllocations(String poolId) {
        final AllocationIpAddressListResult result = invoke(this.allocations.list(poolId));
        // Returns the allocations from a single response, and no further pages are requested.
        return result.getResults();
    }
}
