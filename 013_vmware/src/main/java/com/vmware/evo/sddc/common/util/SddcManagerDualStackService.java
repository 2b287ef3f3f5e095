package com.vmware.evo.sddc.common.util;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * Object responsible for checking and validations related to SDDC Manager dual-stack (IPv4/IPv6) work.
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class SddcManagerDualStackService {
    private final NetworkService networkService;

    /**
     * Method determining whether the SDDC Manager appliance should be dual stack or not.
     * If the appliance is existing SDDC Manager or will be converted to SDDC Manager then
     * the discovered appliance IP addresses will be used. Otherwise, DNS resolution is used.
     *
     * @param isExistingSddcManager true if existing SDDC manager appliance or it will be converted to SDDC manager;
     *                              false otherwise
     * @param sddcManagerHostname   the FQDN of the SDDC manager appliance to be deployed
     * @return whether the SDDC Manager appliance is dual stack or not
     * @throws IllegalStateException when the FQDN of the appliance to be deployed does not resolve to an IPv4 address
     */
    public boolean isSddcManagerDualStack(boolean isExistingSddcManager, String sddcManagerHostname) {
        // the current appliance is dual stack if any of its IP addresses is IPv6
        boolean isApplianceDualStack = hasIpv6(networkService.getSddcManagerIpAddresses());
        log.debug("Is current appliance dual stack: {}", isApplianceDualStack);

        // if this is existing SDDC Manager, the capability is determined from the appliance IP addresses
        if (isExistingSddcManager) {
            log.debug("Current appliance is SDDC Manager or will be converted to SDDC Manager");
            // Existing appliances rely only on their discovered addresses; no DNS lookup is done.
            return isApplianceDualStack;
        }

        // if it is a new SDDC Manager deployment use the FQDN to determine the capability of the appliance
        // check IPv4 availability always and IPv6 availability if needed
        log.debug("Appliance with hostname {} will be deployed as SDDC Manager", sddcManagerHostname);
        // Runs before the IPv6 lookup, so a hostname without an IPv4 address throws
        // IllegalStateException even if it has IPv6.
        resolveIpv4AddressOrThrow(sddcManagerHostname);
        Optional<IPAddress> ipv6AddressOptional = networkService.resolveFqdnAddressWithRetry(sddcManagerHostname,
                IPAddressVersion.IPv6);
        // For a new deployment the result is true only when the installer itself has IPv6 and the
        // FQDN resolves to IPv6. Every other case gives false.
        if (!isApplianceDualStack && ipv6AddressOptional.isPresent()) {
            // this means that we found IPv6 address for SDDC Manager but VCF installer is IPv4 only,
            // so we warn the user and return not dual stack for SDDC Manager
            log.warn("VCF Installer is IPv4-only but SDDC Manager FQDN {} resolves to IPv6 {}",
                    sddcManagerHostname, ipv6AddressOptional.get().getIpAddress());
            return false;
        }
        // Reaching here with an IPv6 address means the installer is dual stack too.
        return ipv6AddressOptional.isPresent();
    }

    private boolean hasIpv6(List<IPAddress> ipAddresses) {
        // A single IPv6 address is enough to count as dual stack. An empty list gives false.
        return ipAddresses.stream().anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv6);
    }

    private void resolveIpv4AddressOrThrow(String hostname) {
        networkService.resolveFqdnAddressWithRetry(hostname, IPAddressVersion.IPv4)
                // IPv4 is mandatory for SDDC Manager (even if it is dual stack). Without it, it is considered invalid
                .orElseThrow(
                        () -> new IllegalStateException(
                                String.format("DNS must resolve SDDC Manager %s to a valid IPv4 address", hostname))
                );
    }
}
