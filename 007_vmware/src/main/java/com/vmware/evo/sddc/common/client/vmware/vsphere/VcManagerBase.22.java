package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManager.NicType;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.BiFunction;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private final String hostName;

    private static class VmnicUplinkPortPair {

        private String vmnic;
        private String uplinkPortKey;

        public VmnicUplinkPortPair() {
        }

        public void setVmnic(final String vmnic) {
            this.vmnic = vmnic;
        }

        public void setUplinkPortKey(final String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

    }

    /**
     * Attaches vmnics to each listed switch on every host, using a per-switch vmnic-to-uplink map
     * so each vmnic lands on a named uplink. Vmnics already in use are kept as attached, and the
     * rest are added. Returns the hosts skipped on failure, which is empty unless skipFailedHosts
     * is true.
     */
    public List<String> attachVmnicsToUplinkOfDvs(List<String> hostNames, Map<String, Map<String, String>> dvsMoidVmnicUplinkMap, boolean skipFailedHosts,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {
        String currentHostName = "";
        String dvsMoid = "";
        List<String> failedHosts = new ArrayList<>();
        try {
            for(String hostName: hostNames) {
                try {
                    // A host that already reports attached vmnics is skipped entirely, is not
                    // added to failedHosts, and does not change currentHostName.
                    if(checkVmnicsAttached(hostName)) {
                        log.info("Host {} already has vmnics attached to dvs", hostName);
                        continue;
                    }
                    currentHostName = hostName;
                    Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
                    if (!optionalHostMor.isPresent()) {
                        String error = String.format("Host %s not found", hostName);
                        log.error(error);
                        throw new VsphereOperationException(error);
                    }
                    ManagedObjectReference hostMor = optionalHostMor.get();
                    List<String> inUseVmnics = listInUseVmnics(hostMor);
                    log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
                    List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
                    log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
                    // The in-use list is later used as the already-attached set, so a host with
                    // none is treated as a failure rather than attached from scratch.
                    if (inUseVmnics.isEmpty()) {
                        throw new NoSuchElementException("No In Use vmnics found attached to the host");
                    }
                    for (Map.Entry<String, Map<String, String>> entry : dvsMoidVmnicUplinkMap.entrySet()) {
                        dvsMoid = entry.getKey();
                        List<String> inUseVmnicsForDvs = new ArrayList<>();
                        List<String> availableVmnicsForDvs = new ArrayList<>();
                        Map<String, String> vmnicUplinkMap = entry.getValue();
                        for (String vmnic : vmnicUplinkMap.keySet()) {
                            if (inUseVmnics.contains(vmnic)) {
                                log.info("Vmnic {} cannot be added to DVS {} since it is in use", vmnic, dvsMoid);
                                inUseVmnicsForDvs.add(vmnic);
                            } else {
                                log.debug("Vmnic {} is not in use and will be added to DVS.", vmnic);
                                availableVmnicsForDvs.add(vmnic);
                            }
                        }
                        if (!availableVmnicsForDvs.isEmpty()) {
                            log.info("Attaching vmnics {} from host {} to DVS {}", availableVmnicsForDvs, hostName, dvsMoid);
                            attachVmnicToDvs(dvsMoid, inUseVmnicsForDvs, availableVmnicsForDvs, hostName, filterDvsPort, vmnicUplinkMap);
                        } else {
                            log.info("No vmnic to attach to DVS {}", dvsMoid);
                        }
                    }
                } catch (Exception e) {
                    if(skipFailedHosts) {
                        log.warn("Adding {} to post validation skipped hosts. {}", hostName, e.getMessage());
                        failedHosts.add(hostName);
                        continue;
                    }
                    throw e;
                }
            }
            return failedHosts;
        } catch (Exception e) {
            throw new RuntimeException("Could not attach vmnics: " + currentHostName + " to dvs: " + dvsMoid, e);
        }
    }

    /**
     * Same flow as the uplink-map variant, but vmnics are paired with free uplink ports in order.
     * An empty vmnic list for a switch falls back to the first available vmnic.
     */
    public List<String> attachVmnicsToDvs(List<String> hostNames, Map<String, List<String>> dvsMoidVmnicMap, boolean skipFailedHosts, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {
        String currentHostName = "";
        String dvsMoid = "";
        List<String> failedHosts = new ArrayList<>();
        try {
            for(String hostName: hostNames) {
                try {
                    if(checkVmnicsAttached(hostName)) {
                        log.info("Host {} already has vmnics attached to dvs", hostName);
                        continue;
                    }
                    currentHostName = hostName;
                    Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
                    if (!optionalHostMor.isPresent()) {
                        String error = String.format("Host %s not found", hostName);
                        log.error(error);
                        throw new VsphereOperationException(error);
                    }
                    ManagedObjectReference hostMor = optionalHostMor.get();
                    List<String> inUseVmnics = listInUseVmnics(hostMor);
                    log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
                    List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
                    log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
                    if (inUseVmnics.isEmpty()) {
                        throw new NoSuchElementException("No In Use vmnics found attached to the host");
                    }
                    for (Map.Entry<String, List<String>> entry : dvsMoidVmnicMap.entrySet()) {
                        dvsMoid = entry.getKey();
                        List<String> inUseVmnicsForDvs = new ArrayList<>();
                        List<String> availableVmnicsForDvs = new ArrayList<>();
                        List<String> vmnicsFromSpec = entry.getValue();
                        for (String vmnic : vmnicsFromSpec) {
                            if (inUseVmnics.contains(vmnic)) {
                                log.info("Vmnic {} cannot be added to DVS {} since it is in use", vmnic, dvsMoid);
                                inUseVmnicsForDvs.add(vmnic);
                            } else {
                                log.debug("Vmnic {} is not in use and will be added to DVS.", vmnic);
                                availableVmnicsForDvs.add(vmnic);
                            }
                        }
                        // With an empty spec, the first available vmnic is attached and the first
                        // in-use vmnic is passed as already attached. This throws if the host has
                        // no available vmnic; that is caught per host, and skipFailedHosts then
                        // decides whether to skip the host.
                        if (vmnicsFromSpec.isEmpty()) {
                            log.warn("vmnic spec is not defined");
                            String availableVmnic = availableVmnics.get(0);
                            availableVmnicsForDvs.add(availableVmnic);
                            // Removes the chosen vmnic so that a later switch with an empty spec
                            // takes the next available one. If two such switches exceed the
                            // available count, get(0) fails on the empty list.
                            availableVmnics.remove(availableVmnic);
                            inUseVmnicsForDvs.add(inUseVmnics.get(0));
                        }
                        if (!availableVmnicsForDvs.isEmpty()) {
                            log.info("Attaching vmnics {} from host {} to DVS {}", availableVmnicsForDvs, hostName, dvsMoid);
                            attachVmnicToDvs(dvsMoid, inUseVmnicsForDvs, availableVmnicsForDvs, hostName, filterDvsPort);
                        } else {
                            log.info("No vmnic to attach to DVS {}", dvsMoid);
                        }
                    }
                } catch (Exception e) {
                    if(skipFailedHosts) {
                        log.warn("Adding {} to post validation skipped hosts. {}", hostName, e.getMessage());
                        failedHosts.add(hostName);
                        continue;
                    }
                    throw e;
                }
            }
            return failedHosts;
        } catch (Exception e) {
            throw new RuntimeException("Could not attach vmnics: " + currentHostName + " to DVS: " + dvsMoid, e);
        }
    }

    /**
     * Attach vmnic to a given known distributed virtual switch.
     *
     * @param dvsMoid Distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param attachedVmnics All the list of vmnics already attached to the given DVS on the host.
     *                       This param cannot be null. If there are no already attached vmnics, send an empty list.
     * @param toAttachVmnics Vmnic to attach
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName) {
        attachVmnicToDvs(dvsMoid, attachedVmnics, toAttachVmnics, hostName, (dvSwitch, dvPort) -> true);
    }

    /**
     * Rebuilds the host's full uplink assignment for the switch: existing vmnics keep their used
     * ports, and new vmnics take free ports accepted by filterDvsPort.
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {

        log.info("Attaching new vmnics {} and already attached vmnics {} on host {} to DVS {}", toAttachVmnics, attachedVmnics, hostName, dvsMoid);

        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostMor = optionalHostMor.get();
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        // This returns early only when every vmnic to attach is already on the uplink port group;
        // an empty list also counts as attached.
        if (areVmnicsAttachedToDvs(dvsMoid, hostName, toAttachVmnics)) {
            log.info("Vmnics {} on host {} are already attached to DVS {}", toAttachVmnics, hostName, dvsMoid);
            return;
        } else {
            List<VmnicUplinkPortPair> toAttachVmnicPairs = associateVmnicsToUplinkPorts(
                    toAttachVmnics,
                    listFreeUplinkDvPortKeysOfHost(dvSwitch, hostMor.getValue(), filterDvsPort));

            // The already attached vmnics are passed along with the new ones
            List<VmnicUplinkPortPair> attachedVmnicPairs = associateVmnicsWithUsedUplinkPortsOfHost(
                    attachedVmnics, dvSwitch, hostMor.getValue());
            attachedVmnicPairs.addAll(toAttachVmnicPairs);

            getHostOperator(hostName).attachVmnicToDvSwitch(
                    dvSwitch.getUuid(),
                    uplinkPortgroupKey,
                    attachedVmnicPairs.toArray(new VmnicUplinkPortPair[0]));

            log.info("Vmnics [{},{}] on host {} attached to DVS {}", attachedVmnics, toAttachVmnics, hostName, dvsMoid);
        }
    }

    /**
     * Like the overload above, but new vmnics are matched to ports through vmnicUplinkMap instead
     * of taking free ports in order.
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort, Map<String, String> vmnicUplinkMap)
    {

        log.info("Attaching new vmnics {} and already attached vmnics {} on host {} to DVS {}", toAttachVmnics, attachedVmnics, hostName, dvsMoid);

        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostMor = optionalHostMor.get();
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        if (areVmnicsAttachedToDvs(dvsMoid, hostName, toAttachVmnics)) {
            log.info("Vmnics {} on host {} are already attached to DVS {}", toAttachVmnics, hostName, dvsMoid);
            return;
        } else {
            List<VmnicUplinkPortPair> toAttachVmnicPairs = listFreeVmnicUplinkDvPortKeysOfHost(
                    dvSwitch, hostMor.getValue(), filterDvsPort, toAttachVmnics, vmnicUplinkMap);

            // The already attached vmnics are passed along with the new ones
            List<VmnicUplinkPortPair> attachedVmnicPairs = associateVmnicsWithUsedUplinkPortsOfHost(
                    attachedVmnics, dvSwitch, hostMor.getValue());
            // Adds the already-attached vmnics ahead of the new ones, so the host call receives
            // the full uplink set for this switch rather than only the additions.
            attachedVmnicPairs.addAll(toAttachVmnicPairs);

            getHostOperator(hostName).attachVmnicToDvSwitch(
                    dvSwitch.getUuid(),
                    uplinkPortgroupKey,
                    attachedVmnicPairs.toArray(new VmnicUplinkPortPair[0]));

            log.info("Vmnics [{},{}] on host {} attached to DVS {}", attachedVmnics, toAttachVmnics, hostName, dvsMoid);
        }
    }

    /**
     * check if the vmnics are attached to a given known distributed virtual switch.
     *
     * @param dvsMoid distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param hostName Host name
     * @param vmnics vmnics to check if attached
     */
    public boolean areVmnicsAttachedToDvs(String dvsMoid, String hostName, List<String> vmnics) {
        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        for(String vmnic: vmnics) {
            if(!isVmnicAttachedToDvs(hostName, vmnic, uplinkPortgroupKey))
                return false;
        }
        return true;
    }

    /**
     * Create vmknic on host
     *
     * @param vmknicTypeName Type name of the vmknic.
     * @param vmknicType NicType defined in vim25.xsd, e.g. vmotion
     * @param ipAddress IP address of the vmknic
     * @param portGroupMoid AKA, Distributed port group MOID
     * @param dvsMoid distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param upstreamIpAddress vsan upstream IP address
     * @param downstreamIpAddress vsan downstream IP address
     * @param portGroupMtu maximum transfer unit
     * @param macAddress manually defined mac address for the VMKNIC
     * @param hostName Host to create the vmknic on.
     * @param defaultRouteGateway If defined, set as default gateway of the VMKNIC's route config.
     * @param additionalNicTypes Additional traffic types to select the vmknic for
     * @param setGateway If true, sets the gateway for the network stack of vmknic.
     */
    public String createVmknicOnHost(String dvsMoid, String ipAddress, boolean dhcpStatus, String netMask, String portGroupMoid, String vmknicTypeName,
            VirtualNicManager.NicType vmknicType, String upstreamIpAddress, String downstreamIpAddress, int portGroupMtu, String macAddress, String defaultRouteGateway,
            VirtualNicManager.NicType[] additionalNicTypes, String hostName, String gateway, boolean setGateway, IPAddressVersion ipAddressVersion, IPAddressAssignmentMode ipAssignmentMode, Integer prefix)
            throws HostConfigFault
    {
        String dvsUuid = getDvsByMoid(dvsMoid).getUuid();
        log.debug("DVS {} maps to UUID {}, {} IP address: {}", dvsMoid, dvsUuid, vmknicTypeName, ipAddress);

        IpConfig ipConfig = new IpConfig();
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            ipConfig = getIpConfig(ipAddress, dhcpStatus, netMask);
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            ipConfig = getIPv6Config(ipAddress, prefix, ipAssignmentMode);
        }
        String vmknicName = addVmknicOnDvSwitch(dvsUuid, ipConfig, portGroupMoid, vmknicTypeName,
                vmknicType, upstreamIpAddress, downstreamIpAddress, portGroupMtu, macAddress, defaultRouteGateway, additionalNicTypes, hostName, ipAddressVersion, ipAssignmentMode);

        if (setGateway && StringUtils.isNotEmpty(gateway)) {
            log.info("Setting default gateway for Network stack {} to {}", vmknicType, gateway);
            // A null nic type passes a null netstack name rather than failing.
            getHostOperator(hostName).setNetStackGateway(vmknicType == null ? null : vmknicType.name(), gateway, ipAddressVersion);
            log.info("Successfully set default gateway for Network stack {}", vmknicType);
        }
        return vmknicName;
    }

    /**
     * Creates vmknic on DvSwitch that connects to a DVPortGroup.
     *
     * @param dvSwitchUuid UUID of the DvSwitch
     * @param ipConfig IPConfig to apply to vmknic
     * @param dvPortgroupKey Connect vmknic to this dvportgroup
     * @param vmknicTypeName Type name of the vmknic.
     * @param nicType vim25.xsd def type of vmknic, eg vmotion etc.
     * @param hostName Host to create the vmknic on
     * @return The name of the vmknic created.
     */
    public String addVmknicOnDvSwitch(String dvSwitchUuid, IpConfig ipConfig, String dvPortgroupKey, String vmknicTypeName,
            VirtualNicManager.NicType nicType, String upstreamIpAddress, String downstreamIpAddress,
            int mtu, String mac, String defaultRouteGateway, VirtualNicManager.NicType[] additionalNicTypes, String hostName, IPAddressVersion ipAddressVersion, IPAddressAssignmentMode ipAddressAssignmentMode)
            throws HostConfigFault
    {
        ManagedObjectReference hostMor = getUniqueHostMor(hostName);
        HostSystem hostSystem = getHostSystem(hostMor);
        VsanSystem vsanSystem = getVsanSystemForHost(hostMor);
        VirtualNicManager virtualNicManager = getVirtualNicManager(hostMor);
        log.info("Vmknic with traffic type '{}' to be created with DHCP {}, to be connected to DVPortgroupkey {} on DVS with UUID {}",
                nicType, ipConfig.isDhcp(), dvPortgroupKey, dvSwitchUuid);

        PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);

        VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
        // Setting properties for VMKNic specs
        virtualNicSpec.setIp(ipConfig);
        virtualNicSpec.setDistributedVirtualPort(portConnection);
        virtualNicSpec.setMtu(mtu);
        if (StringUtils.isNotEmpty(mac)) {
            log.debug("Creating vmknic {} with mac {}", nicType, mac);
            virtualNicSpec.setMac(mac);
        }

        // vmotion and vxlan vmknics go on a netstack named after the type. The later selection
        // step skips them for this reason.
        if (nicType != null && (NicType.vmotion.equals(nicType) || "vxlan".equals(nicType.name()))) {
            log.debug("Assigning netstack instance key as {}", nicType);
            virtualNicSpec.setNetStackInstanceKey(nicType.name());
        }
        if (StringUtils.isNotBlank(defaultRouteGateway)) {
            log.debug("Assigning default gateway {} for nicType {} of IP version {}", defaultRouteGateway, nicType, ipAddressVersion);

            VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
            IpRouteConfig routeConfig = new IpRouteConfig();
            if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                routeConfig.setDefaultGateway(defaultRouteGateway);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                routeConfig.setIpV6DefaultGateway(defaultRouteGateway);
            }

            ipRouteSpec.setIpRouteConfig(routeConfig);
            virtualNicSpec.setIpRouteSpec(ipRouteSpec);
        }
        log.info("Creating {} vmknic on host {} attached to DvSwitch {} with IP config: {}", nicType, hostMor.getValue(), dvSwitchUuid, ipConfig);
        String nicName = createVmknicOnHost(virtualNicSpec, hostMor);
        log.info("Vmknic {} created on DistributedVirtualPort {} on host {}",
                nicName, dvPortgroupKey, hostMor.getValue());

        VirtualNic vmknic = getHostOperator(hostName).findVmknicByDeviceName(nicName);
        if (NicType.vsan.equals(nicType)) {
            ConfigInfo oldConfigInfo = vsanSystem.getConfig();
            log.debug("Old vSan config: {}", oldConfigInfo.toString());

            com.vmware.vim.binding.vim.vsan.host.IpConfig vsanHostIpConfig = null;

            // Explicit upstream and downstream addresses win. Otherwise the first existing vSAN
            // port's IP config is reused, or null if there is none.
            if (upstreamIpAddress != null && !upstreamIpAddress.isEmpty() && downstreamIpAddress != null
                    && !downstreamIpAddress.isEmpty()){

                vsanHostIpConfig = new com.vmware.vim.binding.vim.vsan.host.IpConfig(upstreamIpAddress, downstreamIpAddress);

            }else if(oldConfigInfo.getNetworkInfo() != null && oldConfigInfo.getNetworkInfo().getPort() != null && oldConfigInfo.getNetworkInfo().getPort().length>0){
                vsanHostIpConfig = oldConfigInfo.getNetworkInfo().getPort()[0].getIpConfig();
            }

            ConfigInfo.NetworkInfo.PortConfig portConfig = new ConfigInfo.NetworkInfo.PortConfig(
                    vsanHostIpConfig,
                    vmknic.getDevice());

            ConfigInfo.NetworkInfo networkInfo = new ConfigInfo.NetworkInfo(
                    new ConfigInfo.NetworkInfo.PortConfig[]{portConfig});

            // The new config keeps only the enabled flag and the host reference. Network info is
            // replaced with the single new port, and the fault domain is set to an empty name.
            ConfigInfo configInfo = new ConfigInfo(
                    oldConfigInfo.getEnabled(),
                    hostSystem._getRef(),
                    null,
                    null,
                    networkInfo,
                    new ConfigInfo.FaultDomainInfo(""),
                    null,
                    null
            );
            log.debug("New vSan config: {}", configInfo);

            ManagedObjectReference taskMor = vsanSystem.update(configInfo);
            // Blocks until the vSAN update task finishes, so the method returns only after the
            // change has completed.
            waitForTask(taskMor);
        } else if (NicType.management.equals(nicType)) {
            // Allow several vnics to be selected for management traffic
            virtualNicManager.queryNetConfig(nicType.name()).setMultiSelectAllowed(true);
            virtualNicManager.selectVnic(nicType.name(), vmknic.getDevice());
        } else if (nicType != null && (NicType.vmotion.equals(nicType) || "vxlan".equals(nicType.name()))) {
            //select VNIC is not done when nicType is either vmotion or vxlan
            log.debug("NicType is {}, ignore Select Vnic since it is already selected", nicType);
        } else if (nicType != null) {
            virtualNicManager.selectVnic(nicType.name(), vmknic.getDevice());
        } else if (StringUtils.isNotBlank(vmknicTypeName) && vmknicTypeName.equals("VSAN_EXTERNAL")) {
            log.info("Selecting vsanExternal Vnic");
            virtualNicManager.selectVnic("vsanExternal", vmknic.getDevice());
        }

        // Extra traffic types are selected after the primary one, and even when the primary type
        // was skipped.
        if (additionalNicTypes != null) {
            for (VirtualNicManager.NicType additionalNicType : additionalNicTypes) {
                virtualNicManager.selectVnic(additionalNicType.name(), vmknic.getDevice());
                log.debug("Selected device {} for additional traffic type: {}", vmknic.getDevice(), additionalNicType);
            }
        }
        return nicName;
    }

    /**
     * @param virtualNic The VirtualNic object to remove.
     */
    public void removeVmknic(String hostName, VirtualNic virtualNic) {
        log.debug("Removing vmknic with name {}", virtualNic.getDevice());
        getHostOperator(hostName).removeVmknicByDevice(virtualNic.getDevice());
        log.info("Removed vmknic {} from host {}", virtualNic.getDevice(), hostName);
    }
}
