package com.vmware.evo.sddc.common.util.quickstart;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vim.binding.vim.VirtualMachine;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * This is a util class for VCF Quickstart used to check and get appliance info
 */
@Slf4j
@Component
@AllArgsConstructor
public class QuickStartApplianceService {
    private final NetworkService networkService;
    private final DomainUtil domainUtil;
    private final VcManagerFactory vcManagerFactory;

    /**
     * Check whether appliance is internal appliance, connecting to the hosts without a custom trust store
     *
     * @param hostSpecs hosts to search for the appliance
     * @param subdomain subdomain used to build the host fqdns
     */
    public boolean isInternalApplianceInsecure(List<RemoteEndpoint> hostSpecs, String subdomain) {
        // Passing null for both trust store values makes every host connection use trust on first
        // use rather than a custom trust store.
        return isInternalAppliance(hostSpecs, subdomain, null, null);
    }

    /**
     * Check whether appliance is internal appliance
     *
     * @param hostSpecs hosts to search for the appliance
     * @param subdomain subdomain used to build the host fqdns
     * @param trustStorePath trust store path
     * @param trustStorePassword trust store password
     * @return is internal
     */
    public boolean isInternalAppliance(
            List<RemoteEndpoint> hostSpecs,
            String subdomain,
            String trustStorePath,
            String trustStorePassword) {
        boolean isInternal;
        try {
            String appliancePrivateIp = networkService.getSddcManagerIp();

            // The host whose VM answers to this node's SDDC Manager IP is taken to be the one
            // running this appliance.
            RemoteEndpoint esxiHostForSddcVm = this.findEsxiHostFqdnForVmByIp(hostSpecs, subdomain, appliancePrivateIp,
                    trustStorePath, trustStorePassword);

            // Only a matching powered on VM counts as found, so an empty host list or no match
            // yields false.
            isInternal = esxiHostForSddcVm != null;
        } catch (Exception e) {
            log.error("Failed to get installer type.", e);
            throw e;
        }

        return isInternal;
    }

    /**
     * Queries the given ESXi hosts and determines which one runs a powered on VM
     * with the given IP.
     *
     * @return null if not found
     */
    public RemoteEndpoint findEsxiHostFqdnForVmByIp(
            List<RemoteEndpoint> hostSpecs,
            String subdomain,
            String vmIp,
            String trustStorePath,
            String trustStorePassword
    ) {
        // Hosts are checked one by one in list order and the first match is returned, so later
        // hosts are not contacted once a VM is found.
        for (RemoteEndpoint hostSpec : hostSpecs) {
            String esxiFqdn = getFqdn(hostSpec.getAddress(), subdomain);
            log.debug("Checking whether VM with IP {} is located in host {}", vmIp, esxiFqdn);
            // The connection is closed after each host, including on early return or on an
            // exception, which ends the whole search.
            try (VcManagerBase conn =
                    getConnection(
                            esxiFqdn,
                            hostSpec.getUsername(),
                            hostSpec.getPassword(),
                            trustStorePath,
                            trustStorePassword)) {
                Optional<VirtualMachine> result = conn.getPoweredOnVmByHostnameOrIp(vmIp);
                if (result.isPresent()) {
                    log.debug(
                            "VM with private IP {} found in host {}", vmIp, hostSpec.getAddress());
                    return hostSpec;
                } else {
                    // This runs once for each host without the VM, even when a later host turns
                    // out to hold it.
                    log.debug(
                            "None of the hosts {} contains a VM with IP {}", hostSpecs.toArray(), vmIp);
                }
            }
        }

        return null;
    }

    /**
     * Queries the given ESXi hosts and determines which one runs the appliance VM,
     * identified by the SDDC Manager IP.
     *
     * @param hostEndpoints all hosts to evaluate for the appliance
     * @param subdomain subdomain used to build the host fqdns
     *
     * @return null if not found
     */
    public RemoteEndpoint findEsxiHostForAppliance(
            List<RemoteEndpoint> hostEndpoints,
            String subdomain,
            String trustStorePath,
            String trustStorePassword) {
        // The appliance is found by looking up its own SDDC Manager IP, the same way
        // isInternalAppliance does.
        String vmIp = networkService.getSddcManagerIp();

        return findEsxiHostFqdnForVmByIp(hostEndpoints, subdomain, vmIp, trustStorePath, trustStorePassword);
    }

    public String getLocalHostname() {
        return QuickStartUtil.getLocalHostname();
    }

    private String getFqdn(String hostname, String subdomain) {
        // A blank or null subdomain leaves the host address as given, so short names and IP
        // addresses pass through unchanged.
        if (StringUtils.isBlank(subdomain)) {
            return hostname;
        }

        return domainUtil.getFullyQualifiedDomainName(hostname, subdomain);
    }

    private VcManagerBase getConnection(String vcFqdn, String vcUser, String vcPassword, String trustStorePath, String trustStorePassword) {
        // A custom trust store is used only when a path is given; otherwise the host certificate
        // is trusted on first use.
        if (StringUtils.isNotBlank(trustStorePath)) {
            return vcManagerFactory.createVcManagerWithCustomTrustStore(vcFqdn, vcUser, vcPassword, trustStorePath, trustStorePassword);
        }

        return vcManagerFactory.createVcManagerWithTrustOnFirstUse(vcFqdn, vcUser, vcPassword);
    }
}
