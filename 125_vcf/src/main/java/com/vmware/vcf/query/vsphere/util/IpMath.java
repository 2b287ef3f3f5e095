/*
 * Checks whether an IP address lies inside a network given as an address plus a prefix length.
 * IPv4 is handled with Commons Net SubnetUtils and IPv6 with the ipv6 library. isInRange wraps
 * tryIsInRange, which parses both strings and compares them only when both are the same address
 * family. Mixed families give false, and any exception is logged and also gives false.
 */
package com.vmware.vcf.query.vsphere.util;

import com.googlecode.ipv6.IPv6Address;
import com.googlecode.ipv6.IPv6Network;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.net.util.SubnetUtils;

@Slf4j
public final class IpMath {

    /**
     * Supports both ipv4 and ipv6.
     *
     * @param ip do not use with mask.
     * @param networkAddress the network address.
     * @param prefixLength the network prefix length.
     *
     * @return the check result.
     */
    public static boolean isInRange(final String ip, final String networkAddress, final int prefixLength) {
        // Any failure becomes false with a warning, such as an unparsable address or a prefix that
        // SubnetUtils rejects, for example 33 for IPv4.
        try {
            return tryIsInRange(ip, networkAddress, prefixLength);
        } catch (Exception e) {
            log.warn("An error happened while checking whether ip: {} is in the range of network: {}, prefixLength: {}."
                , ip, networkAddress, prefixLength, e);
            return false;
        }
    }

    public static String getHostAddress(final String ip) {
        // Unlike isInRange, invalid input here throws the RuntimeException from getInetAddress.
        // InetAddress.getByName also accepts host names and may resolve them through a lookup.
        final InetAddress inetAddress = getInetAddress(ip);
        return inetAddress.getHostAddress();
    }

    private static boolean tryIsInRange(
        final String ip,
        final String networkAddress,
        final int prefixLength) {
        final InetAddress ipAddress = getInetAddress(ip);
        final InetAddress networkInetAddress = getInetAddress(networkAddress);
        final String hostNetwork = networkAddress + '/' + prefixLength;
        // The address is passed on in InetAddress's normalised textual form rather than as the
        // caller typed it.
        final String hostAddress = ipAddress.getHostAddress();

        if (isIpV4(ipAddress) && isIpV4(networkInetAddress)) {
            return isInRangeIpV4(hostAddress, hostNetwork);
        } else if (isIpV6(ipAddress) && isIpV6(networkInetAddress)) {
            return isInRangeIpV6(hostAddress, hostNetwork);
        }

        // Different formats.
        log.trace("Different formats: ip = {}, network = {}", ip, networkAddress);
        return false;
    }

    private static boolean isInRangeIpV4(final String ipAddress, final String hostNetwork) {
        final SubnetUtils subnetUtils = new SubnetUtils(hostNetwork);
        subnetUtils.setInclusiveHostCount(true);

        return subnetUtils.getInfo().isInRange(ipAddress);
    }

    private static boolean isInRangeIpV6(final String ipAddress, final String hostNetwork) {
        final IPv6Network ipnetwork = IPv6Network.fromString(hostNetwork);
        final IPv6Address ipaddress = IPv6Address.fromString(ipAddress);

        return ipnetwork.contains(ipaddress);
    }

    private static InetAddress getInetAddress(final String ip) {
        try {
            return InetAddress.getByName(ip);
        } catch (final UnknownHostException e) {
            // Wraps the checked exception so that callers need no throws clause.
            throw new RuntimeException("Invalid IP: " + ip, e);
        }
    }

    private static boolean isIpV4(final InetAddress ip) {
        return ip instanceof Inet4Address;
    }

    private static boolean isIpV6(final InetAddress ip) {
        return ip instanceof Inet6Address;
    }
}
