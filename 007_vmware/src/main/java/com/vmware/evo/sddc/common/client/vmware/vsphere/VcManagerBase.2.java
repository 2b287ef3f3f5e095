package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.NicTeamingPolicyMode;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpLoadBalanceAlgorithm;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private final String hostName;
    private volatile VsphereClient client;


    /**
     * Convert SDDC LACP load balance algorithm to VC specific load balance algorithm.
     *
     * @param lacpLoadBalanceAlgorithm Lacp load balance algorithm
     * @return vc  specific LACP load balance algorithm
     */
    public static LacpLoadBalanceAlgorithm convertSddcToVsphereLacpLoadBalanceAlgorithm(final String
            lacpLoadBalanceAlgorithm) {

        // valueOf needs the exact enum constant name, so a lowercase or unknown value throws
        // IllegalArgumentException and null throws NullPointerException. The switch has no
        // default, so every DvsLacpLoadBalancingMode constant must have a case here for this to
        // compile.
        return switch (DvsLacpLoadBalancingMode.valueOf(lacpLoadBalanceAlgorithm)) {
            case SOURCE_MAC -> LacpLoadBalanceAlgorithm.srcMac;
            case DESTINATION_MAC -> LacpLoadBalanceAlgorithm.destMac;
            case SOURCE_AND_DESTINATION_MAC -> LacpLoadBalanceAlgorithm.srcDestMac;
            case DESTINATION_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.destIpVlan;
            case SOURCE_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.srcIpVlan;
            case SOURCE_AND_DESTINATION_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.srcDestIpVlan;
            case DESTINATION_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.destTcpUdpPort;
            case SOURCE_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcTcpUdpPort;
            case SOURCE_AND_DESTINATION_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcDestTcpUdpPort;
            case DESTINATION_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.destIpTcpUdpPort;
            case SOURCE_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcIpTcpUdpPort;
            case SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcDestIpTcpUdpPort;
            case DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.destIpTcpUdpPortVlan;
            case SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.srcIpTcpUdpPortVlan;
            case SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.srcDestIpTcpUdpPortVlan;
            case DESTINATION_IP -> LacpLoadBalanceAlgorithm.destIp;
            case SOURCE_IP -> LacpLoadBalanceAlgorithm.srcIp;
            case SOURCE_AND_DESTINATION_IP -> LacpLoadBalanceAlgorithm.srcDestIp;
            case VLAN -> LacpLoadBalanceAlgorithm.vlan;
            case SOURCE_PORT_ID -> LacpLoadBalanceAlgorithm.srcPortId;
        };
    }

    /**
     * Create the DVPort config specification
     *
     * vLAN ID is set when a positive vlanId is given
     * teaming policy defaults to loadbalance_loadbased when blank
     * reversePolicy - Inbound traffic enabled
     * notifySwitches - Link status and mapping changes enabled
     * rollingOrder - Failback disabled.
     *
     * @param vlanId specify vlanId
     * @param teamingPolicy specify teaming policy
     * @param activeUplinks active uplinks
     * @param standbyUplinks standby uplinks
     * @return default DVPortConfig
     */
    public static VmwarePortConfigPolicy buildDefaultDVPortConfigSpec(final Integer vlanId,
                                                                      final String teamingPolicy,
                                                                      final List<String> activeUplinks,
                                                                      final List<String> standbyUplinks) {
        final VmwarePortConfigPolicy defaultPortConfig = new VmwarePortConfigPolicy();

        // Null, zero and negative IDs all leave the VLAN unset rather than writing VLAN 0.
        if (vlanId != null && vlanId > 0) {
            VlanIdSpec vlanSpec = new VlanIdSpec();
            vlanSpec.setVlanId(vlanId);
            defaultPortConfig.setVlan(vlanSpec);
        }

        final UplinkPortTeamingPolicy uplinkTeamingPolicy = new UplinkPortTeamingPolicy();

        // A blank value falls back to loadbased teaming; any other value is lowercased, so
        // "LOADBALANCE_SRCID" and "loadbalance_srcid" give the same policy. The leading false in
        // each policy marks it as not inherited, so the value set here applies to the port group.
        final StringPolicy policy = new StringPolicy(false,
                StringUtils.isBlank(teamingPolicy) ?
                NicTeamingPolicyMode.loadbalance_loadbased.name() : teamingPolicy.toLowerCase());
        uplinkTeamingPolicy.setPolicy(policy);
        // Reverse policy and switch notification on, rolling order (failback) off, as listed in
        // the method comment.
        uplinkTeamingPolicy.setReversePolicy(new BoolPolicy(false, true));
        uplinkTeamingPolicy.setNotifySwitches(new BoolPolicy(false, true));
        uplinkTeamingPolicy.setRollingOrder(new BoolPolicy(false, false));

        // An empty failure criteria object is still attached so the teaming policy carries the
        // field.
        final FailureCriteria failureCriteria = new FailureCriteria();
        uplinkTeamingPolicy.setFailureCriteria(failureCriteria);

        final UplinkPortOrderPolicy uplinkPortOrder = new UplinkPortOrderPolicy();
        // Empty or null uplink lists leave that side of the order unset instead of sending an
        // empty array.
        if (CollectionUtils.isNotEmpty(activeUplinks)) {
            uplinkPortOrder.setActiveUplinkPort(activeUplinks.toArray(new String[0]));
        }
        if (CollectionUtils.isNotEmpty(standbyUplinks)) {
            uplinkPortOrder.setStandbyUplinkPort(standbyUplinks.toArray(new String[0]));
        }
        uplinkTeamingPolicy.setUplinkPortOrder(uplinkPortOrder);

        defaultPortConfig.setUplinkTeamingPolicy(uplinkTeamingPolicy);
        // Ports built from this spec start unblocked.
        defaultPortConfig.setBlocked(new BoolPolicy(false, false));

        return defaultPortConfig;
    }

    public ManagedObjectReference[] getMountableVsanDatastoreMorList(List<String> datastoreUuidList) throws InvalidInputException {
        List<ManagedObjectReference> datastoreMorList = new ArrayList<>();
        for (ManagedObjectReference datastoreMor : getAllVsanDatastores()) {
            // A stub is built per vSAN datastore to read its container ID, so this makes one info
            // lookup for each datastore in the inventory.
            Datastore datastore = client.createStub(Datastore.class, datastoreMor);
            String uuid = datastore.getInfo().getContainerId();
            if (datastoreUuidList.contains(uuid)) {
                 datastoreMorList.add(datastoreMor);
            }
        }

        // The array is sized from the matches, so after the size check it always has one slot per
        // requested UUID.
        ManagedObjectReference[] datastoreMorefList =
                new ManagedObjectReference[datastoreMorList.size()];
        // The check is on counts, so a UUID matching two datastores can offset one that matched
        // none; an empty UUID list also fails here because nothing can match it.
        if (datastoreMorList.isEmpty() || datastoreMorList.size() != datastoreUuidList.size()) {
            log.debug("MountRemoteVsanDatastore: one or more Datastores not found. Expected number "
                            + "of datastore {}, datastore found {}", datastoreUuidList.size(),
                    datastoreMorList.size());

            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR
                    .withArgs(" datastore cannot be found"));
        }
        // Order follows getAllVsanDatastores, not the order of datastoreUuidList.
        for (int i = 0; i < datastoreMorefList.length; i++) {
            datastoreMorefList[i] = datastoreMorList.get(i);
        }
        return datastoreMorefList;
    }


    /**
     * Retrieve Datastore instance that matches given datastore UUID.
     *
     * @param uuid UUID of datastore
     * @return VC Datastore instance
     * @throws NoSuchElementException in case of no datastore with given UUID in VC
     */
    public Datastore getDatastoreFromUUID(String uuid) throws NoSuchElementException {
        // The first vSAN datastore whose container ID equals the UUID wins; a null UUID never
        // matches and ends in NoSuchElementException.
        ManagedObjectReference primaryDatastoreMor = getAllVsanDatastores().stream()
                .filter(datastoreMor -> {
                    Datastore ds = this.<Datastore>createStub(Datastore.class, datastoreMor);
                    return ds.getInfo().getContainerId().equals(uuid);
                })
                .findFirst()
                .orElseThrow(NoSuchElementException::new);

        // A fresh stub is returned for the matched reference, separate from the one used during
        // filtering.
        return this.<Datastore>createStub(Datastore.class, primaryDatastoreMor);
    }

    public String getParentClusterForDatastore(String uuid) throws NoSuchElementException {
        // A blank UUID is rejected up front, but an unmatched UUID returns null instead of
        // throwing.
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }
        for (ClusterComputeResource clusterComputeResource : getClusters()) {
            // Clusters are scanned in order and the first cluster that holds the datastore is
            // returned, so a datastore shared by clusters reports only the first.
            for (ManagedObjectReference mor : clusterComputeResource.getDatastore()) {
                if (uuid.equals(getDataStore(mor).getInfo().getContainerId())) {
                    return clusterComputeResource.getName();
                }
            }
        }
        return null;
    }

    /**
     * Check whether the primary datastore is in the given list of datastores
     */
    public Boolean isPrimaryDatastorePresent(ManagedObjectReference[] datastoreMorefList,
                                             String primaryDatastoreSourceId) throws  VsphereOperationException {
        // Matches on the managed object ID value, not the datastore name or UUID. A null array
        // throws NullPointerException.
        for (ManagedObjectReference datastoreMor : datastoreMorefList) {
            if (datastoreMor.getValue().equals(primaryDatastoreSourceId)) {
                log.info("isPrimaryDatastorePresent: Primary Datastore found");
                return true;
            }
        }
        log.info("isPrimaryDatastorePresent: Primary Datastore not found");
        return false;
    }

    public DistributedVirtualPortgroup getDistributedVirtualPortGroupByMoid(
            final String portGroupMoid) {
        Optional<DistributedVirtualPortgroup> distributedVirtualPortGroupOptional =
                getEntityByMoid(DistributedVirtualPortgroup.class, portGroupMoid);
        // A missing port group becomes IllegalArgumentException; the message labels the moid as a
        // name.
        if (distributedVirtualPortGroupOptional.isPresent()) {
            return distributedVirtualPortGroupOptional.get();
        } else {
            final String errorMsg = String.format("Portgroup with name %s not found.",
                    portGroupMoid);
            log.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
        }
    }

    public Integer getDvPortGroupVlanId(
            DistributedVirtualPortgroup distributedVirtualPortgroup) {
        DistributedVirtualPortgroup.ConfigInfo configInfo = distributedVirtualPortgroup.getConfig();

        // Assumes the default port config is a VmwarePortConfigPolicy; any other type throws
        // ClassCastException.
        VmwarePortConfigPolicy policy = (VmwarePortConfigPolicy)
                configInfo.getDefaultPortConfig();
        VlanIdSpec vlanIdSpec = (VlanIdSpec) policy.getVlan();
        // A port group with no VLAN spec gives null, which callers must tell apart from VLAN 0.
        if (Objects.nonNull(vlanIdSpec)) {
            return (((VlanIdSpec) policy.getVlan()).getVlanId());
        }
        return null;
    }

    public UplinkPortTeamingPolicy getDvPortGroupUplinkPortTeamingPolicy(
            DistributedVirtualPortgroup distributedVirtualPortgroup) {
        DistributedVirtualPortgroup.ConfigInfo configInfo = distributedVirtualPortgroup.getConfig();

        VmwarePortConfigPolicy policy = (VmwarePortConfigPolicy)
                configInfo.getDefaultPortConfig();

        return policy.getUplinkTeamingPolicy();
    }

    /**
     * Inner class so every stub is made through the enclosing client; all lookups go through the
     * host's ConfigManager read once in the constructor.
     */
    public class HostOperator {

        private final String HOST_STR = "Host %s";
        private final String UNABLE_TO_CONFIGURE_DNS = "Unable to configure dns servers: %s";
        private final String NAME_STR = "name";
        private final String FAILED_TO_MIGRATE_VMKNIC_TO_DVSWITCH =
                "Failed to migrate vmknic %s to DvSwitch %s";
        private final String UNABLE_TO_REMOVE_VIRTUALSWITCH_FROM_HOST =
                "Unable to remove VirtualSwitch %s from host %s";
        private final String FAILED_TO_CREATE_VMKNIC = "Failed to create vmknic";
        static final String SSH_SERVICE_ID = "TSM-SSH";
        private static final String NTP_SERVICE_ID = "ntpd";
        private static final String UNABLE_TO_START_SERVICE_FOR_HOST =
                "Unable to start servce : %s for host %s";
        private static final String UNABLE_TO_STOP_SERVICE_FOR_HOST =
                "Unable to stop servce : %s for host %s";
        private static final String UNABLE_TO_RESTART_SERVICE_FOR_HOST =
                "Unable to restart servce : %s for host %s";
        private static final String UNABLE_TO_GET_STATUS_OF_SERVICE_FOR_HOST =
                "Unable to get status of service : %s for host %s";
        private static final String UNABLE_TO_UPDATE_STARTUP_POLICY_FOR_SERVICE =
                "Unable to update startup policy for service : %s on host %s";
        private static final String UNABLE_TO_CONFIGURE_NTP = "Unable to configure ntp servers: %s";
        private static final String NO_SUCH_STANDARD_VSWITCH_ON_HOST = "No such standard vSwitch %s on host %s";

        private static final String NO_VMNIC_ASSIGNED = "No vmnic assigned";
        public final String API_NETSTACK_KEY = "api";
        private String hostName;
        private HostSystem hostSystem;
        private ConfigManager confMgr;

        public HostOperator(final String hostName, final HostSystem hostSystem) {
            this.hostName = hostName;
            this.hostSystem = hostSystem;
            // The ConfigManager is cached at construction, so later host reconfiguration is not
            // seen by this operator.
            this.confMgr = this.hostSystem.getConfigManager();
        }

        /**
         * Stubs are created on each call and never cached.
         */
        private NetworkSystem getNetworkSystem() {
            ManagedObjectReference netSysRef = confMgr.getNetworkSystem();
            return client.createStub(NetworkSystem.class, netSysRef);
        }

        public VsanSystem getVsanSystem() {
            return client.createStub(VsanSystem.class, confMgr.getVsanSystem());
        }

        public LocalAccountManager getAccountManager() {
            return client.createStub(LocalAccountManager.class, confMgr.getAccountManager());
        }

        public com.vmware.vim.binding.vim.UserDirectory getUserDirectory() {
            return client.createStub(com.vmware.vim.binding.vim.UserDirectory.class,
                    confMgr.getUserDirectory());
        }

        public HostAccessManager getAccessManager() {
            return client.createStub(HostAccessManager.class, confMgr.getHostAccessManager());
        }

        public String getAddress() {
            return hostName;
        }

        public String getVersion() {
            return hostSystem.getConfig().getProduct().getVersion();
        }

        public String getBuild() {
            return hostSystem.getConfig().getProduct().getBuild();
        }

        public String getPatchLevel() {
            return hostSystem.getConfig().getProduct().getPatchLevel();
        }

        public String getFullName() {
            return hostSystem.getConfig().getProduct().getFullName();
        }

        /**
         * Reads the product info three times; the version, build and patch level are joined by
         * EsxFullVersionUtils.
         */
        public String getVersionAndBuild() {
            return EsxFullVersionUtils.buildEsxFullVersion(
                    hostSystem.getConfig().getProduct().getVersion(),
                    hostSystem.getConfig().getProduct().getBuild(),
                    hostSystem.getConfig().getProduct().getPatchLevel()
            );
        }

        public VirtualNicManager getVirtualNicManager() {
            return client.createStub(VirtualNicManager.class, confMgr.getVirtualNicManager());
        }

        public String getAdvancedOptions(String advancedOption) {
            OptionManager optionManager = client.createStub(OptionManager.class,
                confMgr.getAdvancedOption());
            try {
                // Only the first returned value is used; an empty or null result gives null
                // instead of an error.
                OptionValue[] optionsArr = optionManager.queryView(advancedOption);
                if (optionsArr != null && optionsArr.length > 0) {
                    return optionsArr[0].value.toString();
                }
            } catch (InvalidName e) {
                String commonMessage = String.format("Exception occurred while fetching advanced options on host: %s",
                        hostSystem.getName());
                log.error(commonMessage, e);
                throw new VsphereOperationException(commonMessage, e);
            }
            return null;
        }

        public void configureAdvancedOptionsOnHost(Map<String, Object> options) {
            // The map is converted before any call to the host, so conversion errors happen before
            // the update is attempted.
            OptionValue[] optionsArr = convertMapToOptionValueArr(options);
            OptionManager optionManager = client.createStub(OptionManager.class,
                    confMgr.getAdvancedOption());
            String commonMessage = String.format("Applying advanced options on host: %s on host %s",
                    options, hostSystem.getName());
            log.info(commonMessage);
            try {
                optionManager.updateValues(optionsArr);
            } catch (InvalidName e) {
                log.error("Exception occurred while applying advanced options on host: {}",
                        hostSystem.getName(), e);
                throw new VsphereOperationException(String.format("An error occurred while %s", commonMessage), e);
            }
        }

        @Override
        public String toString() {
            return String.format(HOST_STR, hostName);
        }

        public void createLocalUser(String username, String password) {
            Validate.notEmpty(username, "username cannot be blank");
            Validate.notEmpty(password, "password cannot be blank");
            LocalAccountManager.AccountSpecification accountSpec = new LocalAccountManager.AccountSpecification();
            accountSpec.setId(username);
            accountSpec.setPassword(password);
            // An existing user is only logged, so calling this twice does not fail, but the
            // password of the existing user is left unchanged.
            try {
                log.debug("Creating a new local user {} in ESXi host {}", username, hostName);
                getAccountManager().createUser(accountSpec);
            } catch (InvalidArgument e) {
                throw new VsphereOperationException(String.format("An invalid parameter was passed %s",
                        e.getInvalidProperty()), e);
            } catch (AlreadyExists e) {
                log.warn("User with name {} already exists in ESXi {}", username, hostName);
            }
        }

        public boolean isUserExists(String username) {
            Validate.notEmpty(username, "username cannot be blank");
            try {
                // Lists every user principal on the host with an empty search string, then does an
                // exact, case-sensitive match in memory.
                List<String> existingUsers
                        = Arrays.stream(getUserDirectory().retrieveUserGroups(null, "", null, null, false, true, false))
                        .map(userSearchResult -> userSearchResult.getPrincipal())
                        .collect(Collectors.toList());

                log.debug("Existing ESXi users on {} are: {}", getAddress(), existingUsers);

                return existingUsers.contains(username);
            } catch (NotFound e) {
                throw new VsphereOperationException("Error while querying ESXI accounts", e);
            }
        }

        public void removeLocalUser(String username) {
            Validate.notEmpty(username, "username cannot be blank");
            try {
                log.debug("Removing local user {} in ESXi host {}", username, hostName);
                getAccountManager().removeUser(username);
            } catch (InvalidArgument e) {
                throw new VsphereOperationException(String.format("An invalid parameter was passed %s",
                        e.getInvalidProperty()), e);
            } catch (UserNotFound userNotFound) {
                log.warn("User with name {} not found on host.", username);
            }
        }

        /**
         * The hostName parameter hides the field and is written as the DNS host name. Every
         * failure, including runtime ones, is wrapped with the server list in the message.
         */
        public void configureDNS(String[] dnsServers, String hostName, String domainName, List<String> searchDomains) {
            try {
                DnsConfig dnsConfig = new DnsConfig();
                dnsConfig.setAddress(dnsServers);
                dnsConfig.setHostName(hostName);
                dnsConfig.setDomainName(domainName);
                // Null search domains leave the field unset, while an empty list sends an empty
                // array.
                if (searchDomains != null) {
                    dnsConfig.setSearchDomain(searchDomains.toArray(new String[0]));
                }
                getNetworkSystem().updateDnsConfig(dnsConfig);
            } catch (Exception e) {
                throw new VsphereOperationException(String.format(UNABLE_TO_CONFIGURE_DNS,
                        Arrays.toString(dnsServers)), e);
            }
        }

        public void configureDNS(String[] dnsServers, String hostName, String domainName) {
           configureDNS(dnsServers, hostName, domainName, null);
        }

        public DnsConfig getDnsConfig() {
            return getNetworkSystem().getDnsConfig();
        }

        public com.vmware.vim.binding.vim.vsan.host.ConfigInfo queryVsanConfig() {
            return getVsanSystem().getConfig();
        }

    }

}
