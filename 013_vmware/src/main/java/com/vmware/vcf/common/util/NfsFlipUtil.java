package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@AllArgsConstructor
@Component
public class NfsFlipUtil {
    /**
     * This method fetches the NFS IP address.
     * check the vmknic IP for NFS
     * 1. If the vmknic IP in the range of NFS network spec is already in the NFS available IPs
     * then take the IP in range of the NFS network spec for each host
     * 2. If the vmknic IP in the range of NFS network spec is not in the NFS available IPs
     * then provide the vmknic IP as the NFS IP for the host running installer.
     * Assign the allocated IP to the host
     *
     * @return networkTypeToAvailableIpsMap
     */
    public static Map<String, List<String>> updateAvailableIpAddressMapForNfs(Map<String, List<String>> networkTypeToAvailableIpsMap,
                                                                              SddcSpec sddcSpec, List<String> vmkernelIpsOnHostRunningInstaller,
                                                                              RemoteEndpoint esxiHostRunningInstaller, Map<String, List<String>> hostToIpAddressMap) {

        log.info("Fetching the NFS available IP from networkTypeToAvailableIpsMap {}", networkTypeToAvailableIpsMap);
        // Only an exact "NFS" key is handled; without it the map is returned as is.
        final String nfsFilteredKey = networkTypeToAvailableIpsMap.keySet().stream().filter(key -> key.equals("NFS")).findFirst().orElse(null);
        if (nfsFilteredKey == null) {
            return networkTypeToAvailableIpsMap;
        }
        final List<String> nfsIpAddresses = networkTypeToAvailableIpsMap.get(nfsFilteredKey);
        final String nfsIpInRange = QuickStartUtil.getIPInRangeWithNfsNetworkSpec(vmkernelIpsOnHostRunningInstaller, sddcSpec);
        log.info("Found NFS vmknic IP Address {} which in range with Nfs network pool", nfsIpInRange);
        // The list is modified in place, and the same map instance is returned; the NFS list's
        // index is assumed to follow host spec order.
        if (nfsIpInRange != null && !nfsIpAddresses.contains(nfsIpInRange)) {
            // update the vmknic Ip in AvailableIp List of NFS Network
            for (int idx = 0; idx < sddcSpec.getHostSpecs().size(); idx++) {
                if (sddcSpec.getHostSpecs().get(idx).getHostname().equals(esxiHostRunningInstaller.getAddress())) {
                    // provide the vmknic IP for the host running installer and rest other will have IP from the NFS IP pool already given
                    nfsIpAddresses.set(idx, nfsIpInRange);
                    // Stops at the first hostname match with the installer endpoint address.
                    break;
                }
            }

        } else if (nfsIpInRange != null && nfsIpAddresses.contains(nfsIpInRange)) {
            // iterate over hosts and check their NFS IP in range
            for (int idx = 0; idx < sddcSpec.getHostSpecs().size(); idx++) {
                final String hostName = sddcSpec.getHostSpecs().get(idx).getHostname();
                final String nfsIpAddress = getNfsIpAddressFromMap(hostToIpAddressMap, sddcSpec, hostName);
                log.info("Found NFS IP Address at index {} for host {}", idx, nfsIpAddress);
                if (nfsIpAddress == null) {
                    log.error("Failed to fetch host {} Ip Address", hostName);
                    // Every host must have an in-range NFS address in the host map once the
                    // installer's IP is already in the pool.
                    throw new IllegalArgumentException("Failed to fetch NFS Ip address for host " + hostName);
                }
                nfsIpAddresses.set(idx, nfsIpAddress);
            }
        }

        for (Map.Entry<String, List<String>> networkTypeToAvailableIp : networkTypeToAvailableIpsMap.entrySet()) {
            log.info("Updated available ip addresses from networkTypeToAvailableIpsMap {}", networkTypeToAvailableIp.getValue());
        }
        return networkTypeToAvailableIpsMap;
    }

    /**
     * This method fetched the IP address for the host.
     *
     * @return the host's IP in range of the NFS network spec, or null if the host is not in the map
     */
    private static String getNfsIpAddressFromMap(Map<String, List<String>> hostToIpAddressMap, SddcSpec sddcSpec, String hostName) {

        for (Map.Entry<String, List<String>> entry : hostToIpAddressMap.entrySet()) {
            final String key = entry.getKey();
            if (key.equals(hostName)) {
                // fetch the vmknic address for nfs network of the host
                final List<String> nfsIpAddresses = hostToIpAddressMap.get(key);
                // Returns null when none of the host's addresses fall in the NFS network spec.
                return QuickStartUtil.getIPInRangeWithNfsNetworkSpec(nfsIpAddresses, sddcSpec);
            }
        }
        return null;
    }

}
