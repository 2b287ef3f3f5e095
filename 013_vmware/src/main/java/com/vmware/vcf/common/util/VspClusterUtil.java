package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.util.IPv4Utils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.model.VmSizingInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNetworkSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfManagementComponentsInfrastructureSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfManagementComponentsNetworkSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.util.SubnetUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VspClusterUtil {

    // Index of the bootstrap appliance VM's address within the expanded IP pool.
    public static final int BOOTSTRAP_VM_IP_POOL_INDEX = 0;
    public static final String MEDIUM_CONSUMPTION_CLUSTER_NODE_SIZE = "gp.6xlarge";
    public static final String LARGE_CONSUMPTION_CLUSTER_NODE_SIZE = "gp.8xlarge";

    @Autowired
    private VmSizingDataUtil vmSizingDataUtil;

    public static class VspGatewayType {
        public static final String ENVOY_GATEWAY_TYPE = "envoy";
        public static final String ISTIO_GATEWAY_TYPE = "istio";
    }

    /**
    * Returns the required min and max IP counts for the IP addresses for VI clusters.
    *
    * @param isManagementCluster true, if the cluster is MGMT; false otherwise.
    * @param clusterSize The size of the cluster.
    * @param isVvf true, if VVF role is enabled for the cluster; false, otherwise.
    * @param isPrimary true, if creating first VI.
    * @return the requirement for the IP addresses for VI clusters.
    */
    public Pair<Integer, Integer> getIpPoolSizeRequirement(boolean isManagementCluster, String clusterSize, boolean isVvf, boolean isPrimary) {
        VmComponent vmComponent;
        // Only the management cluster depends on the VVF and primary flags; every other cluster is
        // sized as the automation component.
        if (isManagementCluster) {
            vmComponent = getVmComponent(isVvf, isPrimary);
        } else {
            vmComponent = VmComponent.VCF_AUTOMATION;
        }
        VmSizingInfo.FormFactorSize sizingDefinition = vmSizingDataUtil.
            getVmSizingInfo().getSizingDefinitions().get(vmComponent.getComponentSizingId());
        if (sizingDefinition == null) {
            throw new IllegalArgumentException("VM sizing reference with key '" + vmComponent.getComponentSizingId() + "' was not found");
        }
        // The size profile must exist in both the minimum and the limit maps, otherwise the call
        // fails rather than defaulting.
        Integer minIpCount = sizingDefinition.getIpCount().get(clusterSize);
        if (minIpCount == null) {
            throw new IllegalArgumentException("Minimum IP count for '" + vmComponent.getComponentSizingId()
                + "' and size profile '" + clusterSize + "' was not found");
        }
        Integer maxIpCount = sizingDefinition.getIpCountLimit().get(clusterSize);
        if (maxIpCount == null) {
            throw new IllegalArgumentException("Maximum IP count for '" + vmComponent.getComponentSizingId()
                + "' and size profile '" + clusterSize + "' was not found");
        }
        return Pair.of(minIpCount, maxIpCount);
    }

    /**
    * Returns the required min worker node count for the specified combination of size profile and vCF components.
    *
    * @param clusterSize The size of the cluster.
    * @param isVvf true, if VVF role is enabled for the cluster; false, otherwise.
    * @param isPrimary true, if creating first VI.
    * @return the requirement for the worker nodes.
    */
    public int getMinWorkerNodeCount(String clusterSize, boolean isVvf, boolean isPrimary) {
        VmComponent vmComponent = getVmComponent(isVvf, isPrimary);
        VmSizingInfo.FormFactorSize sizingDefinition = vmSizingDataUtil.getVmSizingInfo().getSizingDefinitions()
            .get(vmComponent.getComponentSizingId());
        if (sizingDefinition == null) {
            throw new IllegalArgumentException(
                "VM sizing reference with key '" + vmComponent.getComponentSizingId() + "' was not found");
        }

        Integer minWorkerCount = sizingDefinition.getWorkersCount().get(clusterSize);
        if (minWorkerCount == null) {
            throw new IllegalArgumentException("Min workers count for '" + vmComponent.getComponentSizingId()
                + "' and size profile '" + clusterSize + "' was not found");
        }
        return minWorkerCount;
    }

    /**
     * VVF takes priority over primary, so a primary VVF cluster still uses the VVF sizing.
     */
    private VmComponent getVmComponent(boolean isVvf, boolean isPrimary) {
        if (isVvf) {
            return VmComponent.VCF_VMSP_CLUSTER_VVF;
        } else if (isPrimary) {
            return VmComponent.VCF_VMSP_CLUSTER_FLEET;
        }
        return VmComponent.VCF_VMSP_CLUSTER_INSTANCE;
    }

    public static int getBootstrapVmIpIndex() {
        return BOOTSTRAP_VM_IP_POOL_INDEX;
    }

    /**
     * Throws if the list is empty, since the bootstrap VM always takes the first pool address.
     */
    public static String getVspBootstrapVmIp(List<String> ipPoolInput) {
        return ipPoolInput.get(getBootstrapVmIpIndex());
    }

    public static String getBootstrapApplianceIp(IPv4Pool pool) {
        List<String> ipPoolAddresses = expandPoolAddresses(pool);
        return getVspBootstrapVmIp(ipPoolAddresses);
    }

    /**
     * Expands the given IPv4 pool to a list of individual IP addresses based on the configuration
     * present in the IpPoolAddresses object.
     * <p>
     * The method checks for the following configurations in order:
     * 1. If the 'addresses' field is explicitly provided, it returns them within new ArrayList.
     * 2. If the 'ipRange' field is provided, it expands this range, considering any exclusions.
     * 3. If 'cidr' field is present and not blank, it treats 'cidr' as a CIDR notation and expands it to individual IPs.
     * <p>
     * If none of the conditions are met, it throws an IllegalArgumentException.
     *
     * @param pool - IPv4Pool object containing details about specific addresses, range, or CIDR notation.
     * @return List<String> - A list of individual IP addresses as strings.
     */
    public static List<String> expandPoolAddresses(IPv4Pool pool) {
        if (pool == null) {
            throw new IllegalArgumentException("Invalid IpPoolAddresses: must contain addresses, range, or CIDR");
        }

        // Check if specific addresses are defined and return them if they exist.
        if (pool.getAddresses() != null && !pool.getAddresses().isEmpty()) {
            return new ArrayList<>(pool.getAddresses());
        }

        // If an IP range is defined and is valid, expand it to a list of individual IP addresses.
        if (pool.getIpRange() != null && pool.getIpRange().getStartIpAddress() != null
                && pool.getIpRange().getEndIpAddress() != null) {
            return IPv4Utils.expandIpRange(
                    pool.getIpRange().getStartIpAddress(),
                    pool.getIpRange().getEndIpAddress(),
                    pool.getExcludedAddresses()
            );
        }

        // If a CIDR notation is provided, expand it to a list of individual IP addresses.
        if (StringUtils.isNotBlank(pool.getCidr())) {
            return IPv4Utils.expandCidr(pool.getCidr(), pool.getExcludedAddresses());
        }

        // Throw an exception if none of the conditions are satisfied.
        throw new IllegalArgumentException("Invalid IpPoolAddresses: must contain addresses, range, or CIDR");
    }

    public static String getConsumptionClusterControlPlaneNodeSize(String sizeProfile) {
        // Throws NullPointerException on a null profile because a string switch dereferences it.
        switch (sizeProfile) {
            // Small and medium share the same control plane node size; only large gets the bigger
            // node.
            case "small", "medium":
                return MEDIUM_CONSUMPTION_CLUSTER_NODE_SIZE;
            case "large":
                return LARGE_CONSUMPTION_CLUSTER_NODE_SIZE;
            default:
                throw new IllegalArgumentException("Unknown node size: " + sizeProfile);
        }
    }

    public static boolean sizeProfileToClusterHa(String sizeProfile) {
        switch (sizeProfile) {
            // Only the small profile runs without high availability.
            case "small":
                return false;
            case "medium", "large":
                return true;
            default:
                throw new IllegalArgumentException("Unknown node size: " + sizeProfile);
        }
    }

    public static String getGatewayType(String clusterType) {
        // The cluster type is currently ignored; the gateway is always Envoy.
        return VspGatewayType.ENVOY_GATEWAY_TYPE;
    }

    /**
     * A range object counts as content even if its start and end are null, unlike the stricter
     * check for IPv4 pools.
     */
    public static boolean doesIPv6PoolContainsAddresses(IPv6Pool ipv6Pool) {
        return ipv6Pool != null &&
                (CollectionUtils.isNotEmpty(ipv6Pool.getAddresses())
                        || StringUtils.isNotBlank(ipv6Pool.getCidr())
                        || ipv6Pool.getIpRange() != null);
    }

    public static SubnetUtils getDeploymentNetworkV4(SddcSpec sddcSpec,
                String vmNetworkDeploymentDataGateway,
                String vmNetworkDeploymentDataSubnetMask) {
        SubnetUtils deploymentNetwork;

        VcfManagementComponentsNetworkSpec xRegionNetwork = getXRegionNetwork(sddcSpec);

        if (xRegionNetwork != null && StringUtils.isNoneBlank(xRegionNetwork.getGateway(), xRegionNetwork.getSubnetMask())) {
            deploymentNetwork = new SubnetUtils(xRegionNetwork.getGateway(), xRegionNetwork.getSubnetMask());
        } else if (!QuickStartUtil.isVcfExistingVsphere(sddcSpec) && sddcSpec.getNetworkSpecs() != null) {
            // use management network specs to decide the network parameters
            SddcNetworkSpec vmMgmtNetworkSpec = QuickStartUtil.getManagementNetworkSpecs(sddcSpec.getNetworkSpecs(), true).stream()
                .filter(QuickStartUtil::isIPv4NetworkSpec)
                .findFirst()
                .orElseThrow(() -> new RuntimeException("No management network found in SddcSpec"));
            String subnetMask = StringUtils.isNotBlank(vmMgmtNetworkSpec.getSubnetMask()) ?
                vmMgmtNetworkSpec.getSubnetMask() : new SubnetUtils(vmMgmtNetworkSpec.getSubnet()).getInfo().getNetmask();
            deploymentNetwork = new SubnetUtils(vmMgmtNetworkSpec.getGateway(), subnetMask);
        } else if (StringUtils.isNoneBlank(vmNetworkDeploymentDataGateway,
                vmNetworkDeploymentDataSubnetMask)) {
            deploymentNetwork = new SubnetUtils(vmNetworkDeploymentDataGateway, vmNetworkDeploymentDataSubnetMask);
        } else {
            // Callers must handle null, which means neither the spec nor the passed gateway and
            // mask give a usable network.
            return null; // not enough information to set up network
        }
        // include network and broadcast addresses in the host count
        deploymentNetwork.setInclusiveHostCount(true);
        return deploymentNetwork;
    }

    public static String getGatewayCidrIpv6(SddcSpec sddcSpec,
                                                 String colocatedIpv6Gateway,
                                                 Integer colocatedIpv6PrefixLength) {
        String ipv6GatewayAsCidr = null;

        VcfManagementComponentsNetworkSpec xRegionNetwork = getXRegionNetwork(sddcSpec);

        // Unlike the IPv4 lookup, a present cross-region network ends the search even if it has no
        // IPv6 gateway or prefix, and the result is then null.
        if (xRegionNetwork != null) {
            ipv6GatewayAsCidr = gatewayAsCidr(xRegionNetwork.getIpv6Gateway(), xRegionNetwork.getIpv6Prefix());
        } else if (!QuickStartUtil.isVcfExistingVsphere(sddcSpec)) {
            SddcNetworkSpec ipv6VmMgmtNetworkSpec = QuickStartUtil.getManagementNetworkSpecs(sddcSpec.getNetworkSpecs(), true).stream()
                    .filter(QuickStartUtil::isIPv6NetworkSpec)
                    .findFirst()
                    .orElse(null);
            // A management spec without a subnet yields null rather than an error, because IPv6 is
            // optional here.
            if (ipv6VmMgmtNetworkSpec != null  && StringUtils.isNotBlank(ipv6VmMgmtNetworkSpec.getSubnet())) {
                ipv6GatewayAsCidr = gatewayAsCidr(ipv6VmMgmtNetworkSpec.getGateway(),
                        IPv6Utils.getPrefixFromCidr(ipv6VmMgmtNetworkSpec.getSubnet()));
            }
        } else if (StringUtils.isNotBlank(colocatedIpv6Gateway) && colocatedIpv6PrefixLength != null) {
            ipv6GatewayAsCidr = gatewayAsCidr(colocatedIpv6Gateway, colocatedIpv6PrefixLength);
        }
        return ipv6GatewayAsCidr;
    }

    /**
     * Returns null unless both parts are present, e.g. "fd00::1" and 64 give "fd00::1/64".
     */
    private static String gatewayAsCidr(String gateway, Integer prefix) {
        if (StringUtils.isBlank(gateway) || prefix == null) {
            return null;
        }
        return String.format("%s/%s", gateway, prefix);
    }

    private static VcfManagementComponentsNetworkSpec getXRegionNetwork(SddcSpec sddcSpec) {
        VcfManagementComponentsInfrastructureSpec infraSpec = sddcSpec.getVcfManagementComponentsInfrastructureSpec();
        return infraSpec != null ? infraSpec.getXRegionNetwork() : null;
    }

}
