package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {


    private final String hostName;
    private volatile VsphereClient client;

    /**
     * Works against one ESXi host through its NetworkSystem and ConfigManager, and reads the outer
     * client for stubs and inventory queries. As an inner class it exists only through an
     * enclosing VcManagerBase, whose client it reads at each call.
     */
    public class HostOperator {

        private String hostName;
        private HostSystem hostSystem;
        private ConfigManager confMgr;

        public HostMember.PnicSpec[] getProxySwitchPnicSpec(String... dvSwitchUuids) {
            List<HostMember.PnicSpec> pnicSpecList = new ArrayList<>();

            NetworkConfig netConfig = getNetworkSystem().getNetworkConfig();
            if (netConfig.getProxySwitch() == null || netConfig.getProxySwitch().length <= 0) {
                return pnicSpecList.toArray(new HostMember.PnicSpec[0]);
            }

            HostProxySwitch.Config[] hostProxySwitchConfigs;
            // With no UUIDs given, every proxy switch is used. With UUIDs given, UUIDs that match
            // no switch are simply ignored.
            if (dvSwitchUuids.length > 0) {
                hostProxySwitchConfigs =
                        Arrays.stream(netConfig.getProxySwitch()).filter(
                                proxySwitch -> Arrays.asList(dvSwitchUuids).contains(proxySwitch.getUuid())).toArray(
                                HostProxySwitch.Config[]::new);
            } else {
                hostProxySwitchConfigs = netConfig.getProxySwitch();
            }

            for (HostProxySwitch.Config hostProxySwitchConfig : hostProxySwitchConfigs) {
                HostProxySwitch.Specification hostProxySwitchSpec = hostProxySwitchConfig.getSpec();

                if (hostProxySwitchSpec == null) {
                    continue;
                }

                HostMember.Backing backing = hostProxySwitchSpec.getBacking();

                // Only pnic-backed members add specs; other backings and empty spec arrays are
                // skipped, so the result may be empty but never null.
                if (backing == null || !(backing instanceof HostMember.PnicBacking)) {
                    continue;
                }

                HostMember.PnicBacking pnicBacking = (HostMember.PnicBacking) backing;
                HostMember.PnicSpec[] pnicSpecs = pnicBacking.getPnicSpec();
                if (pnicSpecs == null || pnicSpecs.length <= 0) {
                    continue;
                }

                for (HostMember.PnicSpec pnicSpec : pnicSpecs) {
                    pnicSpecList.add(pnicSpec);
                }
            }
            return pnicSpecList.toArray(new HostMember.PnicSpec[0]);
        }

        /**
         * Removes the specified vmknic from the ESXi host.
         *
         * @param device used to remove the specific vmknic
         */
        public void removeVmknicByDevice(String device) {
            if (StringUtils.isBlank(device)) {
                log.info("Vmknic is not set in ESXi host {}. Skip removing", hostName);
                return;
            }

            log.info("Removing vmknic {} from ESXi host {}", device, hostName);
            try {
                getNetworkSystem().removeVirtualNic(device);
                log.info("Vmknic {} is removed from ESXi host {}", device, hostName);
            } catch (NotFound ignore) {
                log.warn("Vmknic {} is not found on ESXi host {}. Skip removing", device, hostName);
            } catch (HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Find the vmknic based on the IP Address.
         *
         * @param ipAddress Ip of the vmknic
         * @return VirtualNic instance. The first one will be selected in case of multiple vmknic matching the
         * condition.
         */
        public VirtualNic findVmknicByIp(String ipAddress) {
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    // Exact string compare, so IPv4 text in another form does not match. A null
                    // ipAddress throws once a vmknic with an IP is reached.
                    if (null != vNic.getSpec() && null != vNic.getSpec().getIp() && ipAddress.equals(
                            vNic.getSpec().getIp().getIpAddress())) {
                        return vNic;
                    }
                }
            }
            return null;
        }

        /**
         * Find the vmknic based on the IPv6 Address.
         *
         * @param ipAddress Ipv6 of the vmknic
         * @return VirtualNic instance.
         */
        public VirtualNic findIpv6VmknicByIp(String ipAddress) {
            if (StringUtils.isBlank(ipAddress)) {
                return null;
            }
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (vNics == null) {
                return null;
            }
            for (VirtualNic vNic : vNics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                        null != vNic.getSpec().getIp().getIpV6Config() &&
                        null != vNic.getSpec().getIp().getIpV6Config().getIpV6Address()) {
                    IpConfig.IpV6Address[] ipV6Addresses = vNic.getSpec().getIp().getIpV6Config().getIpV6Address();
                    for (IpConfig.IpV6Address ipV6AddressConfiguration : ipV6Addresses) {
                        // IPv6 text is compared through IPv6Utils, not String.equals, so that two
                        // different ways of writing the same address can match. Blank input
                        // returns null before any host call.
                        if (IPv6Utils.areIpAddressesEqual(ipAddress, ipV6AddressConfiguration.getIpAddress())) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Maps each vmknic on the host to the name of the vSwitch of its port group.
         */
        public Map<VirtualNic, String> getVMKernelAdaptersToVswitchMap(final RemoteEndpoint remoteEndpoint) {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            PortGroup[] portgroupsArr = networkInfo.getPortgroup();
            List<PortGroup> portgroups = portgroupsArr == null ? Collections.emptyList() : Arrays.asList(portgroupsArr);
            log.debug("Found portgroups on the ESXi '{}': {}", remoteEndpoint.getAddress(), portgroups.toArray());
            Map<VirtualNic, String> virtualNicMap = new HashMap<>();
            final VirtualNic[] virtualNics = networkInfo.getVnic();

            if (virtualNics != null) {
                for (VirtualNic virtualNic : Arrays.asList(virtualNics)) {
                    // A vmknic whose port group matches no standard port group is mapped to
                    // whatever getVswitchByPortgroupName gives for that case. Vmknics with equal
                    // keys overwrite each other in the HashMap.
                    virtualNicMap.put(virtualNic, getVswitchByPortgroupName(virtualNic.getPortgroup(), portgroups));
                }
            }
            return virtualNicMap;
        }

        /**
         * Get Virtual Nic based on macAddress or IP address.
         *
         * @param macAddress macAddress
         * @return VirtualNic
         */
        public VirtualNic getVirtualNic(String ipAddress, String macAddress) {
            // The MAC address takes priority; the IP address is used only when the MAC is null or
            // empty. When both are empty, the result is null.
            if (StringUtils.isNotEmpty(macAddress)) {
                return this.findVmknicByMac(macAddress);
            } else if (StringUtils.isNotEmpty(ipAddress)) {
                return this.findVmknicByIp(ipAddress);
            }
            return null;
        }

        /**
         * returns the valid ipv6 address of the network
         */

        public Optional<String> getValidIpv6AddressForVmk(String vmkName) {
            NetworkSystem networkSystem = getNetworkSystem();
            return getIPv6IpAddressForNetwork(networkSystem, vmkName);
        }

        public VirtualNic getIPv6VirtualNic(String ipAddress) {
            if (StringUtils.isNotEmpty(ipAddress)) {
                return this.findIpv6VmknicByIp(ipAddress);
            }
            return null;
        }

        /**
         * Refresh the Network Info for the latest data.
         */
        public void refreshNetworkSystem() {
            NetworkSystem networkSystem = getNetworkSystem();
            networkSystem.refresh();
        }

        /**
         * Find the vmknic based on the device name.
         *
         * @param device name of the vmknic
         * @return VirtualNic instance
         */
        public VirtualNic findVmknicByDeviceName(String device) {
            log.debug("Searching for a vmknic with device name {}", device);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    if (null != vNic.getSpec() && null != vNic.getSpec().getIp()) {
                        log.debug("Found vmknic with device name {}, key {}, port {}, port group {}", vNic.getDevice(),
                                vNic.getKey(), vNic.getPort(), vNic.getPortgroup());
                        // Only vmknics with an IP spec are compared. The match ignores case, and a
                        // vmknic with a null device throws.
                        if (vNic.getDevice().equalsIgnoreCase(device)) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        public Optional<VirtualNic> getIPv6VirtualNicByPortGroup(String portGroupKey) {
            log.debug("Finding the virtual nic associated to the portgroup {}", portGroupKey);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    // Only vmknics on a distributed port group are considered. A null portgroup
                    // key, or a null IP spec on a match, throws rather than being skipped.
                    if (null != vNic.getSpec() && null != vNic.getSpec().getDistributedVirtualPort() &&
                            vNic.getSpec().getDistributedVirtualPort().getPortgroupKey().equals(portGroupKey) &&
                            vNic.getSpec().getIp().getIpV6Config() != null) {
                        return Optional.of(vNic);
                    }
                }
            }
            return Optional.empty();
        }

        private VirtualNic findVmknicByMac(String macAddress) {
            Assert.hasLength(macAddress, "Mac Address must not be null or empty");
            log.debug("Find virtual nic by macAddress {}", macAddress);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    if (null != vNic.getSpec()) {
                        log.debug("compare with vnic {}, mac {}", vNic.device, vNic.getSpec().getMac());
                        // Exact, case-sensitive compare, so a MAC written in a different case or
                        // with different separators does not match.
                        if (StringUtils.isNotBlank(vNic.getSpec().getMac()) &&
                                macAddress.equals(vNic.getSpec().getMac())) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        public Optional<VirtualNic> findVmknicByName(String vmkName) {
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            // No null check here, unlike the other finders; a host with no vmknics throws
            // NullPointerException. The match is case-sensitive and null-safe on both sides.
            for (VirtualNic virtualNicConfig : vNics) {
                log.info("Checking if virtualNicConfig {}", virtualNicConfig);
                if (Strings.CS.equals(virtualNicConfig.getDevice(), vmkName)) {
                    return Optional.of(virtualNicConfig);
                }
            }
            return Optional.empty();
        }

        /**
         * returns the ipv6 gateway for the vmk port
         */
        public Optional<String> getValidIpv6GatewayForVmk(String vmkName) {
            log.info("Fetching the IPv6 gateway for vmknic {}", vmkName);
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            NetStackInstance[] netStackInstances = networkInfo.getNetStackInstance();
            NetStackInstance vsanNetStackInstance = null;
            // The route match is made on the default TCP/IP stack only, and the last matching
            // stack wins. A null netStackInstance array, a null route or a null device name throws
            // here.
            for (NetStackInstance netStackInstance : netStackInstances) {
                // getIpV6Enabled is unboxed here, so a stack that reports null for it throws
                // rather than being skipped.
                if (Strings.CS.equals(netStackInstance.getKey(),
                        NetStackInstance.SystemStackKey.defaultTcpipStack.toString()) && netStackInstance.getIpV6Enabled() &&
                        netStackInstance.getRouteTableConfig() != null &&
                        netStackInstance.getRouteTableConfig().getIpv6Route() != null) {
                    for (IpRouteOp ipRoute : netStackInstance.getRouteTableConfig().getIpv6Route()) {
                        if (ipRoute.getRoute().getDeviceName().equals(vmkName)) {
                            vsanNetStackInstance = netStackInstance;
                            break;
                        }
                    }
                }
            }
            if (vsanNetStackInstance != null && vsanNetStackInstance.getIpRouteConfig() != null &&
                    StringUtils.isNotBlank(vsanNetStackInstance.getIpRouteConfig().getIpV6DefaultGateway())) {
                // The format has three placeholders but only two arguments, so the last one stays
                // unfilled in the log line.
                log.info("Found ipv6 gateway {} for vmk {} {}", vsanNetStackInstance.getIpRouteConfig()
                        .getIpV6DefaultGateway(), vmkName);
                return Optional.of(vsanNetStackInstance.getIpRouteConfig().getIpV6DefaultGateway());
            }
            return Optional.empty();
        }

        /**
         * Find a port group by a specific name.
         *
         * @param pgName name of the port group
         * @return an instance of PortGroup with PortGroupSpec
         */
        public PortGroup findPortgroupByName(String pgName) {
            PortGroup[] portGroups = getNetworkSystem().getNetworkInfo().getPortgroup();
            log.debug("Total number of portgroups on ESXi host {}: {}", hostName,
                    null != portGroups ? portGroups.length : 0);
            if (null != portGroups) {
                for (PortGroup portGroup : portGroups) {
                    // The compare uses the name in the spec, is case-sensitive, and returns the
                    // first match. A null pgName throws once a port group with a spec is reached.
                    if (null != portGroup.getSpec() && pgName.equals(portGroup.getSpec().getName())) {
                        return portGroup;
                    }
                }
            }
            log.debug("No port groups with name {} were found on ESXi host {}", pgName, hostName);
            return null;
        }

        /**
         * Find a datastore mounted on this ESXi host by a specified name.
         *
         * @param datastoreName is the name of the datastore to be found.
         * @return an instance of ManagedObjectReference or null if no such datastore is mounted on the host.
         */
        public ManagedObjectReference getDatastore(final String datastoreName) {
            String type = Datastore.class.getSimpleName();
            final List<ManagedObjectReference> datastoreMoref = new ArrayList<>();
            final String hostMorValue = hostSystem._getRef().getValue();

            InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(),
                    client.getContainerView(type), type,
                    new InventoryService.ObjectContentCallback() {
                        @Override
                        public void handle(PropertyCollector.ObjectContent objectContent) {
                            for (DynamicProperty property : getPropSet(objectContent)) {
                                if ("name".equals(property.getName())) {
                                    Datastore datastore =
                                            client.createStub(Datastore.class, objectContent.getObj());
                                    // The datastore's host mounts are fetched before the name is
                                    // compared, so a stub call is made for every datastore named.
                                    // A null mount array would throw.
                                    Datastore.HostMount[] hostMounts = datastore.getHost();
                                    // The callback runs once per datastore in the container view.
                                    // Only the first host mount that matches both this host's
                                    // moref value and the wanted name is recorded; the return
                                    // leaves this object only, and scanning goes on for the
                                    // others.
                                    for (Datastore.HostMount hostMount : hostMounts) {
                                        if (hostMount.getKey().getValue()
                                                .equals(hostMorValue) && datastoreName.equals(
                                                property.getVal().toString())) {
                                            datastoreMoref.add(datastore._getRef());
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    });

            // If several datastores match, the first one found in the view is returned.
            if (!datastoreMoref.isEmpty()) {
                return datastoreMoref.get(0);
            }

            log.debug("Datastore with name {} not found on host {}", datastoreName, hostName);
            return null;
        }

        /**
         * Returns the IPv6 addresses of the first vmknic on the host.
         */
        public IpConfig.IpV6Address[] getIpv6AddressesOnHost() {
            final VirtualNic[] virtualNics = listVmknics();
            // Only the first vmknic is looked at. The loop returns on its first pass, so a later
            // vmknic with IPv6 addresses is never reached. A null vNic array throws here.
            for (VirtualNic virtualNic : virtualNics) {
                VirtualNic.Specification spec = virtualNic.getSpec();
                if (spec.getIp() == null || spec.getIp().getIpV6Config() == null ||
                        spec.getIp().getIpV6Config().getIpV6Address() == null) {
                    return null;
                }
                IpConfig.IpV6Address[] ipV6Addresses = spec.getIp().getIpV6Config().getIpV6Address();
                return ipV6Addresses;
            }
            return null;
        }

        public List<String> getIpAddressesOnHost() {
            final VirtualNic[] virtualNics = listVmknics();
            List<String> ipv4Addresses = new ArrayList<>();
            // If any vmknic lacks an IPv4 address, the whole result is null, so a partial list is
            // never returned. A null vNic array throws here.
            for (VirtualNic virtualNic : virtualNics) {
                VirtualNic.Specification spec = virtualNic.getSpec();
                if (spec.getIp() == null || spec.getIp().getIpAddress() == null) {
                    return null;
                }
                ipv4Addresses.add(spec.getIp().getIpAddress());
            }
            return ipv4Addresses;
        }

        public void removeDatastoreOnHostByMoid(ManagedObjectReference dsMor) throws Exception {

            // Remove the Datastore
            ManagedObjectReference dsOR = confMgr.getDatastoreSystem();
            DatastoreSystem datastoreSys = client.createStub(DatastoreSystem.class, dsOR);
            if (dsMor != null) {
                int numTries = 0;
                int maxRetries = 3;
                // Up to three attempts, with a 2 second wait after each failure, including the
                // last one before the rethrow. A null dsMor returns quietly without any attempt.
                while (numTries++ < maxRetries) {
                    try {
                        log.debug("Removing datastore {} on host {}", dsMor.getValue(), hostName);
                        datastoreSys.removeDatastore(dsMor);
                        log.debug("Successfully removed Datastore {} for host {}", dsMor.getValue(), hostName);
                        return;
                    } catch (Exception e) {
                        log.error("Exception trying to remove Datastore {} on host {}", dsMor.getValue(), hostName, e);
                        TimerUtil.waitInSeconds(2L);
                        if (numTries == maxRetries) {
                            throw e;
                        }
                    }
                }
            }
        }


        public void removeDatastoreOnHostByMoidWithRetry(ManagedObjectReference dsMor,
                                                         int maxRetriesToRemoveDatastore,
                                                         int maxWaitSecondsForRemoveDatastoreRetry) throws Exception {

            // Remove the Datastore
            ManagedObjectReference dsOR = confMgr.getDatastoreSystem();
            DatastoreSystem datastoreSys = client.createStub(DatastoreSystem.class, dsOR);
            if (dsMor != null) {
                int numTries = 0;
                // If the retry count is zero or less, nothing is tried and the method returns with
                // no error. The wait after the last failure also happens before the rethrow.
                while (numTries++ < maxRetriesToRemoveDatastore) {
                    try {
                        log.debug("Removing datastore {} on host {}", dsMor.getValue(), hostName);
                        datastoreSys.removeDatastore(dsMor);
                        log.debug("Successfully removed Datastore {} for host {}", dsMor.getValue(), hostName);
                        return;
                    } catch (Exception e) {
                        log.error("Exception trying to remove Datastore {} on host {}", dsMor.getValue(), hostName, e);
                        TimerUtil.waitInSeconds(maxWaitSecondsForRemoveDatastoreRetry);
                        if (numTries == maxRetriesToRemoveDatastore) {
                            throw e;
                        }
                    }
                }
            }
        }

        /**
         * List all available vmknic in host.
         *
         * @return array of vmknics
         */
        public VirtualNic[] listVmknics() {
            return getNetworkSystem().getNetworkInfo().getVnic();
        }

        /**
         * List vmnic names that are attached to any standard switches.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listInUseVmnics() {
            return listInUseVmnics(null);
        }

        /**
         * List vmnic names that are attached to the specified standard switch.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listInUseVmnics(String vSwitch) {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            VirtualSwitch[] virtualSwitches = networkInfo.getVswitch();

            // Returns null, not an empty list, when the host has no standard switches; callers
            // must check for null.
            if (ArrayUtils.isEmpty(virtualSwitches)) {
                return null;
            }

            List<String> inUseVmnics = new ArrayList<>(8);
            for (VirtualSwitch virtualSwitch : virtualSwitches) {

                // A null vSwitch matches every switch, so the result is the union of vmnics over
                // all standard switches. A name that matches no switch gives an empty list, not
                // null.
                if (vSwitch != null && !virtualSwitch.getName().equals(vSwitch)) {
                    continue;
                }

                String[] vmnics = virtualSwitch.getPnic();
                // One switch with no pnic array makes the whole method return null, not a partial
                // list, even when other switches have vmnics. Callers such as listAvailableVmnics
                // then treat that as "nothing in use".
                if (vmnics == null) {
                    return null;
                }

                for (String vmnic : vmnics) {
                    // Keeps the text after the last '-', so "key-vim.host.PhysicalNic-vmnic0"
                    // becomes "vmnic0". A key with no '-' gives lastIndexOf -1, so the whole key
                    // is kept.
                    inUseVmnics.add(vmnic.substring(vmnic.lastIndexOf('-') + 1));
                }
            }
            log.info("Found {} vmnics in use on Virtual Switch '{}': {}", inUseVmnics.size(), vSwitch,
                    inUseVmnics.toArray());
            return inUseVmnics;
        }

        /**
         * List vmnic names that are not used and already in connected state.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listAvailableVmnics() {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            VirtualSwitch[] virtualSwitches = networkInfo.getVswitch();

            if (ArrayUtils.isEmpty(virtualSwitches)) {
                log.warn("No any standard switch found");
                return Collections.emptyList();
            }

            PhysicalNic[] allVmnics = networkInfo.getPnic();
            if (ArrayUtils.isEmpty(allVmnics)) {
                log.warn("No any vmnic found");
                return Collections.emptyList();
            }

            // A null from listInUseVmnics, which means no switches or a switch without pnics, is
            // read here as no vmnic in use, so every connected pnic counts as available.
            List<String> inUseVmnics = Optional.ofNullable(listInUseVmnics()).orElse(new ArrayList<>());
            List<String> availableVmnics;

            log.debug("Listing all vmnics...");
            availableVmnics = findAvailableVmnics(allVmnics, inUseVmnics);

            log.info("In total {} vmnics are available (connected and not in-use): {}", availableVmnics.size(),
                    availableVmnics.toArray());
            return availableVmnics;
        }
    }

}
