package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VCConstants;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.NetOffloadCapabilities;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    /**
     * Volatile so that every thread reads the latest client reference; all stubs for hosts,
     * network systems and compute resources are created through it.
     */
    private volatile VsphereClient client;

    /**
     * Adds the VMs-to-VMs dependency rule to the cluster, or updates it when it already exists.
     */
    public void configureVmsToVmsRule(
            final String clusterName,
            final String ruleName,
            final String vmGroupName,
            final String dependsOnVmGroupName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "Rule name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        Validate.notBlank(dependsOnVmGroupName, "Depends on VM group name cannot be blank");

        ClusterComputeResource cluster = getClusterByName(clusterName);
        DependencyRuleInfo dependencyRuleInfo =
                getClusterRuleByNameAndType(cluster, ruleName, DependencyRuleInfo.class);
        String commonMsg = String.format("VMs-to-VMs rule '%s' in cluster '%s' " +
                "with VM group '%s' and dependent VM group '%s'.", ruleName, clusterName,
                vmGroupName, dependsOnVmGroupName);
        // Logged as "Creating" even when the branch below ends up updating an existing rule.
        log.info("Creating {}", commonMsg);

        // An existing rule is edited in place, so its key and enabled flag stay as they are; only
        // the two group names change. A new rule always starts enabled.
        if (dependencyRuleInfo != null) {
            dependencyRuleInfo.setVmGroup(vmGroupName);
            dependencyRuleInfo.setDependsOnVmGroup(dependsOnVmGroupName);
            updateClusterRuleByClusterComputeResource(
                    cluster, dependencyRuleInfo, ArrayUpdateSpec.Operation.edit);
            log.info("Updated {}", commonMsg);
        } else {
            dependencyRuleInfo = new DependencyRuleInfo();
            dependencyRuleInfo.setName(ruleName);
            dependencyRuleInfo.setEnabled(true);
            dependencyRuleInfo.setVmGroup(vmGroupName);
            dependencyRuleInfo.setDependsOnVmGroup(dependsOnVmGroupName);
            updateClusterRuleByClusterComputeResource(
                    cluster, dependencyRuleInfo, ArrayUpdateSpec.Operation.add);
            log.info("Created {}", commonMsg);
        }
    }

    public boolean isVmsToVmsRuleExists(String clusterName, String ruleName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "Rule name cannot be blank");
        ClusterComputeResource cluster = getClusterByName(clusterName);
        DependencyRuleInfo dependencyRuleInfo =
                getClusterRuleByNameAndType(cluster, ruleName, DependencyRuleInfo.class);
        if (dependencyRuleInfo == null) {
            log.info("VMs to VMs dependency rule {} not found in the cluster {}", ruleName, clusterName);
            return false;
        }
        log.info("VMs to VMs dependency rule {} found in the cluster {}", ruleName, clusterName);
        return true;
    }

    /**
     * Creates a VM group. When isUpdate is set, the given VMs are added to the VMs already in the group.
     */
    public void createVmGroup(
            String clusterName,
            String vmGroupName,
            boolean isUpdate,
            String... vmNames) {

        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        // Only an update requires VM names. A create with none yields a group with no VMs.
        if (isUpdate) {
            Validate.notEmpty(vmNames, "VM names for updating VM group cannot be empty");
        }

        final String vmNamesStr = String.join(", ", vmNames);

        // Names are resolved as prefixes, so one name can match several VMs.
        ManagedObjectReference[] vmMors = listVmsWithPrefix(vmNames);

        if (isUpdate) {
            // On update, fail before touching the group if none of the names resolved. Otherwise
            // an edit could replace the group's members with nothing.
            Validate.notEmpty(vmMors, "Could not find VMs: " +
                    vmNamesStr + " for updating VM group " + vmGroupName);

            log.debug("Obtaining existing VMs in VM group {}", vmGroupName);
            ManagedObjectReference[] existingVmMors = getVmsInVmGroup(clusterName, vmGroupName);

            if (existingVmMors != null) {
                log.debug("Combining existing and new VMs for VM group {}", vmGroupName);
                // An edit replaces the group's member list, so existing members are appended to
                // keep them. Example: 2 new plus 3 existing gives 5 VMs. A VM that is both new and
                // already present appears twice in the array.
                vmMors = ArrayUtils.addAll(vmMors, existingVmMors);
            }
        }

        log.info("{} VM group '{}' with VMs {} in cluster '{}'.",
                isUpdate ? "Updating" : "Creating",
                vmGroupName, vmNamesStr, clusterName);

        VmGroup vmGroup = new VmGroup();
        vmGroup.setName(vmGroupName);
        vmGroup.setVm(vmMors);

        GroupSpec groupSpec = new GroupSpec();
        // Add fails if the group already exists, and edit needs it to exist, so isUpdate must
        // match the cluster's actual state.
        groupSpec.setOperation(isUpdate ? ArrayUpdateSpec.Operation.edit :
                ArrayUpdateSpec.Operation.add);
        groupSpec.setInfo(vmGroup);

        ClusterComputeResource cluster = getClusterByName(clusterName);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setGroupSpec(new GroupSpec[]{groupSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    public void updateVmsInVmGroup(ClusterComputeResource cluster,
                                          String vmGroupName,
                                          List<String> vmNamesAbsoluteList) {

        updateVmsInVmGroup(cluster, vmGroupName, getVirtualmachineMors(vmNamesAbsoluteList));
    }

    /**
     * Replaces the VMs of the VM group with the given VMs.
     */
    public void updateVmsInVmGroup(ClusterComputeResource cluster,
                                   String vmGroupName,
                                   ManagedObjectReference[] absoluteVmMorArr) {

        VmGroup vmGroup = new VmGroup();
        vmGroup.setName(vmGroupName);
        vmGroup.setVm(absoluteVmMorArr);

        GroupSpec groupSpec = new GroupSpec();
        groupSpec.setOperation(ArrayUpdateSpec.Operation.edit);
        groupSpec.setInfo(vmGroup);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setGroupSpec(new GroupSpec[]{groupSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    public boolean updateClusterRule(
            final String clusterName,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        updateClusterRuleByClusterComputeResource(cluster, ruleInfo, operation);
        // Always returns true. Failures surface as exceptions from the reconfigure or the task
        // wait.
        return true;
    }

    public boolean updateClusterRuleByMoid(
            final String clusterMoid,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        updateClusterRuleByClusterComputeResource(cluster, ruleInfo, operation);
        // Always returns true, as in updateClusterRule.
        return true;
    }

    public void updateClusterRuleByClusterComputeResource(
            final ClusterComputeResource cluster,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {

        RuleSpec ruleSpec = new RuleSpec();
        ruleSpec.setOperation(operation);
        ruleSpec.setInfo(ruleInfo);
        // Removal is keyed by the rule's key, so for remove the RuleInfo must come from the
        // cluster's current configuration; a freshly built RuleInfo has no key that matches.
        if (ArrayUpdateSpec.Operation.remove.equals(operation)) {
            ruleSpec.setRemoveKey(ruleInfo.getKey());
        }
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setRulesSpec(new RuleSpec[]{ruleSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        // Unlike the VM group updates, this waits for child tasks as well, so the rule change has
        // been applied when the method returns.
        waitForTaskAndChildTasks(taskRef);
    }

    public boolean removeAntiAffinityRuleByMoId(
            final String clusterMoId, final String ruleName) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoId);
        return removeAntiAffinityRule(cluster, ruleName);
    }

    private boolean removeAntiAffinityRule(final ClusterComputeResource cluster, final String ruleName) {
        // Matching is on both name and type, so a rule of another type with the same name is never
        // removed.
        AntiAffinityRuleSpec target =
                getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);

        if (target == null) {
            log.warn("Removing VM-VM anti-affinity rule {} is skipped as it doesn't exist in cluster {}",
                    ruleName, cluster.getName());
            return false;
        }

        // The rule passed here comes from the cluster's own configuration, so its key is the one
        // the remove operation needs.
        updateClusterRuleByClusterComputeResource(cluster, target, ArrayUpdateSpec.Operation.remove);
        log.info("VM-VM anti-affinity rule {} removed from cluster {}", ruleName, cluster.getName());
        return true;
    }

    public boolean removeAntiAffinityRule(final String clusterName, final String ruleName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return removeAntiAffinityRule(cluster, ruleName);
    }

    public boolean isAntiAffinityRuleExistent(final String clusterName, final String ruleName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class) != null;
    }

    public AntiAffinityRuleSpec getAntAffinityRuleByClusterMoid(
            final String clusterMoid, final String ruleName) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);
    }

    /**
     * Get VMs to VM rule in the cluster
     */
    public DependencyRuleInfo getVmsToVmsRule(String clusterName, String ruleName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "VMs-to-VMs rule name cannot be blank");
        return getClusterRuleByNameAndType(getClusterByName(clusterName), ruleName, DependencyRuleInfo.class);
    }

    public RuleInfo[] getClusterRules(final String clusterName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        log.info("Getting cluster rules for cluster {}", clusterName);
        ClusterComputeResource clusterComputeResource = getClusterByName(clusterName);
        Validate.notNull(clusterComputeResource, "ClusterComputeResource cannot be null");
        // The configuration returns null when the cluster has no rules, so callers get an empty
        // array and never null.
        return Optional.ofNullable(clusterComputeResource.getConfiguration().rule)
                .orElse(new RuleInfo[0] /* return empty rule list, when there are no rules */);
    }

    @SuppressWarnings("unchecked")
    private <T> T getClusterRuleByNameAndType(
            final ClusterComputeResource cluster,
            final String ruleName,
            Class<T> ruleClass) {

        String clusterName = cluster.getName();
        RuleInfo[] ruleInfos = cluster.getConfiguration().rule;

        // A null rule array means the cluster has no rules at all; this is logged the same way as
        // a rule that is not found.
        if (Objects.isNull(ruleInfos)) {
            log.warn("No rules found in cluster {}", clusterName);
            return null; // early return
        }

        Optional<RuleInfo> target = Stream
                .of(ruleInfos)
                .filter(r -> ruleName.equals(r.getName()) && ruleClass.isInstance(r))
                .findAny();

        if (target.isPresent()) {
            log.info("Rule '{}' of type {} found in cluster {}",
                    ruleName, ruleClass.getSimpleName(), clusterName);
            // The unchecked cast is sound because isInstance was checked in the filter above.
            return (T) target.get();
        }

        log.warn("No rule of type {} named '{}' found in cluster {}",
                ruleClass.getSimpleName(), ruleName, clusterName);
        return null;
    }

    public boolean isHostInClusterWithMoid(final String hostname, final String clusterMoid) {
        // Returns false, not an exception, when the host is not found by DNS or the cluster does
        // not exist.
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                // Null entries are skipped. Comparison is by managed object reference, not by host
                // name.
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with MoRef {} has been found in cluster with Menaged Object ID {}",
                                hostMoref, clusterMoid);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster with MOID {}", hostname, clusterMoid);
        return false;
    }
    /**
     * Check whether given HostSystem is standalone or not
     */
    public boolean isHostStandaloneHost(final ManagedObjectReference hostMor) {
        log.info("Checking if given host {} is standalone or part of any cluster.", hostMor);
        HostSystem hostSystem = getHostSystem(hostMor);
        ManagedObjectReference moRef = hostSystem.getParent();
        ComputeResource computeResource = client.createStub(ComputeResource.class, moRef);
        log.info("Given hostname's parent entity is {}.", computeResource.getName());
        // A standalone host sits under its own ComputeResource, which carries the host's name, so
        // matching names is read as standalone. A host inside a cluster has the cluster as its
        // parent, which has a different name.
        return hostSystem.getName().equals(computeResource.getName());
    }

    /**
     * Check whether a host is in a cluster.
     *
     * @param hostname the host DNS name.
     * @param clusterName the name of the cluster to check.
     * @return returns true if a host is in a cluster. Return false if  a) host is not in the cluster.
     *         b) cluster is not found in vCenter. c) host is not found in vCenter.
     */
    public boolean isHostInCluster(final String hostname, final String clusterName) {
        // Same lookup as isHostInClusterWithMoid, except the cluster is resolved by name.
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByName(clusterName);
            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with moref {} has been found in cluster {}", hostMoref, clusterName);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster {}", hostname, clusterName);
        return false;
    }

    public VirtualNic findIpv6Vmknic(final String hostname, final String ipAddress,
                                     final IPAddressAssignmentMode ipAddressAssignmentMode,
                                     final String portGroupkey) {

        log.info("Fetching the IPv6 vmknic details for host {}", hostname);

        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = this.client.createStub(HostSystem.class, hostMor);

        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = this.client.createStub(NetworkSystem.class, networkSystemRef);

        VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();

        // A host with no vmknics yields null, the same as no match.
        if (null == vNics) {
            return null;
        }

        for (VirtualNic vNic : vNics) {
            if (null != vNic.getSpec() && (null != vNic.getSpec().getIp() &&
                null != vNic.getSpec().getIp().getIpV6Config())) {
                IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration = vNic.getSpec().getIp().getIpV6Config();
                // STATIC matches by exact address string, so the caller's format must match the
                // format vSphere reports. DHCP and SLAAC match only vmknics with that mode
                // enabled, then check them against the port group.
                if (IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentMode)) {
                    log.info("Fetching the static vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                    if (ipV6Addresses != null) {
                        for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                            if (ipAddress.equals(ipV6Address.getIpAddress())) {
                                return vNic;
                            }
                        }
                    }
                } else if (IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode) &&
                            ipV6AddressConfiguration.getDhcpV6Enabled()) {
                    log.info("Fetching the dhcp vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    Optional<VirtualNic> virtualNic = isVirtualNicExistsOnPortgroup(portGroupkey, vNic);
                    if (virtualNic.isPresent()) {
                        return virtualNic.get();
                    }
                } else if (IPAddressAssignmentMode.SLAAC.equals(ipAddressAssignmentMode) &&
                      ipV6AddressConfiguration.getAutoConfigurationEnabled()) {
                    log.info("Fetching the slaac vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    Optional<VirtualNic> virtualNic = isVirtualNicExistsOnPortgroup(portGroupkey, vNic);
                    if (virtualNic.isPresent()) {
                        return virtualNic.get();
                    }
                }
            }
        }
        // The first matching vmknic in host order wins; null means no match.
        return null;
    }

    /**
     * Behaves the same as isHostInClusterWithMoid, with different log text.
     */
    public boolean isHostInClusterMoid(final String hostname, final String clusterMoid) {
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByMoid(clusterMoid);

            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with moref {} has been found in cluster {}", hostMoref, clusterMoid);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster {}", hostname, clusterMoid);
        return false;
    }
    /**
     * Creates standard vswitch and adds the uplinks.
     * @param hostname the host in which you want to add the standard vswitch
     * @param vSwitch the name of the vSwitch to be added
     * @param uplinks the host uplinks to be added to the vSwitch
     * @param mtu the mtu of the vSwitch to be added
     */
    public void addVswitch(final String hostname,
                           final String vSwitch,
                           final List<String> uplinks,
                           final int mtu
    ) {
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = this.client.createStub(HostSystem.class, hostMor);

        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = this.client.createStub(NetworkSystem.class, networkSystemRef);
        try {
            VirtualSwitch.BondBridge bb = new VirtualSwitch.BondBridge();
            // The uplinks become both the bridge devices and, below, the active NIC order, so
            // every uplink is active.
            bb.setNicDevice(uplinks.toArray(new String[0]));
            bb.setBeacon(new VirtualSwitch.BeaconConfig(1));

            LinkDiscoveryProtocolConfig ldpc = new LinkDiscoveryProtocolConfig();
            // CDP in listen mode only receives neighbour information and does not advertise.
            ldpc.setOperation("listen");
            ldpc.setProtocol("cdp");
            bb.setLinkDiscoveryProtocolConfig(ldpc);

            // Create security policies
            NetworkPolicy.SecurityPolicy sp = new NetworkPolicy.SecurityPolicy();
            sp.setAllowPromiscuous(false);
            // Forged transmits and MAC changes are allowed while promiscuous mode is off.
            sp.setForgedTransmits(true);
            sp.setMacChanges(true);

            // Configure NIC teaming policy
            NetworkPolicy.NicTeamingPolicy ntp = new NetworkPolicy.NicTeamingPolicy();
            // Teaming by originating port ID. All failure checks are off except the link speed
            // minimum set below.
            ntp.setPolicy("loadbalance_srcid");
            ntp.setReversePolicy(true);
            ntp.setNotifySwitches(true);
            ntp.setRollingOrder(false);

            // Configure NIC failure criteria
            NetworkPolicy.NicFailureCriteria fc = new NetworkPolicy.NicFailureCriteria();
            NetworkPolicy.NicOrderPolicy nop = new NetworkPolicy.NicOrderPolicy();
            nop.setActiveNic(uplinks.toArray(new String[0]));
            fc.setCheckDuplex(false);
            fc.setFullDuplex(false);
            fc.setCheckErrorPercent(false);
            fc.setCheckBeacon(false);
            fc.setSpeed(10);
            // Checked as a minimum speed of 10, in the units vSphere uses for this field.
            fc.setCheckSpeed("minimum");
            ntp.setFailureCriteria(fc);
            ntp.setNicOrder(nop);

            // Shape network traffic
            NetworkPolicy.TrafficShapingPolicy trafficPolicy = new NetworkPolicy.TrafficShapingPolicy();
            // Shaping is turned on with limits taken from VCConstants, so every port on this
            // switch is capped by those values.
            trafficPolicy.setEnabled(true);
            trafficPolicy.setAverageBandwidth(VCConstants.TRAFFIC_POLICY_AVERAGE_BANDWIDTH);
            trafficPolicy.setBurstSize(VCConstants.TRAFFIC_POLICY_BURST_SIZE);
            trafficPolicy.setPeakBandwidth(VCConstants.TRAFFIC_POLICY_PEAK_BANDWIDTH);

            // Associate all configurations to the vSwitch
            VirtualSwitch.Specification spec = new VirtualSwitch.Specification(
                    128, // numPorts
                    bb,
                    new NetworkPolicy(
                            sp,
                            ntp,
                            new NetOffloadCapabilities(true, true, true),
                            trafficPolicy),
                    mtu
            );

            log.debug("Creating vswitch:{}", vSwitch);
            networkSystem.addVirtualSwitch(vSwitch, spec);
        } catch (AlreadyExists | ResourceInUse | HostConfigFault e) {
            throw new VsphereOperationException(
                    String.format("Unable to add vSwitch %s on %s!", vSwitch, hostname), e);
        }
    }
}
