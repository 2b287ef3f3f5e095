package com.vmware.evo.sddc.common.util;

import com.google.common.net.InetAddresses;

import java.net.Inet6Address;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;

/**
 * IPv4 addresses as numbers: conversions, ranges and ordering.
 */
public final class IPUtils {

    private IPUtils() {
    }

    /**
     * 10.0.0.1 gives 167772161.
     */
    public static long strToNum(String ip) {
        // Surrounding blanks are trimmed. A non-numeric octet throws NumberFormatException, which
        // is an IllegalArgumentException.
        String[] octets = ip.trim().split("\\.");
        if (octets.length != 4) {
            throw new IllegalArgumentException("Invalid IPv4 address: " + ip);
        }
        long num = 0;
        for (String octet : octets) {
            int value = Integer.parseInt(octet);
            if (value < 0 || value > 255) {
                throw new IllegalArgumentException("Invalid IPv4 address: " + ip);
            }
            num = (num << 8) | value;
        }
        return num;
    }

    public static String numToStr(long num) {
        // Only the low 32 bits are read, so 4294967296 becomes 0.0.0.0.
        return ((num >> 24) & 0xFF) + "." + ((num >> 16) & 0xFF) + "." + ((num >> 8) & 0xFF) + "." + (num & 0xFF);
    }

    public static boolean inRange(String startIp, String endIp, String ip) {
        long value = strToNum(ip);
        // Both bounds are inclusive, and a start above the end always gives false.
        return strToNum(startIp) <= value && value <= strToNum(endIp);
    }

    /**
     * The addresses in numeric order (not in string order: 10.0.0.9 comes before 10.0.0.10).
     */
    public static List<String> sortList(Collection<String> ips) {
        return ips.stream().sorted(Comparator.comparingLong(IPUtils::strToNum)).collect(Collectors.toList());
    }

    /**
     * Every address of the given ranges (start, end) that is not in use, in range order.
     */
    public static List<String> getFreeIpAddresses(List<? extends Pair<String, String>> ranges,
                                                  Collection<String> usedIpAddresses) {
        Set<String> used = usedIpAddresses == null ? Set.of() : new HashSet<>(usedIpAddresses);
        List<String> free = new ArrayList<>();
        for (Pair<String, String> range : ranges) {
            for (long i = strToNum(range.getLeft()); i <= strToNum(range.getRight()); i++) {
                String ip = numToStr(i);
                if (!used.contains(ip)) {
                    free.add(ip);
                }
            }
        }
        return free;
    }

    public static IPAddressVersion getIPAddressVersion(String ip) {
        if (!InetAddresses.isInetAddress(ip)) {
            throw new IllegalArgumentException("Not an IP address: " + ip);
        }
        // Unlike the rest of this class, this method also accepts IPv6 literals.
        return InetAddresses.forString(ip) instanceof Inet6Address ? IPAddressVersion.IPv6 : IPAddressVersion.IPv4;
    }
}
