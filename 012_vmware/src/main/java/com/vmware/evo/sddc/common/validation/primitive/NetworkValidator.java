/*
 * Runs checks on IP addresses, CIDR networks, address ranges and gateways, and turns each boolean
 * outcome into an ErrorResponse through ResponseUtil with a ValidationCode and message arguments.
 * Reachability comes either from HostValidationUtil connectivity checks or from a NetworkService
 * ping run through a newly created local command executer. Range checks convert IPv4 strings to
 * unsigned numbers, and subnet checks rely on commons-net SubnetUtils. No state is kept between
 * calls beyond the injected collaborators.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.util.HostValidationUtil;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.IPUtils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuterFactory;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class NetworkValidator {

    /**
     * These are exact, case-sensitive network type names for which validateNetworkGateway adds no
     * reachability response.
     */
    private static final List<String> SKIP_GATEWAYS_LIST = Arrays.asList("VSAN", "VMOTION", "NFS");

    private final ResponseUtil responseUtil;
    private final HostValidationUtil hostValidationUtil;
    private final NetworkService networkService;
    private final LocalCommandExecuterFactory localCommandExecuterFactory;


    /**
     * The condition handed to buildResponse is the negation of checkIsIpReachable, so it is true
     * when the address does not answer.
     */
    public ErrorResponse isNotReachable(final String ip) {
        log.info("Trying to ping address {}", ip);
        return responseUtil.buildResponse(
                !checkIsIpReachable(ip),
                ValidationCode.IP_NOT_REACHABLE,
                ip);
    }

    public ErrorResponse isReachable(final String ip) {
        log.info("Trying to ping address {}", ip);
        return responseUtil.buildResponse(
                checkIsIpReachable(ip),
                ValidationCode.IP_REACHABLE,
                ip);
    }
    
    /**
     * Unlike isReachable, this probes with the NetworkService ping through a fresh local command
     * executer, not with HostValidationUtil.
     */
    public ErrorResponse isIpReachable(final String ip) {
    	log.info("Trying to ping address {}", ip);
    	return responseUtil.buildResponse(
    			networkService.checkConnectivityUsingPing(ip, localCommandExecuterFactory.createLocalCommandExecuter()),
                ValidationCode.IP_REACHABLE,
                ip);
    }

    public ErrorResponse isIpInNetwork(final String ip, final String cidrNotation) {
        return responseUtil.buildResponse(
                isIpInNetworkRange(ip, cidrNotation),
                ValidationCode.IP_IN_NETWORK,
                ip, cidrNotation);
    }

    /**
     * Any version other than IPv4, including null, goes to IPv6Utils, which takes the CIDR first
     * and the IP second.
     */
    public ErrorResponse isIpInNetwork(String ip, String hostname, String network, String cidrNotation, IPAddressVersion ipAddressVersion) {
        return responseUtil.buildResponse(
                (IPAddressVersion.IPv4 == ipAddressVersion) ? isIpInNetworkRange(ip, cidrNotation) : IPv6Utils.isIPInNetwork(cidrNotation, ip),
                ValidationCode.IP_IN_SUBNET,
                ip, hostname, network, cidrNotation);
    }

    public boolean isIpInNetworkRange(final String ip, final String cidrNotation) {
        log.info("Validating if IP {} is in CIDR range {}", ip, cidrNotation);
        boolean cond1 = networkService.isValidIpv4(ip);
        boolean cond2 = StringUtils.isNoneBlank(cidrNotation);
        if (cond1 && cond2) {
            try {
                final SubnetUtils subnetUtils = new SubnetUtils(cidrNotation);
                return subnetUtils.getInfo().isInRange(ip);
            } catch (Exception e) {
                log.error("Error occurred while validating if IP is in range", e);
            }
        }
        return false;
    }

    /**
     * A malformed ip or CIDR is not caught here, so the IllegalArgumentException from SubnetUtils
     * reaches the caller.
     */
    public ErrorResponse checkIpNotInNetwork(final String ip, final String cidrNotation) {
        log.info("Validating if IP {} is not in CIDR range {}", ip, cidrNotation);
        final SubnetUtils subnetUtils = new SubnetUtils(cidrNotation);
        final boolean result = !subnetUtils.getInfo().isInRange(ip);
        return responseUtil.buildResponse(
                result,
                ValidationCode.IP_NOT_IN_NETWORK,
                ip, cidrNotation);
    }

    /**
     * Converts provided IP address to long data type.
     *
     * @param ip valid IP address.
     * @return long representation of given IP address.
     * @throws UnknownHostException if IP address is incorrect.
     */
    private long getIpAddressNumber(final String ip) throws UnknownHostException {
        long result = 0L;
        for (final byte b: InetAddress.getByName(ip).getAddress()) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    public ErrorResponse isIpInRange(final String ip, final String startIp, final String endIp) {
        log.info("Validating if IP {} is in range {}-{}", ip, startIp, endIp);
        boolean result = false;
        if (networkService.isValidIpv4(ip) && networkService.isValidIpv4(startIp) && networkService.isValidIpv4(endIp)) {
            try {
                final long start = getIpAddressNumber(startIp);
                final long end = getIpAddressNumber(endIp);
                final long check = getIpAddressNumber(ip);
                result = start <= check && check <= end;
            } catch (Exception e) {
                result = false;
            }
        } else {
            log.warn("Supplied parameter is not a valid IPv4 IP. Range validation marked as failed");
        }
        return responseUtil.buildResponse(
                result,
                ValidationCode.IP_IN_RANGE,
                ip, startIp, endIp);
    }

    public ErrorResponse isIpNotInRange(final String ip, final String startIp, final String endIp) {
        log.info("Validating if IP {} is not in range {}-{}", ip, startIp, endIp);
        boolean result = false;
        if (networkService.isValidIpv4(ip) && networkService.isValidIpv4(startIp) && networkService.isValidIpv4(endIp)) {
            try {
                final long start = getIpAddressNumber(startIp);
                final long end = getIpAddressNumber(endIp);
                final long check = getIpAddressNumber(ip);
                result = start <= end && (start > check || check > end);
            } catch (Exception e) {
                result = false;
            }
        } else {
            log.warn("Supplied parameter is not a valid IPv4 IP. Range validation marked as failed");
        }
        return responseUtil.buildResponse(
                result,
                ValidationCode.IP_NOT_IN_RANGE,
                ip, startIp, endIp);
    }

    /**
     * Validate that the IP address is not in use: either it is not reachable and not among the predeployed IPs,
     * or it is reachable and among the predeployed IPs.
     *
     */
    public ErrorResponse validateIpUsage(final String ipAddress, final String hostname, List<String> predeployUsedIps) {
        log.info("Validating IP address {} for hostname {} is not in use", ipAddress, hostname);
        boolean notInUse = false;
        final LocalCommandExecuter executer = localCommandExecuterFactory.createLocalCommandExecuter();
        // The ping runs only when hostReachable returns false, because || short-circuits.
        final boolean isHostReachable = networkService.hostReachable(ipAddress) ||
                networkService.checkConnectivityUsingPing(ipAddress, 3, executer);
        // A reachable address outside the list, or an unreachable one inside it, leaves notInUse
        // false. predeployUsedIps must not be null, since contains is called on it.
        if (isHostReachable && predeployUsedIps.contains(ipAddress)) {
            log.info("IP address {} is reachable and within the predeployed IP addresses {}", ipAddress, predeployUsedIps);
            notInUse = true;
        } else if (!isHostReachable && !predeployUsedIps.contains(ipAddress)) {
            log.info("IP address {} is neither reachable or within the predeployed IP addresses {}", ipAddress, predeployUsedIps);
            notInUse = true;
        }
        return responseUtil.buildResponse(
                notInUse,
                ValidationCode.IP_NOT_IN_USE,
                ipAddress, hostname);
    }

    /**
     * Returns an empty list when ping validation is skipped or the network type is in the skip
     * list. Otherwise it returns exactly one GATEWAY_IP_REACHABLE response, built with
     * buildSuccessResponse rather than buildResponse.
     */
    public List<ErrorResponse> validateNetworkGateway(String networkType, String gateway, String cidr, boolean skipGatewayPingValidation,
                                                      IPAddressVersion ipAddressVersion) {
        log.info("Validating gateway {} for network {} is reachable and within the subnet: {} for IP address version {}",
                gateway, networkType, cidr, ipAddressVersion);
        List<ErrorResponse> validationChecks = new ArrayList<>();
        if (!skipGatewayPingValidation) {
            // VSAN, VMOTION and NFS networks skip the gateway validation
            if (!SKIP_GATEWAYS_LIST.contains(networkType)) {
                log.debug("Run host reachable validation of gateway {} with network {}. ", gateway, networkType);
                boolean result = networkService.hostReachable(gateway);
                log.debug("Host reachable validation of gateway {} with network {} finished with value {}", gateway, networkType, result);

                // fall back to a ping check when hostReachable fails
                if (!result) {
                    result = checkIsIpReachable(gateway);
                    log.debug("IP ping reachable validation of gateway {} with network {} finished with value {}", gateway, networkType, result);
                }
                validationChecks.add(responseUtil.buildSuccessResponse(
                        result,
                        ValidationCode.GATEWAY_IP_REACHABLE,
                        gateway, networkType));
            }
        }
        return validationChecks;
    }

    public ErrorResponse validateIpsInSubnet(final List<String> ipAddresses, final String cidr, final String networkType) {
        // A null list is treated as empty, which gives an empty invalid list. Each address that
        // fails is collected and passed as a message argument, so the response can name them.
        final List<String> invalidIncludedIpAddresses = CollectionUtils.emptyIfNull(ipAddresses)
                .stream()
                .filter(ipAddress -> !networkService.isValidIpv4(ipAddress) || !isIpInNetworkRange(ipAddress, cidr))
                .collect(Collectors.toList());

        return responseUtil.buildResponse(
                CollectionUtils.isEmpty(invalidIncludedIpAddresses),
                ValidationCode.INDIVIDUAL_IPS_IN_NETWORK,
                invalidIncludedIpAddresses, networkType, cidr);
    }

    /**
     * Always holds one response each for the start and the end address, plus RANGE_VALID only when
     * both pass, so it has two or three entries. A start equal to the end counts as a valid range.
     */
    public List<ErrorResponse> validateIpRangeInSubnet(final String start, final String end, final String cidr, final String networkType) {
        List<ErrorResponse> errorResponses = new ArrayList<>();

        // Both addresses are checked before the result is used, so a bad end is still reported
        // when the start is also bad.
        boolean startValid = validateRangeIp(start, "start", networkType, cidr, errorResponses);
        boolean endValid = validateRangeIp(end, "end", networkType, cidr, errorResponses);
        if (startValid && endValid) {
            final boolean rangeValid = IPUtils.strToNum(start) <= IPUtils.strToNum(end);
            errorResponses.add(responseUtil.buildResponse(
                    rangeValid,
                    ValidationCode.RANGE_VALID,
                    start, end, networkType));
        } else {
            log.debug("Skipping validation of IP range {}-{} because of incorrect start or end address.", start, end);
        }

        return errorResponses;
    }

    /**
     * Appends its response to the caller's list as a side effect and returns the same boolean, so
     * the caller can decide whether to compare the range.
     */
    private boolean validateRangeIp(String ipAddress, String ipType, String networkType, String cidr, List<ErrorResponse> errorResponses) {
        final boolean isValid = networkService.isValidIpv4(ipAddress) && isIpInNetworkRange(ipAddress, cidr);
        errorResponses.add(responseUtil.buildResponse(
                isValid,
                ValidationCode.RANGE_START_END_IP_IN_NETWORK,
                ipAddress, ipType, networkType, cidr));

        return isValid;
    }


    /**
     * Calculate network cidr using ip and prefix
     *
     * @param ip     ip address
     * @param prefix prefix
     */
    public String calculateCidrFromIpAndPrefix(String ip, int prefix) {
        log.debug("Calculating network cidr from IP {} with prefix {}", ip, prefix);
        final String ipWithPrefix = String.format("%s/%s", ip, prefix);
        final SubnetUtils subnetUtils = new SubnetUtils(ipWithPrefix);
        final String networkAddress = subnetUtils.getInfo().getNetworkAddress();
        final String subnetMask = subnetUtils.getInfo().getNetmask();

        return calculateCidrFromIpAndSubnet(networkAddress, subnetMask);
    }

    /**
     * Calculate network's CIDR notation with network address and subnet mask
     *
     * @param ip         network's IP
     * @param subnetMask subnet mask
     * @return network's CIDR notation
     */
    public String calculateCidrFromIpAndSubnet(final String ip, final String subnetMask) {
        log.debug("Calculating network cidr from IP {} with subnet {}", ip, subnetMask);
        final String cidr = new SubnetUtils(ip, subnetMask).getInfo().getCidrSignature();
        log.debug("Calculated network cidr {}", cidr);
        return cidr;
    }

    /**
     * An IOException becomes false, so callers get a plain boolean.
     */
    public boolean checkIsIpReachable(final String ip) {
        try {
            return hostValidationUtil.checkConnectivity(ip, 3);
        } catch (IOException  e) {
            log.warn("No connectivity to {} via ping", ip);
            return false;
        }
    }

    /**
     * An IOException leaves result false, so a failed probe is reported as the address not being
     * available.
     */
    public ErrorResponse checkIpNotInUse(final String ip) {
        boolean result = false;
        try {
            result = !hostValidationUtil.checkConnectivity(ip, 1);
        } catch (IOException e) {
            log.error("Failed to validate if IP {} is not in use", ip, e);
        }
        return responseUtil.buildResponse(result, ValidationCode.IP_AVAILABLE, ip);
    }
}
