/*
 * Reads and writes NSX policy IP address pools, their subnets, IP blocks and the realized state of
 * a policy path. Subnets come back from the API as generic structures, so one private stream lists
 * a pool's subnets and the public streams convert each item to a static or block subnet view and
 * keep only those whose fields fit that kind. Lookups by name scan the paged pool or subnet
 * streams, while lookups by ID, creates and deletes call the stubs directly through
 * ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.IpBlocks;
import com.vmware.nsx_policy.infra.IpPools;
import com.vmware.nsx_policy.infra.ip_pools.IpSubnets;
import com.vmware.nsx_policy.infra.realized_state.RealizedEntities;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResource;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult;
import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolBlockSubnet;
import com.vmware.nsx_policy.model.IpAddressPoolListResult;
import com.vmware.nsx_policy.model.IpAddressPoolStaticSubnet;
import com.vmware.nsx_policy.model.IpAddressPoolSubnet;
import com.vmware.nsx_policy.model.IpAddressPoolSubnetListResult;
import com.vmware.vapi.bindings.Structure;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * These Operations currently deal with basic IP Address pool and the subnets.
 * All the relevant CRUD operations on IpAddressPool is implemented with the {@link PolicyIpAddressPoolOperations}.
 */
@Slf4j
public class PolicyIpAddressPoolOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final IpPools ipAddressPools;
    private final IpSubnets ipSubnets;
    private final RealizedEntities realizedEntities;
    private final IpBlocks ipBlocks;

    PolicyIpAddressPoolOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        ipAddressPools = apiConnection.getApiClient().createStub(IpPools.class);
        ipSubnets = apiConnection.getApiClient().createStub(IpSubnets.class);
        realizedEntities = apiConnection.getApiClient().createStub(RealizedEntities.class);
        ipBlocks = apiConnection.getApiClient().createStub(IpBlocks.class);
    }

    /**
     * All four stubs stay null, so no method that calls the API works on such an instance.
     */
    public PolicyIpAddressPoolOperations() {
        super(null);
        ipAddressPools = null;
        ipSubnets = null;
        realizedEntities = null;
        ipBlocks = null;
    }

    public Stream<IpAddressPool> streamIpAddressPools() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(ipAddressPools.list().cursor(cursor)),
                IpAddressPoolListResult::getResults, IpAddressPoolListResult::getCursor);
    }

    /**
     * Yields each subnet as a generic Structure; callers convert it to the subnet kind they need.
     */
    private Stream<Structure> streamIpSubnet(String ipPoolId) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(ipSubnets.list(ipPoolId)
                        .cursor(cursor)), IpAddressPoolSubnetListResult::getResults,
                IpAddressPoolSubnetListResult::getCursor);
    }

    public Stream<IpAddressPoolStaticSubnet> streamStaticIpPoolSubnets(String ipPoolId) {
        // A subnet counts as static only when its converted view has at least one allocation
        // range; others are dropped.
        return streamIpSubnet(ipPoolId)
                .map(ipSubnet -> (IpAddressPoolStaticSubnet) ipSubnet._convertTo(IpAddressPoolStaticSubnet.class))
                .filter(ipSubnet -> CollectionUtils.isNotEmpty(ipSubnet.getAllocationRanges()));
    }

    public List<IpAddressPoolStaticSubnet> listStaticIpPoolSubnets(String ipPoolId) {
        return streamStaticIpPoolSubnets(ipPoolId).collect(Collectors.toList());
    }

    public Stream<IpAddressPoolBlockSubnet> streamIpBlockSubnets(String ipPoolId) {
        // A subnet counts as block-based only when its converted size is set and non-zero, so a
        // size of null or 0 drops it.
        return streamIpSubnet(ipPoolId)
                .map(ipSubnet -> (IpAddressPoolBlockSubnet) ipSubnet._convertTo(IpAddressPoolBlockSubnet.class))
                .filter(ipSubnet -> ipSubnet.getSize() != null &&
                        ipSubnet.getSize() != 0);
    }

    public List<IpAddressPoolBlockSubnet> listIpBlockSubnets(String ipPoolId) {
        return streamIpBlockSubnets(ipPoolId).collect(Collectors.toList());
    }

    /**
     * Fetches the block with a direct get on the string passed, which the API takes as the block's
     * ID.
     */
    public IpAddressBlock getIpAddressBlockByName(String ipBlockId) {
        return ComplexHelpers.invoke(ipBlocks.get(ipBlockId));
    }

    IpAddressPool getIpAddressPoolByName(String name) {
        // Starts as null so that a failed lookup returns null instead of throwing.
        IpAddressPool ipAddressPool = null;
        try {
            ipAddressPool = ComplexHelpers.findRecord("IpAddress pool with name", name, IpAddressPool::getDisplayName,
                    streamIpAddressPools());
        } catch (IllegalArgumentException ex) {
            // The not-found IllegalArgumentException is logged at error level with its stack trace
            // and swallowed.
            log.error("Could not find the IpAddress pool with the name {}", name, ex);
        }

        return ipAddressPool;
    }

    IpAddressPool getIpAddressPoolById(String id) {
        return ComplexHelpers.invoke(ipAddressPools.get(id));
    }

    IpAddressPoolStaticSubnet getIpAddressPoolStaticSubnetByName(String name, String ipPoolId) {
        return ComplexHelpers.findRecord("IpAddress pool subnet with name", name,
                IpAddressPoolStaticSubnet::getDisplayName,
                streamStaticIpPoolSubnets(ipPoolId));
    }

    IpAddressPoolSubnet getIpAddressPoolSubnetById(String ipPoolId, String ipSubnetId) {
        // The generic structure returned by get is converted to the common subnet type.
        return ComplexHelpers.invoke(ipSubnets.get(ipPoolId, ipSubnetId))._convertTo(IpAddressPoolSubnet.class);
    }

    IpAddressPool createIpAddressPool(String id, IpAddressPool ipAddressPool) {
        // Creation is the pool update call on the given ID, so the caller picks the ID.
        return ComplexHelpers.invoke(ipAddressPools.update(id, ipAddressPool));
    }

    IpAddressPoolStaticSubnet createIpAddressPoolStaticSubnet(String ipPoolId, String ipSubnetId,
                                                              IpAddressPoolStaticSubnet ipAddressPoolStaticSubnet) {
        // Creation goes through the subnet update call keyed by pool and subnet ID, and the
        // response is converted back to a static subnet.
        return ComplexHelpers.invoke(ipSubnets.update(ipPoolId, ipSubnetId, ipAddressPoolStaticSubnet))
                ._convertTo(IpAddressPoolStaticSubnet.class);
    }

    void deleteIpAddressPool(String ipPoolId) {
        ComplexHelpers.invoke(ipAddressPools.delete(ipPoolId));
    }

    void deleteIpAddressPoolSubnet(String ipPoolId, String ipSubnetId) {
        ComplexHelpers.invoke(ipSubnets.delete(ipPoolId, ipSubnetId));
    }

    GenericPolicyRealizedResource getPolicyRealizedResources(String intentPath) {
        GenericPolicyRealizedResourceListResult genericPolicyRealizedResourceListResult =
                ComplexHelpers.invoke(realizedEntities.list(intentPath));
        log.info("Realized entities {}", genericPolicyRealizedResourceListResult);
        // Returns the first realized resource whose intent references contain intentPath, or null
        // when none does.
        return genericPolicyRealizedResourceListResult.getResults().stream()
                .filter(resource -> resource.getIntentReference().contains(intentPath))
                .findFirst().orElse(null);
    }
}
