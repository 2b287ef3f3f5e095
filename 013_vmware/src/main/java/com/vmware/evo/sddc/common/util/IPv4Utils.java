package com.vmware.evo.sddc.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Utility class for handling IPv4 related operations
 */
@Slf4j
public class IPv4Utils {

    /**
     * Check whether the given IPv4 address is valid.
     *
     * @param address The IP address as {@code String}.
     * @return {@code true} if valid, {@code false} if not
     */
    public static boolean isIpAddressValid(String address) {
        // The validator instance is shared and reused, so each call does not build its own.
        InetAddressValidator ipV4Validator = InetAddressValidator.getInstance();
        return isIpAddressValid(ipV4Validator, address);
    }

    private static boolean isIpAddressValid(InetAddressValidator ipV4Validator, String address){
        // Blank or null input is rejected before trimming, so surrounding whitespace alone never
        // counts as an address.
        if(StringUtils.isBlank(address)){
            return false;
        }

        try {
            return ipV4Validator.isValidInet4Address(address.trim());
        } catch (Exception e) {
            log.info("Exception occurred in validating is valid IPv4 address {}", e.getMessage());
            return false;
        }
    }

    public static String getCidrFromSubnet(String subnet) {
        SubnetUtils subnetUtils = new SubnetUtils(subnet);
        String cidrSignature = subnetUtils.getInfo().getCidrSignature();
        return cidrSignature.substring(cidrSignature.indexOf('/') + 1);
    }

    public static String getNetMaskFromSubnet(String subnet) {
        SubnetUtils subnetUtils = new SubnetUtils(subnet);
        return subnetUtils.getInfo().getNetmask();
    }

    public static Pair<String, String> getNetworkAndSubnetMask(String subnetWithCidr) {
        final SubnetUtils subnetUtils = new SubnetUtils(subnetWithCidr);

        return Pair.of(subnetUtils.getInfo().getNetworkAddress(), subnetUtils.getInfo().getNetmask());
    }

    /**
     * Check if the given IP address lies within the given subnet
     *
     * @param subnetUtils The subnet in CIDR notation
     * @param ipAddress   The IPv4 in IPv4-to-string format
     * @return {@code true} if within range, {@code false} if not
     */
    public static boolean isIpAddressInSubnetRange(String subnetUtils, String ipAddress) {
        // The parameter is a CIDR string despite its name; a malformed CIDR or address is logged
        // and reported as not in range.
        try {
            SubnetUtils utils = new SubnetUtils(subnetUtils);
            return utils.getInfo().isInRange(ipAddress);
        } catch (IllegalArgumentException e) {
            log.error("Failed to check if IP address {} in within the subnet {}", ipAddress, subnetUtils, e);
            return false;
        }
    }

    public static boolean isIpAddressRangeValid(String startIpAddress, String endIpAddress) {
        return (IPUtils.strToNum(startIpAddress) <= IPUtils.strToNum(endIpAddress));
    }

    /**
     * Get an subnet in CIDR representation using the provided IP address
     *
     * @param ipAddress   The IP address string
     * @param subnetBitBoundaries The subnet prefix length (e.g. 24)
     * @return subnet in CIDR
     */
    public static String getSubnetInCidr(String ipAddress, int subnetBitBoundaries) {

        SubnetUtils subnetUtils = new SubnetUtils(ipAddress + "/" + subnetBitBoundaries);
        String networkAddress = subnetUtils.getInfo().getNetworkAddress();
        String subnetMask = subnetUtils.getInfo().getNetmask();

        SubnetUtils networkSubnetUtils = new SubnetUtils(networkAddress, subnetMask);

        String networkCidr = networkSubnetUtils.getInfo().getCidrSignature();
        log.debug("Calculated Network cidr {}", networkCidr);

        return networkCidr;
    }

    /**
     * Expand a CIDR to list of IP addresses.
     * 
     * @param cidr CIDR string (e.g., "192.168.1.0/24")
     * @param excludedIps List of IPs to exclude from the expanded list (can be null or empty)
     * @return List of IP addresses in the CIDR, with excluded IPs removed
     */
    public static List<String> expandCidr(String cidr, List<String> excludedIps) {
        SubnetUtils subnetUtils = new SubnetUtils(cidr);
        // Inclusive count keeps the network address in the list, and for /31 and /32 it includes
        // both or the only address.
        subnetUtils.setInclusiveHostCount(true);
        String[] allAddresses = subnetUtils.getInfo().getAllAddresses();
        // A LinkedHashSet keeps ascending order while allowing the removals below to be cheap.
        Set<String> ips = new LinkedHashSet<>(Arrays.asList(allAddresses));

        int bits = Integer.parseInt(cidr.substring(cidr.indexOf("/") + 1));
        // Broadcast is dropped only for /30 and wider; a /31 or /32 keeps every address since
        // neither has a separate broadcast.
        if (bits < 31) {
            String broadcastAddress = subnetUtils.getInfo().getBroadcastAddress();
            ips.remove(broadcastAddress);
        }
        
        if (excludedIps != null && !excludedIps.isEmpty()) {
            ips.removeAll(excludedIps);
        }
        
        return new ArrayList<>(ips);
    }

    /**
     * Expand an IP address range to list of IP addresses.
     * 
     * @param startIp Start IP address (inclusive)
     * @param endIp End IP address (inclusive)
     * @param excludedIps List of IPs to exclude from the expanded list (can be null or empty)
     * @return List of IP addresses in the range (inclusive), with excluded IPs removed
     * @throws IllegalArgumentException if start IP is greater than end IP
     */
    public static List<String> expandIpRange(String startIp, String endIp, List<String> excludedIps) {
        long startNum = IPUtils.strToNum(startIp);
        long endNum = IPUtils.strToNum(endIp);
        
        if (startNum > endNum) {
            throw new IllegalArgumentException("Start IP is greater than End IP");
        }
        
        // A set makes each exclusion lookup constant time; a null list excludes nothing.
        Set<String> excludedSet = excludedIps != null ? new HashSet<>(excludedIps) : Collections.emptySet();
        List<String> expandedIps = new ArrayList<>();
        
        // Each address in the range is materialised, so a very wide range produces a very large
        // list.
        for (long i = startNum; i <= endNum; i++) {
            String ip = IPUtils.numToStr(i);
            if (!excludedSet.contains(ip)) {
                expandedIps.add(ip);
            }
        }
        
        return expandedIps;
    }

    public static int getPrefixLength(String subnetMask) {
        if (StringUtils.isBlank(subnetMask)) {
            throw new IllegalArgumentException("The input subnet mask is blank");
        }

        String[] bytes = subnetMask.split("\\.");
        int prefixLength = 0;

        for (String b : bytes) {
            // A non-numeric octet throws NumberFormatException.
            int bInt = Integer.parseInt(b);
            prefixLength += Integer.bitCount(bInt);
        }
        return prefixLength;
    }

    public static boolean isPrefixLengthValid(int prefixLen) {
        return prefixLen >= 0 && prefixLen <= 32;
    }
}
