/*
 * Reads the physical NICs of ESXi hosts through a vCenter connection built from a Resource's IP
 * and credentials, marks those reported in use, applies a selector predicate and sorts by name.
 * The public methods build on that path to group NICs per host, check new hosts against the vmnics
 * an existing cluster host has on a converged VDS, and find NICs whose name and link speed match
 * across hosts. The only shared state is the injected manager factory. Each call that reaches
 * vCenter opens its own manager and closes it with try-with-resources.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.google.gson.Gson;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vcf.vsphere.plugin.model.common.HostPhysicalNic;
import com.vmware.vcf.vsphere.plugin.model.common.PhysicalNic;
import com.vmware.vcf.vsphere.plugin.model.request.Resource;
import com.vmware.vcf.vsphere.plugin.service.criteria.PhysicalNicSelectCriteriaFactory;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class NICServicePlugin {
    /**
     * Used with HA_HOST to address a host's own HostSystem object when connecting straight to an
     * ESXi host rather than to vCenter; "ha-host" is the fixed moid a standalone ESXi host gives
     * its HostSystem.
     */
    private static final String HOST_SYSTEM_MOR_TYPE = "HostSystem";
    public static final String HA_HOST = "ha-host";

    /**
     * Source of every connection in this class; each call creates a fresh manager or client from
     * the Resource's IP, username and password.
     */
    @Autowired
    VcManagerFactory vcManagerFactory;

    /**
     * Returns one entry per host name, in the given order, holding the NICs that pass
     * SelectUsablePnics. An entry is null when a host yields no such NICs, because
     * buildHostPhysicalNic returns null for an empty list. A null or empty host list is rejected
     * by Validate.notEmpty.
     */
    public List<HostPhysicalNic> getHostsFreePnics(Resource resource, List<String> hostNames) throws Exception {

        Validate.notEmpty(hostNames, "hostnames are empty");
        List<HostPhysicalNic> hostPhysicalNics = new ArrayList<>();
        for (String host : hostNames) {
            List<PhysicalNic> hostNics = getHostsPnics(resource, host, new PhysicalNicSelectCriteriaFactory.SelectUsablePnics());
            hostPhysicalNics.add(buildHostPhysicalNic(host, hostNics, 0));
        }
        return hostPhysicalNics;
    }

    /**
     * Same per-host grouping as getHostsFreePnics but with no filter and no check on the host
     * list; hosts with no NICs again give null entries.
     */
    public List<HostPhysicalNic> getAllPnics(Resource resource, List<String> hostNames) {

        List<HostPhysicalNic> hostPhysicalNics = new ArrayList<>();
        for (String host : hostNames) {
            List<PhysicalNic> hostNics = getHostsPnics(resource, host);
            hostPhysicalNics.add(buildHostPhysicalNic(host, hostNics, 0));
        }
        return hostPhysicalNics;
    }

    public List<PhysicalNic> getHostsPnics(Resource resource, String hostName) {
        return getHostsPnics(resource, hostName, new PhysicalNicSelectCriteriaFactory.SelectAll());
    }

    /**
     * The selector runs only when it is non-null and the list has entries, so a null selector
     * returns every NIC. A failed vCenter call yields an empty list from getAllPhysicalNicsForHost
     * rather than an exception, so callers see "no NICs" in that case.
     */
    public List<PhysicalNic> getHostsPnics(Resource resource, String hostName, Predicate<PhysicalNic> selector) {
        List<PhysicalNic> pNics = getAllPhysicalNicsForHost(resource, hostName);
        log.debug("Pnics {} ", new Gson().toJson(pNics));
        if (null != selector && CollectionUtils.isNotEmpty(pNics)) {
            pNics = pNics.stream().filter(selector).collect(Collectors.toList());
        }

        if (CollectionUtils.isNotEmpty(pNics)) {
            // String order, not numeric: vmnic0, vmnic1, vmnic10, vmnic2. Later steps that
            // intersect name lists or pick first matches inherit this order.
            Collections.sort(pNics, (nic1, nic2) -> nic1.getName().compareTo(nic2.getName()));
        }
        return pNics;
    }

    public List<PhysicalNic> getHostsPnics(Resource resource, String hostName, int speed) {
        return getHostsPnics(resource, hostName, new PhysicalNicSelectCriteriaFactory.SelectFreePnicsWithSameGivenSpeed(speed));
    }

    /**
     *  Checks host pnic compatibility between new hosts in spec and hosts added to cluster
     *
     * @param resource
     * @param hostNamesFromSpec : Set of host names given in the spec
     * @param existingHostName: host which is already part of the cluster
     * @param convergedVdsMoid: vcenter moID of converged VDS
     * @return true if compatible
     * @throws Exception : if the free vmnics of the hosts from spec don't match the existing host's vmnics
     */
    public boolean checkHostPnicCompatibilityWithHostsInCluster(Resource resource, Set<String> hostNamesFromSpec, String existingHostName, String convergedVdsMoid) throws Exception {
        // All four inputs are checked before any connection is opened; a failed check throws from
        // PluginUtils.
        PluginUtils.checkNullParam(resource, "resource");
        PluginUtils.checkEmptyParam(hostNamesFromSpec, "host names from spec");
        PluginUtils.checkBlankParam(existingHostName, "esxisting host name");
        PluginUtils.checkBlankParam(convergedVdsMoid, "converged VDS");
        List<String> vmnicsAttachedToCvds = null;
        try (VcManagerBase vcManager = getVcManager(resource)) {
            // Counts the spec hosts already joined to the converged VDS; when that count equals
            // the set size, every spec host is already attached and the method returns true
            // without comparing vmnics.
            int hostsAttachedToCvds = (int) hostNamesFromSpec.stream().
                    filter(hostName -> vcManager.isHostAddedToDvSwitch(hostName, convergedVdsMoid))
                    .count();
            if (hostsAttachedToCvds == hostNamesFromSpec.size()) {
                log.info("Vmnics are already attached to converged VDS for hosts provided in spec");
                return true;
            }
            // The names the existing host has on the VDS form the reference set that every spec
            // host must have free and that later steps compare against.
            vmnicsAttachedToCvds = vcManager.getHostVmnicsAttachedtoVds(existingHostName, convergedVdsMoid);
            log.info("Vmnic names attached to converged VDS : {} for existing host {}", vmnicsAttachedToCvds, existingHostName);
        }

        // Get the free vmnic's of hosts from spec
        List<HostPhysicalNic> hostToFreePnics = getHostsFreePnics(resource, new ArrayList<>(hostNamesFromSpec));
        log.info("Free vmnics of hosts from spec : {}", hostToFreePnics);

        for (HostPhysicalNic hostPnic : hostToFreePnics) {
            // A null entry means that spec host had no usable NICs at all; the entry carries no
            // host name, so the message lists the whole spec set.
            if (hostPnic == null) {
                throw new Exception(String.format("A host from spec %s is not having free vmnic from %s" +
                        " fetched from existing host", hostNamesFromSpec, vmnicsAttachedToCvds));
            }
            List<String> hostPnicNames = getHostPnicNames(hostPnic.getPhysicalNics());
            log.info("Checking for host from spec {} having free vmnics {}", hostPnic.getHostName(), hostPnicNames);
            // Extra free NICs are allowed, only the reference names are required. Example:
            // reference [vmnic0, vmnic1] passes against free [vmnic0, vmnic1, vmnic2] and fails
            // against [vmnic0, vmnic2].
            if (!hostPnicNames.containsAll(vmnicsAttachedToCvds)) {
                throw new Exception(String.format("Host from spec %s is not having free vmnic from %s" +
                        " fetched from existing host", hostPnic.getHostName(), vmnicsAttachedToCvds));
            }
        }

        // Get properties of vmnics attached to Cvds
        List<PhysicalNic> allPnics = getHostsPnics(resource, existingHostName);
        List<PhysicalNic> existingHostPnicsCvds = new ArrayList<>();
        // Keeps only the existing host's NICs whose names are in the reference set, giving the
        // speed baseline for the check below.
        for (PhysicalNic pnic : allPnics) {
            if (vmnicsAttachedToCvds.contains(pnic.getName())) {
                existingHostPnicsCvds.add(pnic);
            }
        }
        log.info("Vmnics attached to converged VDS : {} for existing host {}", existingHostPnicsCvds, existingHostName);

        // Check if vmnics properties on new host matches with existing host
        checkVmnicsSpeedWithExistingHost(hostToFreePnics, existingHostPnicsCvds);
        return true;
    }

    /**
     * NICs that are null or have no name are skipped, so they can never satisfy the containsAll
     * check.
     */
    private List<String> getHostPnicNames(List<PhysicalNic> hostPnics) {
        return hostPnics.stream()
                .filter(pnic -> pnic != null && pnic.getName() != null)
                .map(pnic -> pnic.getName())
                .collect(Collectors.toList());
    }

    /**
     * For each new host, every free NIC that shares a name with a reference NIC must have the same
     * linkSpeedMB; free NICs with no reference counterpart are ignored. The number of matched
     * names must then equal the number of reference NICs. Example: reference vmnic0@10000 and
     * vmnic1@10000, new host free vmnic0@10000 and vmnic1@25000 throws on vmnic1; free
     * vmnic0@10000 alone throws on the count (1 vs 2).
     */
    private void checkVmnicsSpeedWithExistingHost(List<HostPhysicalNic> freePnics,
                                                  List<PhysicalNic> existingHostPnicsAttachedToCvds) throws Exception {
        for (HostPhysicalNic hostPnic : freePnics) {
            List<String> vmnicsValidatedOnNewHost = new ArrayList<>();
            for (PhysicalNic pnic : hostPnic.getPhysicalNics()) {
                log.info("Validation for PhysicalNic {} on host {}", pnic, hostPnic.getHostName());
                Optional<PhysicalNic> matchingVmnics = existingHostPnicsAttachedToCvds.stream().filter(
                        existingHostPnic -> existingHostPnic.getName() != null &&
                        existingHostPnic.getName().equals(pnic.getName())).findFirst();
                if  (matchingVmnics.isPresent()) {
                    PhysicalNic matchVmnics = matchingVmnics.get();
                    if (matchVmnics != null) {
                        // Integer.equals compares values, so two boxed speeds such as 10000 match
                        // even though they are separate objects.
                        if (!matchVmnics.getLinkSpeedMB().equals(pnic.getLinkSpeedMB())) {
                            throw new Exception(String.format("Vmnic %s with link speed %s on host %s is not matching with" +
                                            " existing host vmnic %s with link speed %s", pnic.getName(), pnic.getLinkSpeedMB(),
                                    hostPnic.getHostName(), matchVmnics.getName(), matchVmnics.getLinkSpeedMB()));
                        }
                        vmnicsValidatedOnNewHost.add(pnic.getName());
                    }
                }
            }
            log.info("Verifying if vmnics validated on the new hosts {} " +
                    "matches with the overlay vmnics {}", vmnicsValidatedOnNewHost, existingHostPnicsAttachedToCvds);
            // Catches reference vmnics that found no same-named free NIC on this host, since the
            // loop above only visits NICs the new host has.
            if (vmnicsValidatedOnNewHost.size() != existingHostPnicsAttachedToCvds.size()) {
                throw new Exception(String.format("Vmnics validated on new host %s does not match existing host" +
                                " vmnics attached to Cvds %s", vmnicsValidatedOnNewHost.toString(),
                        existingHostPnicsAttachedToCvds.toString()));
            }
        }
    }

    /**
     * Needs at least three hosts. Each host's NICs, unfiltered, are keyed as "name_speed"; the
     * keys are intersected across all hosts, and each host gets its own NIC for every common key.
     * Example: A has vmnic0_10000 and vmnic1_10000, B has vmnic0_10000 and vmnic1_1000, C matches
     * A; the common list is [vmnic0_10000] and every host gets only its vmnic0.
     */
    public List<HostPhysicalNic> getCompatiblePnicsAcrossHosts(Resource resource, List<String> hostNames) throws Exception {

        log.debug("Getting compatible pnics for {}", hostNames);
        Validate.notEmpty(hostNames, "hostnames are empty");
        if (hostNames.size() < 3) {
            throw new IllegalArgumentException("Provide at least three host to run compatibility");
        }
        List<List<PhysicalNic>> allHostsNics = new ArrayList<>();
        int numberOfHosts = hostNames.size();
        // Both arrays are indexed by position in hostNames, so slot i always belongs to
        // hostNames.get(i) in both the build and output loops.
        List<String>[] nameSpeedLists = new ArrayList[numberOfHosts];
        Map<String, PhysicalNic>[] nameSpeedToMapPnic = new HashMap[numberOfHosts];
        for (int i = 0; i < hostNames.size(); i++) {
            List<PhysicalNic> currHostNics = getHostsPnics(resource, hostNames.get(i), new PhysicalNicSelectCriteriaFactory.SelectAll());
            // An empty list aborts the whole check; this also covers a host whose vCenter lookup
            // failed, since that returns an empty list.
            if (CollectionUtils.isEmpty(currHostNics)) {
                throw new Exception(String.format("No free nics found for host %s", hostNames.get(i)));
            }
            Pair<List<String>, Map<String, PhysicalNic>> listMapPair = buildNameSpeedListAndMapPair(currHostNics);
            nameSpeedLists[i] = listMapPair.getLeft();
            nameSpeedToMapPnic[i] = listMapPair.getRight();
            allHostsNics.add(currHostNics);
        }

        log.debug("Name speed map is {}", nameSpeedToMapPnic);
        // Get common physical nics present across hosts
        List<String> commonNameSpeedList = new ArrayList<>(nameSpeedLists[0]);
        for (int i = 1; i < hostNames.size(); i++) {
            // Successive retainAll calls leave only keys present on every host; if none are
            // shared, the result is empty and each host gets an empty NIC list.
            commonNameSpeedList.retainAll(nameSpeedLists[i]);
        }
        log.debug("Common name_speed pair is ----  {}", commonNameSpeedList);

        List<HostPhysicalNic> hostPhysicalNics = new ArrayList<>();
        for (int i = 0; i < hostNames.size(); i++) {
            List<PhysicalNic> currentPhyicalNics = new ArrayList<>();
            for (String commonNameSpeed : commonNameSpeedList) {
                log.debug("Common name speed is {}", commonNameSpeed);
                // Each common key is in every host's map by construction, so the lookup finds a
                // NIC whenever a host's keys are unique.
                currentPhyicalNics.add(nameSpeedToMapPnic[i].get(commonNameSpeed));
            }
            // Built directly rather than through buildHostPhysicalNic, so a host with no common
            // NICs gets an empty list instead of a null entry.
            hostPhysicalNics.add(HostPhysicalNic.builder().hostName(hostNames.get(i)).physicalNics(currentPhyicalNics).build());
            log.debug("Built for {} ---- {}", hostNames.get(i), hostPhysicalNics.get(i));
        }
        return hostPhysicalNics;
    }

    /**
     * Same intersection as getCompatiblePnicsAcrossHosts, but over NIC lists the caller supplies
     * and with no minimum host count. Both loops walk the SortedMap in ascending key order, so
     * counters i and j refer to the same host in each pass. An empty map ends with
     * ArrayIndexOutOfBoundsException when the first list is copied.
     */
    public List<HostPhysicalNic> getMatchingVmnicsAcrossHosts(SortedMap<String, List<PhysicalNic>> hostNametoVMnicsMap) throws Exception {

        List<List<PhysicalNic>> allHostsNics = new ArrayList<>();
        List<String>[] nameSpeedLists = new ArrayList[hostNametoVMnicsMap.size()];
        Map<String, PhysicalNic>[] nameSpeedToMapPnic = new HashMap[hostNametoVMnicsMap.size()];
        int i = 0;
        for (Map.Entry<String, List<PhysicalNic>> entry : hostNametoVMnicsMap.entrySet()) {
            if (CollectionUtils.isEmpty(entry.getValue())) {
                throw new Exception(String.format("No free nics found for host %s", entry.getKey()));
            }
            Pair<List<String>, Map<String, PhysicalNic>> listMapPair = buildNameSpeedListAndMapPair(entry.getValue());
            nameSpeedLists[i] = listMapPair.getLeft();
            nameSpeedToMapPnic[i] = listMapPair.getRight();
            allHostsNics.add(entry.getValue());
            i++;
        }
        log.debug("Name speed map is {}", nameSpeedToMapPnic);
        // Get common physical nics present across hosts
        List<String> commonNameSpeedList = new ArrayList<>(nameSpeedLists[0]);
        for (int j = 1; j < hostNametoVMnicsMap.size(); j++) {
            commonNameSpeedList.retainAll(nameSpeedLists[j]);
        }
        log.debug("Common name_speed pair is ----  {}", commonNameSpeedList);

        int j = 0;
        List<HostPhysicalNic> hostPhysicalNics = new ArrayList<>();
        for (Map.Entry<String, List<PhysicalNic>> entry : hostNametoVMnicsMap.entrySet()) {
            List<PhysicalNic> currentPhyicalNics = new ArrayList<>();
            for (String commonNameSpeed : commonNameSpeedList) {
                log.debug("Common name speed is {}", commonNameSpeed);
                currentPhyicalNics.add(nameSpeedToMapPnic[j].get(commonNameSpeed));
            }
            hostPhysicalNics.add(HostPhysicalNic.builder().hostName(entry.getKey()).physicalNics(currentPhyicalNics).build());
            log.debug("Built for {} ---- {}", entry.getKey(), hostPhysicalNics.get(j));
            j++;
        }
        return hostPhysicalNics;
    }

    /**
     * Key is name plus "_" plus speed, e.g. "vmnic0_10000"; a NIC with no speed gives
     * "vmnic0_null", which still matches a same-named speedless NIC elsewhere. If one host has a
     * key twice, the list keeps both while the map keeps the last NIC.
     */
    private Pair<List<String>, Map<String, PhysicalNic>> buildNameSpeedListAndMapPair(List<PhysicalNic> physicalNics) {
        List<String> nameSpeedList = new ArrayList<>();
        Map<String, PhysicalNic> map = new HashMap<>();
        for (PhysicalNic pnic : physicalNics) {
            String nameSpeed = pnic.getName() + "_" + pnic.getLinkSpeedMB();
            nameSpeedList.add(nameSpeed);
            map.put(nameSpeed, pnic);
        }
        return Pair.of(nameSpeedList, map);
    }

    /**
     * Finds two NICs per host that share name and speed on all hosts (at least three).
     * physicalNics is filled in rows of one NIC per host, in hostNames order, and stops at two
     * full rows. Example with hosts A, B, C at speed 10000 holding vmnic0 and vmnic1 each: [A0,
     * B0, C0, A1, B1, C1], and host i gets entries i and i+3.
     */
    public List<HostPhysicalNic> getFreePnicsWithSameSpeed(Resource resource, List<String> hostNames) throws Exception {

        Validate.notEmpty(hostNames, "hostnames are empty");
        if (hostNames.size() < 3) {
            throw new IllegalArgumentException("Provide at least three host to run compatibility");
        }
        List<List<PhysicalNic>> allHostsNics = new ArrayList<>();
        for (int i = 0; i < hostNames.size(); i++) {
            List<PhysicalNic> currHostNics = getHostsPnics(resource, hostNames.get(i), new PhysicalNicSelectCriteriaFactory.SelectUsablePnics());
            if (CollectionUtils.isEmpty(currHostNics)) {
                throw new Exception(String.format("No free nics found for host %s", hostNames.get(i)));
            }
            allHostsNics.add(currHostNics);
        }

        // Speed groups come from the first host only, so only speeds present there are tried;
        // HashMap iteration order is unspecified, so which speed wins when several qualify is not
        // fixed.
        Map<Integer, ArrayList<PhysicalNic>> firstHostMap = buildNicTree(allHostsNics.get(0));
        int noOfHosts = hostNames.size();
        List<PhysicalNic> physicalNics = new ArrayList<>();
        for (Map.Entry<Integer, ArrayList<PhysicalNic>> entry : firstHostMap.entrySet()) {
            // A speed with a single NIC on the first host cannot supply two rows.
            if (entry.getValue().size() < 2) {
                continue;
            }
            int speed = entry.getKey();
            for (PhysicalNic nic : entry.getValue()) {
                List<PhysicalNic> currList = new ArrayList<>();
                currList.add(nic);
                for (int i = 1; i < hostNames.size(); i++) {
                    // Takes the first NIC on host i with the same name and speed as the first
                    // host's NIC; hosts with no match are skipped, leaving the row short.
                    List<PhysicalNic> matchingNic = getHostsPnicsWithSameSpeedAndName(allHostsNics.get(i), nic.getName(), speed);
                    if (!CollectionUtils.isEmpty(matchingNic)) {
                        currList.add(matchingNic.get(0));
                    }
                }
                // Only complete rows, with one NIC from every host, are kept; a short row is
                // dropped and the next NIC at this speed is tried.
                if (currList.size() == noOfHosts) {
                    physicalNics.addAll(currList);
                }
                // Two complete rows are enough; stops scanning NICs at this speed.
                if (physicalNics.size() == noOfHosts * 2) {
                    break;
                }
            }
            if (physicalNics.size() == noOfHosts * 2) {
                break;
            }
            // Not enough matching nics at this speed, start over with the next speed
            physicalNics = new ArrayList<>();
        }
        // No speed gave two complete rows across all hosts.
        if (physicalNics.size() != noOfHosts * 2) {
            throw new Exception("Matching pnics not found across all hosts");
        }
        List<HostPhysicalNic> hostPhysicalNics = new ArrayList<>();
        for (int i = 0; i < noOfHosts; i++) {

            // physicalNics.get(i) is host i's NIC from the first row and get(i + noOfHosts) its
            // NIC from the second row.
            hostPhysicalNics.add(buildHostPhysicalNic(hostNames.get(i), Arrays.asList(physicalNics.get(i), physicalNics.get(i + noOfHosts)), 0));
        }
        return hostPhysicalNics;
    }

    /**
     * Connects straight to a host with the Resource's own credentials and reads
     * config.network.pnic from its HostSystem. Any failure, including an unreachable host, is
     * logged and rethrown as VsphereException. The NICs are translated without in-use marks.
     */
    public List<PhysicalNic> getPhysicalNicsOnTheHost(Resource host) {
        /* Get physical NICs available on the host using hostSystem mor */

        log.info("Retrieving ManagedObjectReference for host {}", host);
        List<com.vmware.vim.binding.vim.host.PhysicalNic> physicalNics = null;
        try (VsphereClient client = vcManagerFactory.createVcManager(host.getIp(), host.getUsername(), host.getPassword()).getClient()) {
            // The fixed moid addresses the host's own HostSystem, so no lookup by name is needed
            // on a direct host connection.
            ManagedObjectReference hostMor = new ManagedObjectReference(HOST_SYSTEM_MOR_TYPE, HA_HOST);
            HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
            physicalNics = Arrays.asList(hostSystem.getConfig().getNetwork().getPnic());
            log.debug("Physical NICs on free host {}, {}", host.getIp(), physicalNics);

        } catch (Exception e) {
            String errorMsg = String.format("Failed to establish connection with the host %s", host.getIp());
            log.error(errorMsg, e);
            // Rethrowing here means the stream below runs only when the NIC array was read.
            throw new VsphereException(errorMsg, e);
        }

        // Each raw vSphere NIC is mapped through translate, which sets name, speed, active flag
        // and auto-negotiation support.
        return physicalNics.stream().map(pnic -> translate(pnic)).collect(Collectors.toList());
    }

    /**
     * Returns every NIC in the list that the name-and-speed predicate accepts, keeping list order;
     * callers use only the first.
     */
    private List<PhysicalNic> getHostsPnicsWithSameSpeedAndName(List<PhysicalNic> pnics, String name, int speed) {
        return pnics.stream().filter(new PhysicalNicSelectCriteriaFactory.SelectPnicsWithGivenNameAndSpeed<>(name, speed)).collect(Collectors.toList());
    }

    /**
     * Groups NICs by link speed, keeping their input order within each group; NICs with no speed
     * are left out, so they are never paired by getFreePnicsWithSameSpeed.
     */
    private Map<Integer, ArrayList<PhysicalNic>> buildNicTree(List<PhysicalNic> pNics) {
        Map<Integer, ArrayList<PhysicalNic>> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(pNics)) {
            pNics.forEach(pNic -> {
                if (null != pNic.getLinkSpeedMB()) {
                    ArrayList<PhysicalNic> val = map.getOrDefault(pNic.getLinkSpeedMB(), new ArrayList<>());
                    val.add(pNic);
                    map.put(pNic.getLinkSpeedMB(), val);
                }
            });
        }
        return map;
    }


    /**
     * Returns null for a null or empty list. A positive limit keeps only the first limit NICs;
     * each call in this class passes 0, which keeps them all.
     */
    private HostPhysicalNic buildHostPhysicalNic(String hostName, List<PhysicalNic> pNics, int limit) {
        if (CollectionUtils.isEmpty(pNics)) {
            return null;
        }
        if (limit > 0) {
            pNics = pNics.stream().limit(limit).collect(Collectors.toList());
        }
        return HostPhysicalNic.builder()
                .hostName(hostName)
                .physicalNics(pNics)
                .build();
    }

    /**
     * Resolves the host by DNS name, lists its available vmnic objects and the in-use names, then
     * translates each vmnic and flags the in-use ones. Any exception is logged and swallowed, so
     * the caller gets the NICs collected so far, usually none, and cannot tell a failure from a
     * host without NICs.
     */
    private List<PhysicalNic> getAllPhysicalNicsForHost(Resource resource, String hostName) {
        List<PhysicalNic> nics = new ArrayList<>();
        try (VcManagerBase vcManagerBase = getVcManager(resource)) {
            // getVcManager returns null when the connection fails; the body is skipped and an
            // empty list is returned.
            if (null != vcManagerBase) {
                // Optional.get throws NoSuchElementException when no host has this DNS name; the
                // catch below turns that into an empty result.
                ManagedObjectReference mor = vcManagerBase.findHostByDns(hostName).get();
                List<com.vmware.vim.binding.vim.host.PhysicalNic> availablePNics = vcManagerBase.listAvailableVmnicsObjectsForHost(mor);
                log.debug("Available Pnics {} ", new Gson().toJson(availablePNics));
                List<String> inUsePNics = vcManagerBase.listInUseVmnics(mor);
                log.debug("In Use Pnics {} ", new Gson().toJson(inUsePNics));
                for (com.vmware.vim.binding.vim.host.PhysicalNic pnic : availablePNics) {
                    PhysicalNic currNic = translate(pnic);
                    if (isVmnicInUse(inUsePNics, pnic)) {
                        currNic.setInUse(true);
                    }
                    nics.add(currNic);
                }
            }
        } catch (Exception e) {
            log.error("unable to fetch nics from vcenter", e);
        }
        log.debug("Pnics {} ", new Gson().toJson(nics));
        return nics;
    }

    /**
     * Copies device name, speed and auto-negotiation support into the plugin model. linkSpeedMB is
     * null and active is false exactly when the source carries no link speed, so active reflects
     * only whether speed information is present.
     */
    private PhysicalNic translate(com.vmware.vim.binding.vim.host.PhysicalNic source) {
        log.debug("Translating for {} ", source.getDevice());
        log.debug("Link speed {} ", source.getLinkSpeed());
        return PhysicalNic.builder()
                .name(source.getDevice())
                .linkSpeedMB(null == source.getLinkSpeed() ? null : source.getLinkSpeed().getSpeedMb())
                .active(null == source.getLinkSpeed() ? false : true)
                .autoNegotiateSupported(source.getAutoNegotiateSupported())
                .build();
    }

    /**
     * Returns null instead of throwing, with the cause logged only at debug level; callers must
     * handle a null manager.
     */
    private VcManagerBase getVcManager(Resource resource) {
        try {
            return vcManagerFactory.createVcManager(resource.getIp(), resource.getUsername(), resource.getPassword());
        } catch (Exception exception) {
            log.debug("Exception occurred while connecting to {}", resource.getIp(), exception);
            return null;
        }
    }

    /**
     * A vmnic counts as in use when an entry ends with its device name or equals its key; for
     * example an entry "x-vmnic1" marks vmnic1. An empty list marks nothing in use.
     */
    private boolean isVmnicInUse(List<String> allInUseVmnics, com.vmware.vim.binding.vim.host.PhysicalNic targetVmnic) {
        for (String pnic : allInUseVmnics) {
            if (pnic.endsWith(targetVmnic.getDevice()) || pnic.equals(targetVmnic.getKey())) {
                return true;
            }
        }
        return false;
    }
}
