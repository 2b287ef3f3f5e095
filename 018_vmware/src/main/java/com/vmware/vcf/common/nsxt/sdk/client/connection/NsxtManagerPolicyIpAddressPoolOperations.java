/*
 * Wraps the connection's policy IP address pool calls for NSX Manager: it builds policy model
 * objects from recipe specs, creates pools and static subnets, looks pools up, deletes pools and
 * subnets, and fetches realized resources. The main derived value is the free address count. It
 * adds the sizes of all static allocation ranges and block subnets, then subtracts the number of
 * allocations read through the IP pools operator. The operator is keyed by the pool's unique id
 * rather than its policy id. Every method except buildAllocationRanges goes through apiConnection,
 * which the constructors hand to the base class.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.GenericPolicyRealizedResource;
import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolBlockSubnet;
import com.vmware.nsx_policy.model.IpAddressPoolStaticSubnet;
import com.vmware.nsx_policy.model.IpAddressPoolSubnet;
import com.vmware.nsx_policy.model.IpPoolRange;
import com.vmware.nsx_policy.model.Tag;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.IpAddressPoolRangeSpec;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.IpAddressPoolSubnetSpec;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerPolicyIpAddressPoolOperations extends AbstractNsxtManagerOperations {
    /**
     * Package-private, so only code in this package can bind an instance to a given connection.
     */
    NsxtManagerPolicyIpAddressPoolOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Hands null to the base class as the connection, so the methods that call apiConnection
     * depend on whatever connection the base class ends up holding.
     */
    public NsxtManagerPolicyIpAddressPoolOperations() {
        super(null);
    }

    /**
     * The same id is set on the model and passed as the path id of the create call; the returned
     * pool is whatever the connection returns.
     */
    public IpAddressPool createIpAddressPool(String id, String name, String description, List<Tag> tags) {
        IpAddressPool ipAddressPool = new IpAddressPool.Builder()
                .setId(id)
                .setDisplayName(name)
                .setDescription(description)
                .setTags(tags).build();
        return apiConnection.getPolicyIpAddressPoolOperations().createIpAddressPool(id, ipAddressPool);
    }

    /**
     * Makes one create call per spec, in list order, and every call receives the same ipSubnetId
     * and tags; an empty spec list makes no calls and returns an empty list.
     */
    public List<IpAddressPoolStaticSubnet> createIpAddressPoolStaticSubnets(String ipPoolId, String ipSubnetId, List<Tag> tags, List<IpAddressPoolSubnetSpec> ipAddressPoolSubnetSpecs) {
        return ipAddressPoolSubnetSpecs.stream().map(ipAddressPoolSubnetSpec -> createIpAddressPoolStaticSubnet(ipPoolId, ipSubnetId, tags, ipAddressPoolSubnetSpec)).collect(Collectors.toList());
    }

    public IpAddressPoolStaticSubnet createIpAddressPoolStaticSubnet(String ipPoolId, String ipSubnetId, List<Tag> tags, IpAddressPoolSubnetSpec ipAddressPoolSubnetSpec) {
        // Each spec range is copied into an IpPoolRange by buildAllocationRanges; the tags are
        // placed on the subnet itself.
        IpAddressPoolStaticSubnet ipAddressPoolStaticSubnet = new IpAddressPoolStaticSubnet.Builder()
                .setAllocationRanges(buildAllocationRanges(ipAddressPoolSubnetSpec.getIpAddressPoolRanges()))
                .setCidr(ipAddressPoolSubnetSpec.getCidr())
                .setDnsNameservers(ipAddressPoolSubnetSpec.getDns())
                .setDnsSuffix(ipAddressPoolSubnetSpec.getDnsSuffix())
                .setGatewayIp(ipAddressPoolSubnetSpec.getGateway())
                .setTags(tags).build();
        return apiConnection.getPolicyIpAddressPoolOperations().createIpAddressPoolStaticSubnet(ipPoolId, ipSubnetId, ipAddressPoolStaticSubnet);
    }

    public Collection<IpAddressPool> getIpAddressPools() {
        // Drains the connection's pool stream into a list, so all pools are fetched before this
        // returns.
        return apiConnection.getPolicyIpAddressPoolOperations().streamIpAddressPools().collect(Collectors.toList());
    }

    public IpAddressPool getIpAddressPoolByName(String name) {
        return apiConnection.getPolicyIpAddressPoolOperations().getIpAddressPoolByName(name);
    }

    public IpAddressPool getIpAddressPoolById(String id) {
        return apiConnection.getPolicyIpAddressPoolOperations().getIpAddressPoolById(id);
    }

    /**
     * This method returns number of available ip address in manager for a ip pool with provided name
     *
     * @param poolName define the ip pool name
     * @return number of ip address available for allocation
     */
    public long getAvailableIpAddressesInPool(String poolName) {
        // Resolves the name to the policy id and reuses the id-based count, so both methods give
        // the same result for the same pool.
        String poolId = getIpAddressPoolByName(poolName).getId();
        return getAvailableIpAddressesInPoolById(poolId);
    }

    /**
     * This method returns number of available ip address in manager for a ip pool with provided id
     *
     * @param poolId define the ip pool id
     * @return number of ip address available for allocation
     */
    public long getAvailableIpAddressesInPoolById(String poolId) {
        // The unique id from the policy pool is the key for the allocation lookup further down;
        // the policy id is used for the two subnet streams.
        String mpPoolId = getIpAddressPoolById(poolId).getUniqueId();

        long ipAddressesinStaticSubnets = apiConnection.getPolicyIpAddressPoolOperations().streamStaticIpPoolSubnets(poolId)
                .flatMap(subnet -> subnet.getAllocationRanges().stream())
                .mapToLong(range -> NsxtUtils.getIPv4InDecimal(range.getEnd()) - NsxtUtils.getIPv4InDecimal(range.getStart()) + 1)
                .sum();
        // Block subnets contribute their declared size, with no range arithmetic.
        long ipAddressesinBlockSubnets = apiConnection.getPolicyIpAddressPoolOperations().streamIpBlockSubnets(poolId).mapToLong(subnet -> subnet.getSize()).sum();
        log.info("getAvailableIpAddressesInPoolById: calling getIpAllocationsByPoolId() with {}", mpPoolId);
        // The count of allocations is taken from the manager-side IP pools operator through
        // mpPoolId, not from the policy API.
        long ipAddressesAssigned = apiConnection.getIpPoolsOperator().getIpAllocationsByPoolId(mpPoolId).size();
        long ipAddressesinPool = ipAddressesinStaticSubnets + ipAddressesinBlockSubnets;
        // For example, static ranges of 10 plus a block subnet of size 16 give 26; with 4
        // allocations the result is 22.
        return ipAddressesinPool - ipAddressesAssigned;
    }


    /**
     * Get the Static IP Pool Subnets
     *
     * @param poolId The IP pool Id
     * @return the list of Static IP Pool Subnets.
     */
    public List<IpAddressPoolStaticSubnet> listStaticIpPoolSubnets(String poolId) {
        return apiConnection.getPolicyIpAddressPoolOperations().listStaticIpPoolSubnets(poolId);
    }

    /**
     * Get the Static IP Pool Subnets as a stream
     *
     * @param poolId The IP pool Id
     * @return the stream of Static IP Pool Subnets.
     */
    public Stream<IpAddressPoolStaticSubnet> streamStaticIpPoolSubnets(String poolId) {
        return apiConnection.getPolicyIpAddressPoolOperations().streamStaticIpPoolSubnets(poolId);
    }

    /**
     * Get the IP Block Pool Subnets
     *
     * @param poolId The IP pool Id
     * @return the list of IP BLOCK Pool Subnets .
     */
    public List<IpAddressPoolBlockSubnet> listIpPoolBlockSubnets(String poolId) {
        return apiConnection.getPolicyIpAddressPoolOperations().listIpBlockSubnets(poolId);
    }

    public IpAddressBlock getIpAddressBlockById(String ipBlockPath) {
        // Keeps only the text after the last slash, so "/infra/ip-blocks/blk-1" yields "blk-1". A
        // path without a slash is used whole, and split drops a trailing empty segment, so "a/b/"
        // yields "b".
        String[] ipBlockPaths = ipBlockPath.split("/");
        String ipBlockName = ipBlockPaths[ipBlockPaths.length - 1];
        log.info("Getting the IP address block {}", ipBlockName);
        // The lookup is by name, using the last path segment.
        return apiConnection.getPolicyIpAddressPoolOperations().getIpAddressBlockByName(ipBlockName);
    }

    public IpAddressPoolSubnet getIpAddressPoolSubnetById(String id, String poolId) {
        return apiConnection.getPolicyIpAddressPoolOperations().getIpAddressPoolSubnetById(id, poolId);
    }

    public void deleteIpAddressPool(String ipPoolId) {
        apiConnection.getPolicyIpAddressPoolOperations().deleteIpAddressPool(ipPoolId);
    }

    public void deleteIpAddressPoolSubnet(String ipPoolId, String ipSubnetId) {
        apiConnection.getPolicyIpAddressPoolOperations().deleteIpAddressPoolSubnet(ipPoolId, ipSubnetId);
    }

    public List<IpPoolRange> buildAllocationRanges(List<IpAddressPoolRangeSpec> ipAddressPoolRanges) {
        // Copies only start and end from each spec, in order; an empty list yields an empty list.
        return ipAddressPoolRanges.stream().map(ipAddressPoolRangeSpec ->
                new IpPoolRange.Builder()
                        .setStart(ipAddressPoolRangeSpec.getStart())
                        .setEnd(ipAddressPoolRangeSpec.getEnd()).build()).collect(Collectors.toList());
    }

    public GenericPolicyRealizedResource getPolicyRealizedResources(String intentPath) {
        return apiConnection.getPolicyIpAddressPoolOperations().getPolicyRealizedResources(intentPath);
    }
}
