/*
 * Answers two questions about a vCenter cluster through the VcManagerBase passed to each public
 * method. getClusterHostsConnectedUplinksByVds keeps the distributed switches whose host
 * membership includes every connected host of the cluster. For each such switch it maps each
 * host's ports to uplink names by proxy-host MOR and connectee NIC key, and drops the switch if
 * any host has none. getDVSWithManagementVmk instead follows each connected host's
 * management-tagged VMkernel NIC to its distributed switch by UUID, recording the port group key
 * in a set the caller supplies. NetworkService is used only to choose among several management
 * NICs by IP address.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class VcManagerHelper {

    /**
     * Used only by getVmkWithMatchingHostAddress, to tell an IPv4 literal from a host name and to
     * resolve the latter.
     */
    private final NetworkService networkService;

    /**
     * Finds the VDSes connected to all connected hosts of the given cluster, together with the uplinks
     * of those hosts on each VDS. A VDS is left out if any of the hosts has no uplink on it.
     */
    public Map<DistributedVirtualSwitch, Set<String>> getClusterHostsConnectedUplinksByVds(@NonNull final VcManagerBase vcManager,
                                                                                           @NonNull final String clusterMorValue) {
        // Unlike getDVSWithManagementVmk, failures here are logged with the cluster MOR and
        // rethrown unchanged, not turned into an empty result.
        try {
            final Map<DistributedVirtualSwitch, Set<String>> uplinksByDvs = new HashMap<>();

            //Getting List of Host Connected to a Cluster
            final String clusterName = vcManager.getClusterNameByMoid(clusterMorValue);
            // Only connected hosts take part, so a disconnected host neither has to be a member of
            // a switch nor has to have uplinks on it.
            final Set<String> connectedHostnames = getClusterConnectedHostnames(vcManager, clusterMorValue);
            final Map<String, String> hostMorValueByName = vcManager.getHostMorValueByName(connectedHostnames);

            //Checking if any VDS is connected to Hosts
            final Set<DistributedVirtualSwitch> clusterHostsConnectedVdses = getClusterHostsConnectedVdses(vcManager, connectedHostnames);
            // The names serve only the log line and the emptiness check; the switch objects
            // themselves drive the loop below.
            final Set<String> clusterHostsConnectedVdsNames = CollectionUtils.emptyIfNull(clusterHostsConnectedVdses)
                    .stream().map(DistributedVirtualSwitch::getName).collect(Collectors.toSet());

            log.debug("Connected hosts {} of the cluster {} (MOR: {}) connected to VDSes: {}",
                    connectedHostnames, clusterName, clusterMorValue, clusterHostsConnectedVdsNames);

            // The returned map is an empty, mutable HashMap when no switch has all connected hosts
            // as members.
            if (CollectionUtils.isEmpty(clusterHostsConnectedVdsNames)) {
                log.warn("The connected hosts {} of the cluster {} (MOR: {}) are not connected to any VDS!!!",
                        connectedHostnames, clusterName, clusterMorValue);
                return uplinksByDvs;
            }

            // If the cluster has no connected hosts, every switch passes the membership filter,
            // but each yields an empty uplink set and is skipped, so the map stays empty.
            for (DistributedVirtualSwitch dvs : clusterHostsConnectedVdses) {
                // Only non-empty sets are stored, so every switch in the result has at least one
                // uplink name.
                Set<String> uplinksForDvs = getDvsWithUplinksFromHosts(vcManager, dvs, clusterName, connectedHostnames, hostMorValueByName);
                if (CollectionUtils.isNotEmpty(uplinksForDvs)) {
                    uplinksByDvs.put(dvs, uplinksForDvs);
                }
            }

            log.debug("Uplinks by Dvs : {}", uplinksByDvs);
            return uplinksByDvs;
        } catch (Exception e) {
            log.error("Error while finding all Hosts of the cluster {} connected to VDSes and their Uplinks.",
                    clusterMorValue);
            throw e;
        }
    }

    /**
     * Builds, for one switch, each host's set of uplink names and returns their union, or an empty
     * set when the switch has no ports or any host has no uplink on it. Example: host A gives
     * {uplink1, uplink2} and host B gives {uplink1}, so the result is {uplink1, uplink2}. If B
     * gave {}, the result would be {}. Every name in connectedHostnames needs an entry in
     * hostMorValueByName, because getVmnicToUplinkMap rejects a null MOR value.
     */
    public Set<String> getDvsWithUplinksFromHosts(VcManagerBase vcManager, DistributedVirtualSwitch dvs, String clusterName,
                                                   Set<String> connectedHostnames, Map<String, String> hostMorValueByName) {
        String dvsName = dvs.getName();
        // The MOR value appears only in log messages.
        String dvsMoid = dvs._getRef().getValue();

        //Getting Distributed Virtual Ports for each DVS
        final Set<DistributedVirtualPort> vdsDistributedVirtualPorts = vcManager.getVdsDistributedVirtualPorts(dvs);

        if (CollectionUtils.isEmpty(vdsDistributedVirtualPorts)) {
            log.debug("Skipping the DVS {} (MOR: {}) as it does not have any Distributed Virtual Ports",
                    dvsName, dvsMoid);
            return new HashSet<>();
        }

        //Getting Vmnic(s) connected to DVS for each host
        Map<String, Set<String>> uplinksByHostName = new HashMap<>();
        // Only the map's values (port names) are kept, so two NICs on the same uplink name count
        // once for that host.
        connectedHostnames.forEach(hostName ->
                uplinksByHostName.put(hostName,
                        new HashSet<>(getVmnicToUplinkMap(hostName,
                                hostMorValueByName.get(hostName),
                                vdsDistributedVirtualPorts).values())
                )
        );

        log.debug("Uplinks from each Host of the Cluster connected to DVS {} (MOR: {}): {}",
                dvsName, dvsMoid, GsonUtil.toJson(uplinksByHostName));

        // Any single host with an empty set is enough to reject the whole switch.
        Set<String> hostsWithNoUplinksToDvs = uplinksByHostName.keySet()
                .stream()
                .filter(hostName -> CollectionUtils.isEmpty(uplinksByHostName.get(hostName)))
                .collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(hostsWithNoUplinksToDvs)) {
            log.warn("Skipping the DVS {} (MOR: {}) as connected Hosts {} of the cluster {}" +
                            " do not have any VMNic(s) connected to it as Uplinks.",
                    dvsName, dvsMoid, hostsWithNoUplinksToDvs, clusterName);
            return new HashSet<>();
        }

        // After the union, uplink names are no longer tied to the hosts that contributed them.
        Set<String> dvsUplinks = uplinksByHostName.values()
                .stream().flatMap(Set::stream).collect(Collectors.toSet());
        log.debug("Uplinks from all Hosts of the cluster {} connected to the DVS {} (MOR: {}): {}",
                clusterName, dvsName, dvsMoid, dvsUplinks);
        return dvsUplinks;
    }


    /**
     * Getting Connected Host Names for the given cluster MOR.
     * @param vcManager VC Manager instance
     * @param clusterMorValue cluster MOR value
     * @return Set of Connected Host Names.
     */
    public Set<String> getClusterConnectedHostnames(@NonNull final VcManagerBase vcManager,
                                                     @NonNull final String clusterMorValue) {
        final Set<String> hostNames = vcManager.getHostnamesForClusterByMoid(clusterMorValue);
        // Connection state is checked on a list copy of the cluster's host names; names that fail
        // the check are dropped from the result.
        final Set<String> connectedHosts = vcManager.getConnectedHosts(new ArrayList<>(hostNames));
        log.debug("All Hosts: {}; Connected hosts: {}", hostNames, connectedHosts);
        return connectedHosts;
    }

    /**
     * Maps each host name to its HostSystem MOR in input order. The list is unmodifiable and is
     * only used in a containsAll check.
     */
    private List<ManagedObjectReference> getHostMors(@NonNull final VcManagerBase vcManager,
                                                     @NonNull final Collection<String> hostNames) {

        return hostNames.stream()
                .map(hostName -> vcManager.getMorByTypeAndName(HostSystem.class, hostName))
                .toList();
    }

    /**
     * Keeps a switch when the MORs of its member hosts contain every MOR from hostNames. Extra
     * member hosts outside the cluster do not disqualify it.
     */
    private Set<DistributedVirtualSwitch> getClusterHostsConnectedVdses(@NonNull final VcManagerBase vcManager,
                                                                        @NonNull final Collection<String> hostNames) {
        List<ManagedObjectReference> hostMors = getHostMors(vcManager, hostNames);
        final Set<DistributedVirtualSwitch> allVdses = vcManager.getDvsStream().collect(Collectors.toSet());
        return allVdses.stream().filter(vds -> {
            // A switch with no host members gets an empty set, which passes containsAll only when
            // hostNames is empty.
            HostMember[] hostMembers = vds.getConfig().getHost();
            Set<ManagedObjectReference> dvsHostMors = new HashSet<>();
            if (hostMembers != null) {
                dvsHostMors = Arrays.stream(hostMembers)
                        .map(hostMember -> hostMember.getConfig().getHost())
                        .collect(Collectors.toSet());
            }
            return dvsHostMors.containsAll(hostMors);
        }).collect(Collectors.toSet());
    }

    /**
     * Scans every port of the switch and keeps those whose proxy host MOR value matches
     * hostMorValue exactly (case-sensitive) and that have a connectee, mapping the connectee's NIC
     * key to the port's configured name. Example: ports P1 (proxy host-10, NIC nicA, name uplink1)
     * and P2 (proxy host-11, NIC nicB, name uplink2) with hostMorValue host-10 give
     * {nicA=uplink1}. If two matching ports share a NIC key, the one iterated last wins.
     */
    public Map<String, String> getVmnicToUplinkMap(@NonNull final String hostName,
                                                    @NonNull final String hostMorValue, @NonNull final Set<DistributedVirtualPort> vdsDistributedVirtualPorts) {
        if (CollectionUtils.isNotEmpty(vdsDistributedVirtualPorts)) {
            final Map<String, String> vmnicToUplinkMap = new HashMap<>();

            vdsDistributedVirtualPorts.forEach(
                    dvPort -> {
                        ManagedObjectReference proxyHost = dvPort.getProxyHost();
                        if (Objects.nonNull(proxyHost)) {
                            if (Strings.CS.equals(hostMorValue, proxyHost.getValue()) && Objects.nonNull(dvPort.getConnectee())) {
                                vmnicToUplinkMap.put(dvPort.getConnectee().getNicKey(), dvPort.getConfig().getName());
                            }
                        } else {
                            // A port without a proxy host is only logged and skipped; it cannot be
                            // attributed to any host.
                            log.warn("Invalid Distributed Virtual Port with Key {} as its Proxy Host is Null.",
                                    dvPort.getKey());
                        }
                    }
            );

            log.debug("Host {} (MOR: {}} VMNic to Uplink Mapping: {}", hostName,
                    hostMorValue, vmnicToUplinkMap);
            return vmnicToUplinkMap;
        } else {
            // The empty map is immutable; callers here only read its values.
            return Collections.emptyMap();
        }
    }

    /**
     * Walks every connected host of the cluster and collects the distinct switches carrying each
     * host's management vmk. The result is all-or-nothing: if any single host lacks a management
     * vmk, an IP match among several, a switch UUID or a switch found by that UUID, or if any
     * exception occurs, the whole method returns an empty set. mgmtVmkPGKeys must be a mutable
     * set. It is filled in place, and keys added for earlier hosts stay there even when a later
     * host causes the empty return.
     */
    public Set<VmwareDistributedVirtualSwitch> getDVSWithManagementVmk(@NonNull final VcManagerBase vcManager,
                                                                        @NonNull final String clusterMorValue,
                                                                        final Set<String> mgmtVmkPGKeys) {

        final String clusterName = vcManager.getClusterNameByMoid(clusterMorValue);
        log.info("Preparing the list of DVSes associated with the vmk with Management Tag for the hosts of the cluster {}", clusterName);
        // Keyed by switch name, so a switch shared by several hosts is stored once.
        final Map<String, VmwareDistributedVirtualSwitch> dvsNameByVmwareDvs = new HashMap<>();
        try {
            final Set<String> hostNames = vcManager.getHostnamesForClusterByMoid(clusterMorValue);
            final Set<String> connectedHosts = vcManager.getConnectedHosts(new ArrayList<>(hostNames));
            // Host MORs come from vcManager.getHostMors here, not from this class's private
            // getHostMors.
            final List<ManagedObjectReference> clusterHostMors = vcManager.getHostMors(new ArrayList<>(connectedHosts)).toList();

            for (ManagedObjectReference clusterHostMor : clusterHostMors) {
                HostSystem hostSystem = vcManager.getHostSystem(clusterHostMor);
                log.info("Checking if the vmk with Management Tag for host {} - {} is associated with the VDS", hostSystem.getName(), clusterHostMor.getValue());

                /** NOTE: if the vmk is associated with VSS instead of VDS, no value will be received for the DistributedVirtualPort */
                VirtualNicManager vnicManager = vcManager.getVirtualNicManager(clusterHostMor);

                // Asks the host for the NIC configuration of the management NIC type, passed as
                // the enum's string form.
                VirtualNicManager.NetConfig vmNetConfig = vnicManager.queryNetConfig(VirtualNicManager.NicType.management.toString());
                /*
                 * The selectedvNic field specifies which VirtualNic has been tagged with the specified type and selected for use with this service.
                 * This might be null if an operation is in progress to set the VirtualNic types, or if none of the candidate VirtualNics currently exist.
                 */
                Set<VirtualNic> listOfVmksWithMgmtTag =
                        new TreeSet<>(Comparator.comparing(VirtualNic::getKey));

                // The TreeSet orders and deduplicates NICs by key, which fixes the order in which
                // getVmkWithMatchingHostAddress compares addresses.
                listOfVmksWithMgmtTag.addAll(getSelectedVmkFromCandidateVmk(vmNetConfig));
                log.debug("List of vmks with Management Tag {} for host {}", listOfVmksWithMgmtTag, hostSystem.getName());

                // A host with no selected management vmk empties the result for the whole cluster.
                if (CollectionUtils.isEmpty(listOfVmksWithMgmtTag)) {
                    log.error("Not found any vmk with Management Tag for host {}", hostSystem.getName());
                    return new HashSet<>();
                }

                // The host's inventory name serves as its address, either an IPv4 literal or a
                // name to resolve.
                VirtualNic vmkWithMgmtTag = getVmkWithMatchingHostAddress(listOfVmksWithMgmtTag, hostSystem.getName());
                if (vmkWithMgmtTag == null) {
                    log.error("Not found any vmk with Management Tag matching with Ip Address for host {}.", hostSystem.getName());
                    return new HashSet<>();
                }

                // Null when the vmk has no distributed port connection or its switch UUID is
                // empty, as happens for a vmk on a standard switch.
                String dvsUuid = getDistributedSwitchUuid(vmkWithMgmtTag);

                if (StringUtils.isEmpty(dvsUuid)) {
                    log.error("Not found any VDS associated with the vmk with Management Tag for host {}.",
                            hostSystem.getName());
                    return new HashSet<>();
                }

                log.debug("Found DVS associated with vmk with Management Tag for host {}: {}", hostSystem.getName(), dvsUuid);

                Optional<VmwareDistributedVirtualSwitch> optionalDvs = vcManager.getVmwareDistributedVirtualSwitchByDvsUuid(dvsUuid);

                if (optionalDvs.isPresent()) {
                    VmwareDistributedVirtualSwitch vmwareDistributedVirtualSwitch = optionalDvs.get();
                    log.debug("Found DVS name by UUID ({}): {}", dvsUuid, vmwareDistributedVirtualSwitch.getName());
                    dvsNameByVmwareDvs.put(vmwareDistributedVirtualSwitch.getName(), vmwareDistributedVirtualSwitch);
                    // The key can be null when the port connection has no port group key, and it
                    // is still added to the caller's set.
                    String portGroupKey = getPortGroupKey(vmkWithMgmtTag);
                    mgmtVmkPGKeys.add(portGroupKey);
                } else {
                    log.error("Not found DVS name by UUID ({}).", dvsUuid);
                    return new HashSet<>();
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed here and turned into an empty set.
            log.error("Error while preparing the list of VDSes associated with the vmk with Management Tag for the hosts of the cluster: {}", clusterName, e);
            return new HashSet<>();
        }
        Set<VmwareDistributedVirtualSwitch> foundDvsWithManagementVmk = CollectionUtils.emptyIfNull(dvsNameByVmwareDvs.values())
                    .stream().collect(Collectors.toSet());
        log.info("Found DVSes associated with vmk with Management Tag for hosts of the cluster {}: {}",
                clusterName, foundDvsWithManagementVmk);
        return foundDvsWithManagementVmk;
    }

    /**
     * Return the UUID of the distributed switch associated with the vmk with Management tag
     *
     * @param vmksWithMgmtTag vmk with Management tag and its distributed virtual port
     * @return The UUID of the distributed switch associated with the vmk with Management tag
     */
    private String getDistributedSwitchUuid(VirtualNic vmksWithMgmtTag) {
        // Returns the switch UUID from the vmk's distributed port connection, or null when there
        // is no connection or its UUID is empty.
        PortConnection portConnection = vmksWithMgmtTag.getSpec().getDistributedVirtualPort();
        if (portConnection != null && StringUtils.isNotEmpty(portConnection.getSwitchUuid())) {
            log.info("Found the VDS UUID {} associated with host's device (vmk) {}",
                    portConnection.getSwitchUuid(), vmksWithMgmtTag.getDevice());
            return portConnection.getSwitchUuid();
        }

        log.warn("The distributed virtual port is not set for device {}", vmksWithMgmtTag.getDevice());
        return null;
    }

    /**
     * @param vmksWithMgmtTag vmk with Management tag and its distributed virtual port
     * @return port group key of the vmk with Management tag
     */
    private String getPortGroupKey(VirtualNic vmksWithMgmtTag) {
        // Same lookup as getDistributedSwitchUuid, but for the port group key.
        PortConnection portConnection = vmksWithMgmtTag.getSpec().getDistributedVirtualPort();
        if (portConnection != null && StringUtils.isNotEmpty(portConnection.getPortgroupKey())) {
            log.info("Found the Port Group Key {} associated with host's device (vmk) {}",
                    portConnection.getPortgroupKey(), vmksWithMgmtTag.getDevice());
            return portConnection.getPortgroupKey();
        }

        log.warn("The distributed virtual port is not set for device {}", vmksWithMgmtTag.getDevice());
        return null;
    }

    /**
     * Return a set of vmk with Management Tag
     */
    private Set<VirtualNic> getSelectedVmkFromCandidateVmk(VirtualNicManager.NetConfig netConfig) {
        // Keeps candidate NICs whose key appears in the selected-NIC list. A null config or a null
        // array gives an empty set. Example: selected [k1] with candidates k1 and k2 gives {k1}.
        Set<VirtualNic> vmks = new HashSet<>();
        if (netConfig == null) {
            return vmks;
        }
        List<String> selectedVnic =
                netConfig.getSelectedVnic() != null ? Arrays.asList(netConfig.getSelectedVnic()) : Arrays.asList();
        if (netConfig.getCandidateVnic() != null) {
            for (VirtualNic hostVirtualNic : netConfig.getCandidateVnic()) {
                if (selectedVnic.contains(hostVirtualNic.getKey())) {
                    vmks.add(hostVirtualNic);
                }
            }
        }
        return vmks;
    }

    /**
     * Get VMK that match host address.
     *
     * @param vmksWithManagementTag - List of vmk with Management tag
     * @param hostAddress           - host address on VC
     * @return VMK that match host address.
     * <p>
     * If there were multiple management vmks, then host address comes as an assistance.
     */
    private VirtualNic getVmkWithMatchingHostAddress(Set<VirtualNic> vmksWithManagementTag, String hostAddress) {
        // A single management vmk is returned without any IP check, even if its address differs
        // from the host's.
        if (vmksWithManagementTag.size() == 1) {
            return vmksWithManagementTag.iterator().next();
        }

        // Any address that isValidIpv4 rejects is treated as a host name and resolved before
        // comparison.
        boolean isFqdn = !networkService.isValidIpv4(hostAddress);
        if (isFqdn) {
            log.debug("Host is registered using FQDN {}", hostAddress);
        } else {
            log.debug("Host is registered using Ip Address {}", hostAddress);
        }

        String hostIpAddress = isFqdn ? networkService.resolveFqdnAddress(hostAddress) : hostAddress;

        log.info("Selecting the VMK associated with the Ip Address {}", hostIpAddress);

        // Iteration follows the TreeSet's key order, so the first NIC by key with a matching
        // address wins.
        for (VirtualNic vnic : vmksWithManagementTag) {
            IpConfig ipConfig = vnic.getSpec().getIp();
            if (ipConfig != null) {
                String ipAddress = ipConfig.getIpAddress();
                log.debug("Ip Address {} belongs to the device {}", ipAddress, vnic.getDevice());
                // The comparison is an exact string match, so the resolved address must have the
                // same textual form as the vmk's configured address. A vmk without IP
                // configuration is skipped.
                if (hostIpAddress.equals(ipAddress)) {
                    log.info("Found the vmk {} associated with the Ip Address {}", vnic.getDevice(), hostIpAddress);
                    return vnic;
                }
            }
        }

        log.warn("Not found any vmk with Management Tag associated with the Ip Address {}", hostIpAddress);

        // Null makes getDVSWithManagementVmk return an empty set for the whole cluster.
        return null;
    }
}
