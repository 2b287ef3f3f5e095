/*
 * Decides whether the vSAN datastores seen by one vCenter pass a post check, and returns false at
 * the first failed rule instead of throwing. checkVsan opens a vCenter session and reads the
 * summary and host mounts of the datastores through getMORPropertiesMapOfAContainer. It keeps
 * those whose summary type is vsan, requires at least one, and checks each against a fixed minimum
 * for capacity and free space. It then passes the set of mounted hosts to
 * checkIfVsanHostsUniqueVnicAndIPAddressForVsan. That method matches each host's vSAN port to the
 * host's vnic addresses, requires one vSAN port per host, the same upstream and downstream
 * addresses on every host, and no vSAN address used twice.
 */
package com.vmware.vcf.common.vsphere.plugins.action;

import com.vmware.evo.sddc.common.client.vmware.vsphere.InventoryService;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.util.VsanException;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Component to check the state of vsan resources.
 */

@Component
public class PostVsanCheck {

    private static final Logger logger = LoggerFactory.getLogger(PostVsanCheck.class);

    private static final String PROGRESS_POSTCHECK_VSAN = "Postcheck Virtual SAN";
    private static final String POST_CHECK_VSAN_SUCCESSFUL = "Virtual SAN post check is complete";
    /**
     * Lower bound applied separately to each vSAN datastore's total capacity and to its free
     * space, in the same units as the datastore summary values.
     */
    private static final long MINIMUM_FREE_CAPACITY_REQUIRED = 15569256448l;
    /**
     * Key into the addrMap used by checkForNetworkPartitioning; the matching downstream key is
     * written there as a literal.
     */
    private static final String UPSTREAM_ADDRESS = "upStreamAddress";

    @Autowired
    private VcManagerFactory vcManagerFactory;

    /**
     * Returns true only when every check passes; try-with-resources closes the vCenter session on
     * every path, including the early returns.
     */
    public boolean checkVsan(RemoteEndpoint vcCredential) {
        logger.info(PROGRESS_POSTCHECK_VSAN);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcCredential.getAddress(),
            vcCredential.getUsername(), vcCredential.getPassword())) {
            VsphereClient vsphereClient = vcManager.getClient();

            // The simple class name, "Datastore", is used both to pick the container view and as
            // the object type whose properties are fetched.
            String datastoreType = Datastore.class.getSimpleName();
            List<String> dsProp = new ArrayList<>();
            dsProp.add("summary");
            dsProp.add("host");

            Map<ManagedObjectReference, Map<String, Object>> datastorePropertiesMap =
                getMORPropertiesMapOfAContainer(vsphereClient, datastoreType, dsProp);

            Map<ManagedObjectReference, Datastore.Summary> vsanDatastoresSummary = new HashMap<>();
            ArrayList<Datastore.HostMount> vsanDatastoreHostMounts = new ArrayList<>();
            for (ManagedObjectReference dsMor : datastorePropertiesMap.keySet()) {
                Map<String, Object> propMap = datastorePropertiesMap.get(dsMor);
                // The fetch helper keeps only non-null values and drops objects with no requested
                // values, so a missing summary here means the datastore had a host list but no
                // summary; one such datastore fails the whole check.
                if (propMap.get("summary") == null) {
                    logger.error("No Summary Found for the datastore");
                    return false;
                }
                Datastore.Summary summary = (Datastore.Summary) propMap.get("summary");
                // The type match ignores case, so "vsan" and "VSAN" both count; non-vSAN
                // datastores are skipped without checking their host lists.
                if (summary.getType().equalsIgnoreCase("vsan")) {
                    vsanDatastoresSummary.put(dsMor, summary);
                    Datastore.HostMount[] hostMounts = (Datastore.HostMount[]) propMap.get("host");
                    if (hostMounts == null) {
                        logger.error("HostMounts not set for vsan Datastore");
                        return false;
                    }
                    vsanDatastoreHostMounts.addAll(Arrays.asList(hostMounts));
                }
            }
            // Fails only when no vSAN datastore was found; one or more vSAN datastores passes this
            // step.
            if (vsanDatastoresSummary.size() < 1) {
                logger.error("There should be more than one single vsanDatastore. The number of vsanDatastores is "
                    + vsanDatastoresSummary.size());
                return false;
            }
            for (Datastore.Summary summary : vsanDatastoresSummary.values()) {
                long datastoreCapacity = summary.getCapacity();
                long freeSpace = summary.getFreeSpace();
                // Both values must reach the minimum. For example, a datastore whose capacity is
                // above it but whose free space is one below it fails.
                if ((datastoreCapacity < MINIMUM_FREE_CAPACITY_REQUIRED) || (freeSpace < MINIMUM_FREE_CAPACITY_REQUIRED)) {
                    logger.error("VsanDatastore Capacity is below the required threshold required : {0}\n" +
                            "currentFree capacity {1}  capacity : {2}", MINIMUM_FREE_CAPACITY_REQUIRED, freeSpace,
                        datastoreCapacity);
                    return false;
                }
            }

            // A set, so a host that mounts several vSAN datastores is checked only once.
            Set<ManagedObjectReference> associatedHosts = new HashSet<>();
            for (Datastore.HostMount hostMount : vsanDatastoreHostMounts) {
                ManagedObjectReference hostMor = hostMount.getKey();
                if (hostMor == null) {
                    logger.error("No host mount found for vsanDatastore");
                    return false;
                }
                associatedHosts.add(hostMor);
            }
            return checkIfVsanHostsUniqueVnicAndIPAddressForVsan(vsphereClient, associatedHosts);
        }
    }

    /**
     * Walks the hosts in set order and shares addrMap and the address set across all of them, so
     * each host is compared with the hosts already seen; returns false at the first host that
     * breaks a rule.
     */
    private boolean checkIfVsanHostsUniqueVnicAndIPAddressForVsan(VsphereClient vsphereClient, Set<ManagedObjectReference> associatedHosts) throws VsanException {
        Map<String, String> addrMap = new HashMap<>();
        Set<String> vsanHostIpAddressSet = new HashSet<>();
        for (ManagedObjectReference hostMor : associatedHosts) {
            HostSystem host = vsphereClient.createStub(HostSystem.class, hostMor);
            // Per-host map from vnic device name to its addresses: the IPv4 address when it is
            // non-blank, otherwise every IPv6 address configured on that vnic.
            Map<String, List<String>> vnicToIpMap = new HashMap<>();
            for (com.vmware.vim.binding.vim.host.VirtualNic vnic : host.getConfig().getNetwork().getVnic()) {
                com.vmware.vim.binding.vim.host.IpConfig ip = vnic.getSpec().getIp();
                String vnicIpAddress = ip.getIpAddress();
                if (StringUtils.isNotBlank(vnicIpAddress)) {
                    // getOrDefault followed by put appends rather than replaces, so a device name
                    // seen on more than one vnic keeps all of its addresses.
                    List<String> vnicIpList = vnicToIpMap.getOrDefault(vnic.getDevice(), new ArrayList<>());
                    vnicIpList.add(vnicIpAddress);
                    vnicToIpMap.put(vnic.getDevice(), vnicIpList);
                } else {
                    if (ip.getIpV6Config() != null && ip.getIpV6Config().getIpV6Address() != null) {
                        IpConfig.IpV6Address[] ipV6Addresses = ip.getIpV6Config().getIpV6Address();
                        if (ipV6Addresses != null) {
                            for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                                List<String> vnicIpList =
                                    vnicToIpMap.getOrDefault(vnic.getDevice(), new ArrayList<>());
                                vnicIpList.add(ipV6Address.getIpAddress());
                                vnicToIpMap.put(vnic.getDevice(), vnicIpList);
                            }
                        }
                    }
                }
            }

            VsanSystem vsanSystem = vsphereClient.createStub(VsanSystem.class, host.getConfigManager().getVsanSystem());
            com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] portConfigs =
                vsanSystem.getConfig().getNetworkInfo().getPort();
            String vsanVmkNicDeviceName = null;
            // More than one vSAN port fails the host; with no port the device name stays null.
            if (portConfigs.length > 1) {
                logger.error("Multiple network interfaces found for the Vsan Component of the host Host System");
                return false;
            }
            for (com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig portConfig : portConfigs) {
                vsanVmkNicDeviceName = portConfig.getDevice();
                com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig = portConfig.getIpConfig();
                String vsanUpStreamAddr = ipConfig.getUpstreamIpAddress();
                String vsanDownStreamAddr = ipConfig.getDownstreamIpAddress();
                // Compares this port's upstream and downstream addresses with the ones recorded
                // from earlier hosts.
                if (!checkForNetworkPartitioning(addrMap, vsanUpStreamAddr, vsanDownStreamAddr)) {
                    return false;
                }
            }
            List<String> hostVsanVnicIpList = vnicToIpMap.get(vsanVmkNicDeviceName);
            if (hostVsanVnicIpList == null) {
                logger.error("No Ip found for the Vsan Vmknic of the host");
                return false;
            }

            for (String hostVsanVnicIpAddress : hostVsanVnicIpList) {
                if (vsanHostIpAddressSet.contains(hostVsanVnicIpAddress)) {
                    logger.error("Duplicate Ip assigned to Vsan Vmknic");
                    return false;
                } else {
                    vsanHostIpAddressSet.add(hostVsanVnicIpAddress);
                }
            }
        }
        logger.info(POST_CHECK_VSAN_SUCCESSFUL);
        return true;
    }

    /**
     * Records the first upstream and downstream addresses in addrMap and requires every later call
     * to pass equal ones. A null stored first reads back as absent, so the next address becomes
     * the reference. A null address given against a recorded one fails.
     */
    private boolean checkForNetworkPartitioning(Map<String, String> addrMap, String vsanUpStreamAddr, String vsanDownStreamAddr) {
        if (addrMap.get(UPSTREAM_ADDRESS) != null) {
            {
                if (!addrMap.get(UPSTREAM_ADDRESS).equals(vsanUpStreamAddr)) {
                    logger.error("Network Partition detected in the vsan cluster");
                    return false;
                }
            }
        } else {
            addrMap.put(UPSTREAM_ADDRESS, vsanUpStreamAddr);
        }
        if (addrMap.get("downStreamAddress") != null) {
            {
                if (!addrMap.get("downStreamAddress").equals(vsanDownStreamAddr)) {
                    logger.error("Network Partition detected in the vsan cluster");
                    return false;
                }
            }
        } else {
            addrMap.put("downStreamAddress", vsanDownStreamAddr);
        }
        return true;
    }

    /**
     * Fetches the properties of MORs of a container for
     * a given container type.
     * @param containerType container type
     */
    Map<ManagedObjectReference, Map<String, Object>> getMORPropertiesMapOfAContainer(
        VsphereClient vsphereClient,
        String containerType,
        List<String> properties) {
        // Keeps, for each object, only the requested properties with non-null values and leaves
        // out objects with none; a null properties list therefore yields an empty map.
        Map<ManagedObjectReference, Map<String, Object>> result = new HashMap<>();
        Map<ManagedObjectReference, com.vmware.vim.binding.vmodl.DynamicProperty[]> containerPropertiesMap =
            InventoryService.getInstance().fetchPropertiesByType(vsphereClient.getPropertyCollector(),
                vsphereClient.getContainerView(containerType), containerType);
        for (ManagedObjectReference containerMor : containerPropertiesMap.keySet()) {
            com.vmware.vim.binding.vmodl.DynamicProperty[] propSet =
                containerPropertiesMap.get(containerMor);
            Map<String, Object> propMap = new HashMap<>();
            if (propSet != null) {
                for (com.vmware.vim.binding.vmodl.DynamicProperty prop : propSet) {
                    String propName = prop.getName();
                    if (properties != null && properties.contains(propName) && (prop.getVal() != null)) {
                        propMap.put(propName, prop.getVal());
                    }
                }
            }
            if (!propMap.isEmpty()) {
                result.put(containerMor, propMap);
            }
        }
        return result;
    }
}
