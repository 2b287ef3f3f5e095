package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.Strings;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    /**
     * Volatile so a client assigned on one thread is seen by other threads calling these methods.
     */
    private volatile VsphereClient client;
    private static final NetworkService networkService;

    /**
     * Returns true only when the matched vmknic is bound to a distributed port; dvsMoid is used
     * only in the log, so it confirms migration to some DVS, not to this one.
     */
    public boolean isVmknicAttachedtoDvsForGivenIPAddressVersion(final String hostname,
                                                                 final String vmkIpAddress, final String dvsMoid, final String dvPortgroupKey,
                                                                 final IPAddressVersion ipAddressVersion,
                                                                 final IPAddressAssignmentMode ipAddressAssignmentMode) {
        VirtualNic vmknic = null;
        // Any version other than IPv4, including null, takes the IPv6 path, which matches on
        // assignment mode and portgroup.
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            vmknic = findVmknicByIp(hostname, vmkIpAddress);
            if (vmknic == null) {
                log.debug("Unable to find vmknic with IP {} attached to portgroup {}",
                        vmkIpAddress, dvPortgroupKey);
                return false;
            }
        } else {
            vmknic = findIpv6Vmknic(hostname, vmkIpAddress, ipAddressAssignmentMode, dvPortgroupKey);
            if (vmknic == null) {
                log.debug("Unable to find vmknic with IP {} attached to portgroup {}",
                        vmkIpAddress, dvPortgroupKey);
                return false;
            } else {
                log.info("Found vnic {}", vmknic);
            }
        }

        // The null check is redundant since both branches return when no vmknic is found, but a
        // null spec would still throw here.
        if (vmknic != null && vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} migrated to DVS {}", vmkIpAddress, dvsMoid);
            return true;
        }
        return false;
    }

    public void removeVswitch(final String hostname, final String vSwitch) {
        // An unknown host is an error here rather than a false or empty result.
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class,
                networkSystemRef);

        // Removal is idempotent: a missing vswitch only logs a warning, while a switch still in
        // use or a host configuration fault fails the call.
        try {
            networkSystem.removeVirtualSwitch(vSwitch);
        } catch (ResourceInUse | HostConfigFault e) {
            throw new VsphereOperationException(String.format(
                    "Unable to remove Vswitch %s on Host %s", vSwitch, hostname), e);
        } catch (NotFound ex) {
            // Vswitch not present, no need to fail in this scenario
            log.warn("No Vswitch {} found on Host {}, skipping vswitch removal.", vSwitch, hostname);
        }
    }

    /**
     * Finds the virtual NIC with specified IP address through the host operator.
     *
     * @param ipAddress of the vNic
     * @return found vNic, <code>null</code> otherwise
     */
    public VirtualNic findVmknicByIpForHost(String ipAddress) {
        return getHostOperator().findVmknicByIp(ipAddress);
    }

    /**
     * Finds the virtual NIC on the given host with specified IP address.
     *
     * @param hostname    to query
     * @param ipAddress   of the vNic
     * @return found vNic, <code>null</code> otherwise
     */
    public VirtualNic findVmknicByIp(final String hostname, final String ipAddress) {
        // Throws VsphereOperationException when the host is unknown; returns null only when the
        // host exists but no vmknic has this exact IP.
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        // A host with no vmknics can report null instead of an empty array.
        final VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();
        if (null != vNics) {
            for (final VirtualNic vNic : vNics) {
                // The comparison is exact string equality, so an address written in a different
                // textual form (for example a compressed IPv6 address) will not match.
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                        ipAddress.equals(vNic.getSpec().getIp().getIpAddress())) {
                    // The first match wins if several vmknics report the same IP.
                    return vNic;
                }
            }
        }

        return null;
    }

    /**
     * Returns all vmknics whose IP is in the list, failing unless the count found equals the list
     * size.
     */
    public List<VirtualNic> findVmknicsByIps(String hostname, List<String> ipAddresses) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        log.info("Finding vnics for host {} with IPs {}", hostname, ipAddresses);
        final ManagedObjectReference hostMor = optionalHostMor.get();
        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        final VirtualNic[] allVnics = networkSystem.getNetworkInfo().getVnic();

        List<VirtualNic> filteredVnics = new ArrayList<>();
        if (null != allVnics) {
            for (final VirtualNic vNic : allVnics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                    ipAddresses.contains(vNic.getSpec().getIp().getIpAddress())) {
                    filteredVnics.add(vNic);
                }
            }
        }

        log.debug("Filtered vnics: {}", filteredVnics);

        // Found and expected counts can also differ when two vmknics share one requested IP, which
        // would pass the count check while another IP is missing.
        if (filteredVnics.size() != ipAddresses.size()) {
            final String error = String.format(
                "Input %s IP addresses but only found %s vnics",
                ipAddresses.size(),
                filteredVnics.size()
            );
            log.error(error);
            throw new VsphereOperationException(error);
        }

        return filteredVnics;
    }

    /**
     * Matches either a standard portgroup by name or a distributed port by key, so the same key
     * works for both switch types.
     */
    public Optional<VirtualNic> isVirtualNicExistsOnPortgroup(final String portGroupKey, final VirtualNic virtualNic) {
        log.debug("Finding the virtual nic associated to the portgroup {}", portGroupKey);
        if (null != virtualNic && null != virtualNic.getSpec()) {
            // The moid is resolved to a name because a standard-switch vmknic spec holds only the
            // portgroup name.
            String portGroupName = getPortgroupNameByMoid(portGroupKey);
            if (Strings.CS.equals(virtualNic.getSpec().getPortgroup(), portGroupName) ||
                (virtualNic.getSpec().getDistributedVirtualPort() != null &&
                    Strings.CS.equals(virtualNic.getSpec().getDistributedVirtualPort().getPortgroupKey(), portGroupKey))) {
                log.info("Found IPv6 vmknic {} associated with portgroup {}", virtualNic, portGroupKey);
                return Optional.of(virtualNic);
            }
        }
        return Optional.empty();
    }

    /**
     * Collects the IPv6 addresses of vmknics on the given portgroup whose configuration matches
     * the assignment mode; any other mode, or null, yields an empty list.
     */
    public List<String> findIPv6VmknicByAssignmentMode(
        final String hostname, final IPAddressAssignmentMode ipAddressAssignmentMode, String portGroupkey
    ) {


        log.info("Fetching the IPv6 vmknic details for host {} from portGroup {}", hostname, portGroupkey);

        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // The list is named for vSAN DHCP but also receives SLAAC addresses.
        List<String> vsanDhcpIPList = new ArrayList<>();
        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        final VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();
        if (null != vNics) {
            for (final VirtualNic vNic : vNics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp()
                    && null != vNic.getSpec().getIp().getIpV6Config()) {

                    IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration =
                        vNic.getSpec().getIp().getIpV6Config();

                    if (IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode)
                        && ipV6AddressConfiguration.getDhcpV6Enabled()) {

                        log.info("Fetching the dhcp vmknic for ipV6 configuration {}", ipV6AddressConfiguration);

                        Optional<VirtualNic> virtualNic =
                            isVirtualNicExistsOnPortgroup(portGroupkey, vNic);

                        if (virtualNic.isPresent()) {
                            // A vmknic with IPv6 config but no address array would throw here
                            // because the loop does not check for null.
                            IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                            for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                                // Skips addresses the network service rejects as IPv6 while
                                // keeping the rest of the vmknic's addresses.
                                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                                    vsanDhcpIPList.add(ipV6Address.getIpAddress());
                                }
                            }
                        }
                    } else if (IPAddressAssignmentMode.SLAAC.equals(ipAddressAssignmentMode)) {
                        log.info("Fetching the slaac vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                        if (ipV6AddressConfiguration.getAutoConfigurationEnabled()) {
                            Optional<VirtualNic> virtualNic =
                                isVirtualNicExistsOnPortgroup(portGroupkey, vNic);

                            if (virtualNic.isPresent()) {
                                IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                                for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                                    if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                                        vsanDhcpIPList.add(ipV6Address.getIpAddress());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return vsanDhcpIPList;
    }

    /**
     * As any host can be moved between clusters or datacenters, or be in a folder (and a nested folder
     * structure), this method will traverse the hierarchy and get the first datacenter found, then the
     * host will be moved to the root folder of that datacenter.
     *
     * @param hostname to get the datacenter from.
     */
    public void moveHostToParentDatacenter(String hostname) {
        Optional<ManagedObjectReference> optionalMor = findHostByDns(hostname);
        if (!optionalMor.isPresent()) {
            throw new VsphereException("Host was not found in the vCenter inventory.");
        }

        ManagedObjectReference mor = optionalMor.get();
        log.info("Found Managed Object Reference {} for hostname {}.", mor.getValue(), hostname);

        // Walks parents until a Datacenter is reached, passing clusters and any nesting of
        // folders; a null parent means the inventory has no datacenter above the host.
        while (!isDatacenter(mor)) {
            ManagedEntity managedEntity = client.createStub(ManagedEntity.class, mor);
            mor = managedEntity.getParent();

            if (mor == null) {
                log.error("No datacenter was found in the hierarchy above host {}, check vCenter inventory consistency.",
                        hostname);
                throw new VsphereException("No datacenter was found in the hierarchy above the host, " +
                        "check vCenter inventory consistency.");
            }
        }

        moveHostToDatacenterFolder(mor.getValue(), hostname);
    }

    private boolean isDatacenter(ManagedObjectReference mor) {
        // Compares the managed object type string with the simple class name, e.g. "Datacenter".
        return mor.getType().equals(Datacenter.class.getSimpleName());
    }

    private boolean isFolder(ManagedObjectReference mor) {
        return mor.getType().equals(Folder.class.getSimpleName());
    }

    public boolean isVmknicAttachedtoDvs(final String hostname,
            final String vmkIpAddress, final String dvsMoid) {
        log.info("Validating if the vmkIPAddress {} is attached under dvs {}", vmkIpAddress, dvsMoid);

        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic != null && vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }
        return false;
    }
    /**
     * Returns true at once when the vmknic already has a distributed port; a vmknic that is not
     * found throws a NullPointerException rather than returning false.
     */
    public boolean migrateVmknicToDvSwitch(final String hostname,
                                           final String vmkIpAddress, final String dvsMoid, final String dvPortgroupKey,
                                           Map<String, String> dvsVmnicUplinkMapSpec,
                                           boolean isSinglePnicFeatureEnabled
    ) throws Exception {

        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }

        final PortConnection portConnection =  preparePortConnection(dvPortgroupKey, dvsMoid);
        // Passes true for the flag that the NFS variant sets to false, and always uses IPv4 with
        // static addressing and no prefix.
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic,
                null,
                dvsMoid,
                dvsVmnicUplinkMapSpec,
                isSinglePnicFeatureEnabled,
                true,
                IPAddressVersion.IPv4,
                IPAddressAssignmentMode.STATIC,
                null);
    }

    /**
     * Only IPv4 and IPv6 pick a vmknic; any other version, including null, reaches the migration
     * with a null vmknic.
     */
    public boolean migrateNfsVmknicToDvSwitch(final String hostname,
                                           final String vmkIpAddress,
                                           final String dvsMoid,
                                           final String dvPortgroupKey,
                                           Map<String, String> dvsVmnicUplinkMapSpec,
                                           boolean isSinglePnicFeatureEnabled,
                                           IPAddressVersion ipAddressVersion,
                                           IPAddressAssignmentMode ipAddressAssignmentMode,
                                           Integer ipV6Prefix
    ) throws Exception {

        log.info("Migrating NFS Vmknic To DvSwitch {}", vmkIpAddress);
        VirtualNic vmknic = null;
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            vmknic = findVmknicByIp(hostname, vmkIpAddress);
            if (vmknic.getSpec().distributedVirtualPort != null) {
                log.info("Vmknic with IP {} already migrated", vmkIpAddress);
                return true;
            }
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            // IPv6 vmknics are matched by assignment mode and portgroup, since DHCP or SLAAC
            // addresses are not known in advance.
            vmknic = findIpv6Vmknic(hostname, vmkIpAddress, ipAddressAssignmentMode, dvPortgroupKey);
            // For IPv6, any distributed port counts as done, whatever portgroup it is on.
            if (vmknic.getSpec().distributedVirtualPort != null) {
                log.info("Vmknic {} already exists under portgroup {}", vmknic, dvPortgroupKey);
                return true;
            }
        }

        final PortConnection portConnection = preparePortConnection(dvPortgroupKey, dvsMoid);
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic,
                null,
                dvsMoid,
                dvsVmnicUplinkMapSpec,
                isSinglePnicFeatureEnabled,
                false,
                ipAddressVersion,
                ipAddressAssignmentMode,
                ipV6Prefix);
    }

    /**
     * The DVS is identified by UUID in the port connection, so the moid must be resolved to the
     * switch first.
     */
    private PortConnection preparePortConnection(String dvPortgroupKey, String dvsMoid) {
        String dvSwitchUuid = getDvsByMoid(dvsMoid).getUuid();
        final PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);
        return portConnection;
    }

    /**
     * Derives the switch from the portgroup key by going through the portgroup name and then the
     * DVS moid.
     */
    private PortConnection preparePortConnection(String dvPortgroupKey) {
        String dvsMoid = getDvsMoidFromPortgroupName(getPortgroupNameByMoid(dvPortgroupKey));
        String dvSwitchUuid = getDvsByMoid(dvsMoid).getUuid();
        final PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);
        return portConnection;
    }


    public boolean dhcpAwareMigrateVmknicToDvSwitch(final String hostname, final String vmkIpAddress,
                                                    final String dvsMoid, final String portgroupMoid) throws Exception {
        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }

        // The portgroup moid is used as the distributed portgroup key.
        final PortConnection portConnection =  preparePortConnection(portgroupMoid, dvsMoid);
        return dhcpAwareMigrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic
        );
    }


    public boolean migrateVmknicToStandardSwitch(final String hostname,
                                                 final String vmkIpAddress, final String portGroup) throws Exception {
        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        // Already migrated only when the vmknic is on the same standard portgroup by name; a
        // vmknic on a DVS has a null portgroup and goes on to be migrated.
        if (null != vmknic.getSpec().portgroup && vmknic.getSpec().portgroup.equals(portGroup)) {
            log.info("Vmknic with IP {} already migrated to VSS on port group {}", vmkIpAddress, portGroup);
            return true;
        }
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                null,
                portGroup,
                vmknic,
                null,
                null, Map.of(), false, true,
                IPAddressVersion.IPv4,
                IPAddressAssignmentMode.STATIC,
                null);
    }
}
