package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.LicenseUtils;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.PowerSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;

@Slf4j
@SuppressWarnings("DuplicatedCode")
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private volatile VsphereClient client;

    public void updateStandardSwitchMtu(int mtu,
                                        String vSwitchName,
                                        String hostname) {
        log.info("Updating the standard switch {} mtu to {}", vSwitchName, mtu);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
        try {
            VirtualSwitch[] virtualSwitches = networkSystem.getNetworkInfo().getVswitch();
            // Only the switch whose name matches exactly is updated. If none matches, the method
            // returns silently with no change. Any failure, including a null switch list, is
            // wrapped with the switch and host names.
            for (VirtualSwitch virtualSwitch : virtualSwitches) {
                if (virtualSwitch.getName().equals(vSwitchName)) {
                    VirtualSwitch.Specification spec = virtualSwitch.getSpec();
                    log.info("Found vswitch spec {}", spec);
                    // The switch's current spec is reused so only the MTU changes. Other settings
                    // are sent back unchanged.
                    spec.setMtu(mtu);
                    log.debug("Updated vswitch:{}", vSwitchName);
                    networkSystem.updateVirtualSwitch(vSwitchName, spec);
                }
            }
        } catch (Exception ex) {
            throw new VsphereOperationException(
                    String.format("Unable to update vSwitch %s on %s!", vSwitchName, hostname), ex);
        }
    }

    /**
     * Adds a port group and a vmknic on it with its own netstack, MTU and optional default
     * gateway. Returns the new device name, or null when the port group already has a vmknic.
     */
    public String addVmknicWithOwnGateway(final String address,
                                          final String netMask,
                                          final boolean dhcpEnabled,
                                          final String gateway,
                                          final String switchName,
                                          final NetStackInstance.SystemStackKey netStackSystemStackKey,
                                          final String portGroupName,
                                          final int vlanId,
                                          int mtuSize,
                                          final IPAddressVersion ipAddressVersion,
                                          final IPAddressAssignmentMode ipAddressAssignmentMode,
                                          final Integer ipV6Prefix)
            throws HostConfigFault, InvalidState, NotFound {
        log.info("Creating vmknic on vSwitch {} and portgroup {} with IP address {}", switchName, portGroupName,
                address);
        // The port group is created first, or updated if it already exists, because addVirtualNic
        // needs pgName to exist on the switch.
        String pgName = addPortGroup(portGroupName, switchName, vlanId);
        IpConfig ipConf = new IpConfig();
        // DHCP takes precedence over the address family, so address, netMask and ipV6Prefix are
        // ignored when it is on. If ipAddressVersion is neither IPv4 nor IPv6, an empty IpConfig
        // is sent.
        if (dhcpEnabled) {
            ipConf.setDhcp(true);
        } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            ipConf.setIpAddress(address);
            ipConf.setSubnetMask(netMask);
            log.info("VmkNic IP Conf: address: {} , mask: {} , dhcp: {}, pgName: {}", ipConf.getIpAddress(),
                    ipConf.getSubnetMask(), ipConf.isDhcp(), pgName);
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            ipConf = getIPv6Config(address, ipV6Prefix, ipAddressAssignmentMode);
            log.info("VmkNic IP Conf: address: {} , prefix: {} , dhcp: {}, pgName: {}", ipConf.getIpAddress(),
                    ipConf.getIpV6Config(), ipConf.isDhcp(), pgName);
        }
        // The host is taken from getHostSystem(), not from a hostname argument, so the vmknic goes
        // to whatever host this client is bound to.
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        VirtualNic.Specification vNicSpec = new VirtualNic.Specification();
        vNicSpec.setIp(ipConf);
        vNicSpec.setPortgroup(pgName);
        vNicSpec.setNetStackInstanceKey(netStackSystemStackKey.name());

        // Any requested MTU at or below 1500 is raised to 1500. For example, 1400 becomes 1500 and
        // 9000 stays 9000.
        if (mtuSize <= 1500) {
            mtuSize = 1500;
        }

        vNicSpec.setMtu(mtuSize);

        String device = null;
        // A per-vmknic route spec is attached only for a non-blank gateway. Its family follows
        // ipAddressVersion, not the gateway string itself, so a mismatched pair produces a wrong
        // route field.
        if (StringUtils.isNotBlank(gateway)) {
            log.debug("Assigning default gateway {} for portGroup {}", gateway, portGroupName);
            VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
            IpRouteConfig routeConfig = new IpRouteConfig();
            if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                routeConfig.setDefaultGateway(gateway);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                routeConfig.setIpV6DefaultGateway(gateway);
            }
            ipRouteSpec.setIpRouteConfig(routeConfig);
            vNicSpec.setIpRouteSpec(ipRouteSpec);
        }
        // AlreadyExists is swallowed and device stays null, so callers must handle a null return
        // meaning no new vmknic was created.
        try {
            device = netSys.addVirtualNic(pgName, vNicSpec);
        } catch (AlreadyExists ignored) {
            log.warn("Portgroup {} already has a virtual network", pgName);
        }

        log.info("New device vmknic {} has been added", device);

        return device;
    }

    private void setDefaultGatewayForManagementVmknic(String gateway, NetworkSystem netSys)
            throws HostConfigFault, InvalidState {
        log.debug("New gateway: {}", gateway);
        // A blank gateway leaves the route config untouched. Equal gateways skip the update call.
        if (!StringUtils.isBlank(gateway)) {
            IpRouteConfig ipRouteConf = netSys.getIpRouteConfig();
            String oldGateway = ipRouteConf.getDefaultGateway();
            log.debug("Old gateway: {}", oldGateway);
            if (gateway.equals(oldGateway)) {
                log.info("Old gateway is same as new gateway. IP route config will not be updated");
            } else {
                ipRouteConf.setDefaultGateway(gateway);
                log.info("Updating IP route config to {}", gateway);
                netSys.updateIpRouteConfig(ipRouteConf);
                log.info("IP route config is updated to {}", gateway);
            }
        }
    }

    public void removeVmknicByName(final String vmkName) throws HostConfigFault {
        Optional<VirtualNic> virtualNic = getHostOperator().findVmknicByName(vmkName);

        // Missing vmknic is a no-op rather than an error.
        if (virtualNic.isEmpty()) {
            log.warn("vmk {} does not exist, hence not invoking remove vmk", vmkName);
            return;
        }

        String device = virtualNic.get().getDevice();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        removeVirtualNic(device, netSys);
    }

    public boolean removeVmknicByIp(final String ipAddress) throws HostConfigFault {
        VirtualNic virtualNic;
        // IPv6 literals use a separate lookup. Anything else, including invalid strings, goes
        // through the IPv4 lookup.
        if (InetAddressValidator.getInstance().isValidInet6Address(ipAddress)) {
            virtualNic = getHostOperator().findIpv6VmknicByIp(ipAddress);
        } else {
            virtualNic = getHostOperator().findVmknicByIp(ipAddress);
        }

        // An absent vmknic is reported as success, the same as a successful removal.
        if (virtualNic == null) {
            log.debug("Vmknic with ipAddress {} does not exist", ipAddress);
            return true;
        }

        String device = virtualNic.getDevice();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());
        log.info("Removing vmknic {} {} from host", device, ipAddress);
        return removeVirtualNic(device, netSys);
    }

    private boolean removeVirtualNic(String device, NetworkSystem netSys)
            throws HostConfigFault {
        // NotFound counts as success, so removal is idempotent. This method never returns false;
        // other host faults propagate.
        try {
            netSys.removeVirtualNic(device);
            log.info("Vmknic {} is removed from host", device);
            return true;
        } catch (NotFound e) {
            log.warn("Vmknic {} doesn't exist {}", e, device);
            return true;
        }
    }

    public void removeVmknicsByNetStackInstanceKey(Set<String> netstackKeysToRemove) {
        log.info("Removing vmknics with netstack keys {} from host {}.", netstackKeysToRemove, client.getUri());
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());
        VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();

        // Each matching vmknic is removed independently. A failure is logged and the loop
        // continues, so the method never throws for a single nic.
        for (VirtualNic vNic : vNics) {
            if (netstackKeysToRemove.contains(vNic.getSpec().getNetStackInstanceKey())) {
                log.info("Removing vmknic (device: {}, key: {})...", vNic.getDevice(), vNic.getKey());
                String device = vNic.getDevice();
                try {
                    removeVirtualNic(device, networkSystem);
                    log.info("Vmknic (device: {}, key: {}) removal completed sucessfully.", vNic.getDevice(),
                            vNic.getKey());
                } catch (Exception e) {
                    log.error("Vmknic (device: {}, key: {}) removal failed with exception.", vNic.getDevice(),
                            vNic.getKey(),
                            e);
                }
            }
        }
    }

    public void removeVmknicByIp(final String ipAddress, final String oldGateway)
            throws HostConfigFault, ResourceInUse, InvalidState {

        VirtualNic virtualNic = getHostOperator().findVmknicByIp(ipAddress);

        if (virtualNic == null) {
            return;
        }

        String device = virtualNic.getDevice();
        String portGroupName = virtualNic.getPortgroup();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());
        log.debug("Vmknic {} {}", device, ipAddress);

        log.info("Removing vmknic {} {} from host", device, ipAddress);

        try {
            // This removes the vmknic through the single-argument overload, which looks up the nic
            // by IP again. It returns true when the nic is already gone, so the port group removal
            // still runs. NotFound from removePortGroup is only logged.
            removeVmknicByIp(ipAddress);
            log.info("Removing PortGroup {} from host", portGroupName);
            netSys.removePortGroup(portGroupName);
            log.info("PortGroup {} is removed from host", portGroupName);
        } catch (NotFound ignored) {
            log.warn("PortGroup {} doesn't exist", portGroupName);
        }

        IpRouteConfig ipRouteConf = netSys.getIpRouteConfig();

        String currGateway = ipRouteConf.getDefaultGateway();
        // currGateway is read from the host and dereferenced directly, so a host with no IPv4
        // default gateway throws here. The route config is rewritten only when it differs from
        // oldGateway, which restores the gateway that was in place before the vmknic was added.
        if (currGateway.equals(oldGateway)) {
            log.info("Gateway is already set to {}. IP route config will not be updated", oldGateway);
        } else {
            log.info("Updating IP route config to {}", oldGateway);
            ipRouteConf.setDefaultGateway(oldGateway);
            netSys.updateIpRouteConfig(ipRouteConf);
            log.info("IP route config is updated to {}", oldGateway);
        }
    }

    public String addPortGroup(String pgName, String switchName, int vlanId) throws NotFound, HostConfigFault {
        NetworkPolicy networkPolicy = new NetworkPolicy();

        PortGroup.Specification pgSpec = new PortGroup.Specification();
        pgSpec.setName(pgName);
        pgSpec.setVlanId(vlanId);
        pgSpec.setVswitchName(switchName);
        pgSpec.setPolicy(networkPolicy);

        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());

        try {
            // Adding is tried first. On AlreadyExists the existing group is overwritten with this
            // spec, which resets its VLAN id and policy to the values given here.
            networkSystem.addPortGroup(pgSpec);
        } catch (AlreadyExists ignored) {
            log.debug("Port group with name '{}' already exists on vSwitch '{}', tagging VLAN {}", pgName, switchName,
                    vlanId);

            try {
                networkSystem.updatePortGroup(pgName, pgSpec);
            } catch (AlreadyExists ignoredExists) {
                log.debug("Portgroup {} already exists", pgName);
            }
        }
        return pgName;
    }

    public VirtualNicManager getVirtualNicManager() {
        return client.createStub(VirtualNicManager.class,
                getHostSystem().getConfigManager().getVirtualNicManager());
    }

    public boolean isVsanLicenseApplied(String clusterName, String requiredLicense) {
        // Get the cluster id
        String clusterEntityId = getClusterMor(clusterName).getValue();
        if (StringUtils.isEmpty(clusterEntityId)) {
            String unableToFetchClusterEntity = "Unable to fetch the cluster entity id for VSAN license verification";
            log.error(unableToFetchClusterEntity);
            throw new RuntimeException(unableToFetchClusterEntity);
        }

        String appliedLicense = getVsanLicenseKey(clusterEntityId, clusterName);
        // An empty or absent key means unlicensed. A present key that fails the masked comparison
        // is also reported as unlicensed, not as an error.
        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied for VSAN, cluster id {}", clusterEntityId);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.warn("VSAN license verification failed - assuming vSAN license not applied");
            return false;
        }

        log.debug("VSAN license verification successful");
        return true;
    }

    public boolean isVsanLicenseAppliedByClusterMor(String clusterMoid, String requiredLicense) {
        // Same check as isVsanLicenseApplied, but starting from the cluster moid. The resolved
        // name is needed because the vSAN lookup also matches on display name.
        String clusterEntityName = getClusterNameByMoid(clusterMoid);
        if (StringUtils.isEmpty(clusterEntityName)) {
            String unableToFetchClusterEntity = "Unable to fetch the cluster entity Name for VSAN license verification";
            log.error(unableToFetchClusterEntity);
            throw new RuntimeException(unableToFetchClusterEntity);
        }

        String appliedLicense = getVsanLicenseKey(clusterMoid, clusterEntityName);
        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied for VSAN, cluster id {}", clusterEntityName);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.warn("VSAN license verification failed - assuming vSAN license not applied");
            return false;
        }

        log.debug("VSAN license verification successful");
        return true;
    }

    public boolean isLicenseApplied(String entityId, String entityName, String requiredLicense) {
        String appliedLicense = getLicenseKeyForEntity(entityId, entityName);

        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied to entity with ID {}", entityId);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.debug("Applied license does not match required license");
            return false;
        }

        log.debug("License verification successful");
        return true;
    }

    public String getLicenseKeyForEntity(final String entityId, final String entityName) {
        LicenseAssignmentManager.LicenseAssignment[] licenseAssignments = getAssignedLicensesForEntity(entityId);

        // Null or empty assignment lists mean no license is applied and return null rather than
        // throwing.
        if (licenseAssignments == null || licenseAssignments.length == 0) {
            log.warn("Could not get license key for entity with name {} and ID {}", entityName, entityId);
            return null;
        }

        String vcInstanceId = getInstanceUuid();

        log.debug("Searching for license assigned to entity with name {}, ID {} and VC scope {}", entityName, entityId,
                vcInstanceId);

        for (LicenseAssignmentManager.LicenseAssignment la : licenseAssignments) {
            log.debug("Found assigned license key for entity '{}' ({}) and scope {}", la.getEntityDisplayName(),
                    la.getEntityId(), la.getScope());

            if (la.getEntityId().equals(entityId)) {
                // ESXi host license key is scoped to vCenter, so it's necessary to make sure the scope matches
                if (entityName == null || la.getEntityDisplayName().equalsIgnoreCase(entityName)) {
                    // Host entity ids ("host-" prefix) must also carry a scope equal to this
                    // vCenter's instance UUID; other entities match on id and name alone. The
                    // scope comparison ignores case.
                    if (!entityId.startsWith("host-") || vcInstanceId.equalsIgnoreCase(la.getScope())) {
                        log.debug("Assigned license key for entity with ID {} and name '{}' and scope {} is found",
                                entityId,
                                entityName,
                                la.getScope());
                        return la.getAssignedLicense().getLicenseKey();
                    } else {
                        log.debug(
                                "Found ESXi host entity with ID {}, name '{}' and scope {} but scope was not expected one - {}",
                                entityId, entityName, la.getScope(), vcInstanceId);
                    }
                } else {
                    log.debug("Found entity with ID {} but name {} does not match desired name {}", entityId,
                            la.getEntityDisplayName(), entityName);
                }
            }
        }
        return null;
    }

    public String getVsanLicenseKey(final String entityId, String clusterName) {
        LicenseAssignmentManager.LicenseAssignment[] licenseAssignments = getAssignedLicensesForEntity(entityId);

        if (licenseAssignments == null || licenseAssignments.length == 0) {
            log.warn("Could not get vSAN license key for entity ID: {}", entityId);
            return null;
        }

        String vcInstanceId = getInstanceUuid();

        log.debug("Searching for license assigned to cluster {}, entity ID {} and VC scope {}", clusterName, entityId,
                vcInstanceId);

        for (LicenseAssignmentManager.LicenseAssignment licenseAssignment : licenseAssignments) {
            log.debug("Found license for entity ID {}, name '{}' and scope {}",
                    licenseAssignment.getEntityId(),
                    licenseAssignment.getEntityDisplayName(),
                    licenseAssignment.getScope());
            // The license must also be scoped to this vCenter
            if (licenseAssignment.getEntityId().equals(entityId) &&
                    licenseAssignment.getEntityDisplayName().equals(clusterName) &&
                    vcInstanceId.equalsIgnoreCase(licenseAssignment.getScope())
            ) {
                log.debug("Found license assigned to cluster {}, entity ID {} and VC scope {}", clusterName, entityId,
                        vcInstanceId);
                return licenseAssignment.getAssignedLicense().getLicenseKey();
            }
        }
        return null;
    }

    public void changePowerManagementPolicy(String powerManagementPolicy) throws HostConfigFault {
        HostSystem hostSystem = getHostSystem();
        //get the power system
        ManagedObjectReference powerSystemMor = hostSystem.getConfigManager().getPowerSystem();
        PowerSystem powerSystem = client.createStub(PowerSystem.class, powerSystemMor);
        PowerSystem.PowerPolicy[] powerPolicies = powerSystem.getCapability().getAvailablePolicy();
        // Only policies the host advertises can be applied, matched by short name ignoring case.
        // An unknown name leaves the host unchanged and does not report it.
        for (PowerSystem.PowerPolicy powerPolicy : powerPolicies) {
            if (powerManagementPolicy.equalsIgnoreCase(powerPolicy.getShortName())) {
                String currentHostPolicy = powerSystem.getInfo().getCurrentPolicy().getShortName();
                // Skips reconfiguration when the host already runs the requested policy.
                if (currentHostPolicy.equalsIgnoreCase(powerManagementPolicy)) {
                    log.info("Current power management policy on host: {} is as required: {} ", hostSystem.getName(),
                            currentHostPolicy);
                    return;
                }
                log.debug("Current power management policy on host: {} is: {} and modifying it to {}",
                        hostSystem.getName(), powerSystem.getInfo().getCurrentPolicy().getShortName(),
                        powerManagementPolicy);
                // configurePolicy takes the numeric policy key, not the short name.
                powerSystem.configurePolicy(powerPolicy.getKey());
                log.info("Modified power management policy on host: {} to: {}", hostSystem.getName(),
                        powerManagementPolicy);
                return;
            }
        }
    }

    public boolean verifyPowerManagementPolicy(String expectedPowerManagementPolicy) {
        HostSystem hostSystem = getHostSystem();
        //get the power system
        ManagedObjectReference powerSystemMor = hostSystem.getConfigManager().getPowerSystem();
        PowerSystem powerSystem = client.createStub(PowerSystem.class, powerSystemMor);
        String actual = powerSystem.getInfo().getCurrentPolicy().getShortName();
        log.debug("Verifying power management policy on host: {}. Expected: {}. Actual: {}", hostSystem.getName(),
                expectedPowerManagementPolicy, actual);

        // Compares short names ignoring case. A null expected value throws.
        return expectedPowerManagementPolicy.equalsIgnoreCase(actual);
    }

    public boolean isVmnicAttachedToDvs(String hostName, String vmnic, String uplinkPortgroupKey) {
        log.debug("Checking if vmnic {} is attached to portgroup {}", vmnic, uplinkPortgroupKey);
        boolean isVmnicAttached = false;

        HostMember.PnicSpec[] pnicSpecs = getHostOperator(hostName).getProxySwitchPnicSpec();
        for (HostMember.PnicSpec pnicSpec : pnicSpecs) {
            String pnicDevice = pnicSpec.getPnicDevice();
            String deviceUplinkPortGroup = pnicSpec.getUplinkPortgroupKey();

            log.debug("pnic device: {}, deviceUplinkPortgroup: {}, vmnic {} uplinkPGKey {}", pnicDevice,
                    deviceUplinkPortGroup, vmnic,
                    uplinkPortgroupKey);

            // Both the device name and the uplink port group key must match on the same pnic spec.
            // The loop stops at the first match.
            if (pnicDevice.equals(vmnic) && deviceUplinkPortGroup.equals(uplinkPortgroupKey)) {
                log.debug("Found {} attached to portgroup {}", vmnic, uplinkPortgroupKey);
                isVmnicAttached = true;
                break;
            }
        }
        return isVmnicAttached;
    }

}
