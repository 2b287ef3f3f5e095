/*
 * Static helpers that parse IPv6 addresses, ranges and CIDR networks from strings into java-ipv6
 * library objects (IPv6Address, IPv6AddressRange, IPv6Network), do the containment, overlap or
 * counting work there, and return plain strings, booleans or counts. IPAddressRange is the
 * string-backed range type most methods share. Its equality, ordering, hashing, iteration and
 * counting all re-parse its start and end strings through getIPv6AddressRange, so two ranges
 * written differently but covering the same addresses are equal. Free-list bookkeeping
 * (removeIpsFromFreeIpList, getIPAddressFromRange) and range merging (normalizeIpRangeList via
 * extendRange) build on IPv6AddressRange.remove and adjacency arithmetic on the addresses'
 * BigInteger values.
 */
package com.vmware.evo.sddc.common.util;

import com.googlecode.ipv6.IPv6Address;
import com.googlecode.ipv6.IPv6AddressRange;
import com.googlecode.ipv6.IPv6Network;
import com.googlecode.ipv6.IPv6NetworkMask;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.springframework.util.CollectionUtils;

@Slf4j
public class IPv6Utils {
    /**
     * Inclusive bounds for an IPv6 prefix length, which counts mask bits out of the 128-bit
     * address; isPrefixLengthValid checks against them.
     */
    public static final int IPV6_PREFIX_MIN = 0;
    public static final int IPV6_PREFIX_MAX = 128;

    /**
     * Direction used by sortIPv6Address through IPv6AddressComparator.
     */
    public enum IPv6AddressSortOrder {
        ASC, DESC
    }

    /**
     * Orders parsed addresses by their natural numeric order, or by the reverse order when the
     * sort order is DESC.
     */
    private static class IPv6AddressComparator implements Comparator<IPv6Address> {
        private IPv6AddressComparator(IPv6AddressSortOrder sortOrder) {
            this.sortOrder = sortOrder;
        }

        private IPv6AddressSortOrder sortOrder;

        @Override
        public int compare(IPv6Address ip1, IPv6Address ip2) {
            // Only ASC keeps the argument order; any other value, including a null sort order,
            // swaps the arguments and so sorts descending.
            return (IPv6AddressSortOrder.ASC == sortOrder) ? ip1.compareTo(ip2) : ip2.compareTo(ip1);
        }
    }

    /**
     * Orders range strings by the numeric value of their first address only, so "::1-::5" and
     * "::1" compare as 0. Each comparison parses both strings through the delimited constructor,
     * so a malformed entry makes the sort throw IllegalArgumentException.
     */
    public static class IPv6AddressRangeComparator implements Comparator<String> {
        @Override
        public int compare(final String rangeStr1, final String rangeStr2) {
            IPv6AddressRange range1 = IPv6Utils.getIPv6AddressRange(IPv6Utils.getIPAddressRange(rangeStr1));
            IPv6AddressRange range2 = IPv6Utils.getIPv6AddressRange(IPv6Utils.getIPAddressRange(rangeStr2));
            return range1.getFirst().toBigInteger().compareTo(range2.getFirst().toBigInteger());
        }
    }

    /**
     * Adapts the library's address iterator to strings in the library's short text form, walking
     * the range from first to last inclusive.
     */
    private static final class IPAddressRangeIterator implements Iterator<String> {

        public IPAddressRangeIterator(IPv6AddressRange iPv6AddressRange) {
            this.iPv6AddressIterator = iPv6AddressRange.iterator();
        }

        @Override
        public boolean hasNext() {
            return iPv6AddressIterator.hasNext();
        }

        @Override
        public String next() {
            // Asking hasNext first turns an exhausted iterator into the NoSuchElementException
            // required by the Iterator contract.
            final String ipAddress = iPv6AddressIterator.hasNext() ? iPv6AddressIterator.next().toString() : null;
            if (null != ipAddress) {
                return ipAddress;
            }

            throw new NoSuchElementException();
        }

        private final Iterator<IPv6Address> iPv6AddressIterator;
    }

    /**
     * Read-only pair of a network address and prefix length; the private constructor means
     * instances come only from getIPAddressNetworkFromCidr.
     */
    @Getter
    public static class IPAddressNetwork {
        private String subnet;
        private int prefix;

        private IPAddressNetwork(String subnet, int prefix) {
            this.subnet = subnet;
            this.prefix = prefix;
        }
    }

    /**
     * Range held as two address strings. The public two-argument constructor stores them
     * unchecked, while the delimited-string constructor validates them. Since equals and hashCode
     * are derived from the strings, changing them through the setters while the range sits in a
     * hash set leaves it under the wrong hash.
     */
    @Getter
    @Setter
    public static class IPAddressRange implements Comparable<IPAddressRange>, Iterable<String> {
        private String startIp;
        private String endIp;
        /**
         * Passed to String.split, which treats it as a regular expression; a single "-" matches
         * literally.
         */
        public static String DELIMITER = "-";

        public IPAddressRange(String startIp, String endIp) {
            this.startIp = startIp;
            this.endIp = endIp;
        }

        /**
         * Accepts "start - end" or a single address, e.g. "2001:db8::1 - 2001:db8::5" gives
         * trimmed start 2001:db8::1 and end 2001:db8::5, while "2001:db8::7" gives both ends
         * 2001:db8::7.
         */
        private IPAddressRange(String delimitedString) {
            String startIp = null;
            String endIp = null;

            if (!delimitedString.contains(DELIMITER)) {
                // A single address without delimiter is both start and end of the range.
                startIp = delimitedString.trim();
                endIp = delimitedString.trim();
            } else {
                String[] splitString = delimitedString.split(DELIMITER);
                // "a-b-c" splits into three parts and is rejected; "a-" also fails because split
                // drops the trailing empty part and leaves one element.
                if (splitString.length != 2) {
                    throw new IllegalArgumentException("Invalid argument. Argument should be of the format <IPv6> - <IPv6>");
                }
                startIp = splitString[0].trim();
                endIp = splitString[1].trim();
            }

            // Every failure inside this block, including the start-after-end check below, ends in
            // the catch, so callers always get the single "not a valid IPv6 address" message.
            try {
                IPv6Address startIpAddress = IPv6Address.fromString(startIp);
                IPv6Address endIpAddress = IPv6Address.fromString(endIp);
                BigInteger startIpAsBigInt = startIpAddress.toBigInteger();
                BigInteger endIpAsBigInt = endIpAddress.toBigInteger();

                // A positive difference means start is numerically after end; equal ends are
                // allowed and describe a one-address range.
                if (startIpAsBigInt.subtract(endIpAsBigInt).compareTo(BigInteger.ZERO) > 0) {
                    throw new IllegalArgumentException("Invalid argument. Start IP address cannot be greater than end IP address.");
                }
            } catch (final Exception e) {
                log.error("Invalid argument. Start IP {} or End IP {} is not a valid IPv6 address. Exception message {}", startIp, endIp, e.getMessage());
                throw new IllegalArgumentException("Invalid argument. Start IP or End IP is not a valid IPv6 address.");
            }

            this.startIp = startIp;
            this.endIp = endIp;
        }

        /**
         * Inclusive test against this range's current strings; an unparsable ipAddress throws from
         * IPv6Address.fromString.
         */
        public boolean contains(String ipAddress) {
            return getIPv6AddressRange(getIPAddressRange(getStartIp(), getEndIp())).contains(IPv6Address.fromString(ipAddress));
        }
        /**
         * Returns the pieces left once the address is taken out, without changing this range; e.g.
         * removing ::3 from ::1-::5 leaves ::1-::2 and ::4-::5. A null or empty library result
         * becomes an empty list.
         */
        public List<IPAddressRange> remove(String ipAddress) {
            List<IPv6AddressRange> iPv6AddressRangeList = getIPv6AddressRange(getIPAddressRange(getStartIp(), getEndIp())).remove(IPv6Address.fromString(ipAddress));
            if (CollectionUtils.isEmpty(iPv6AddressRangeList)) {
                return Collections.emptyList();
            }

            return iPv6AddressRangeList.stream().map(IPv6Utils::getIPAddressRange).collect(Collectors.toList());
        }

        /**
         * Count is last minus first plus one, so ::1 to ::5 gives 5 and a one-address range gives
         * 1, the value normalizeIpRangeListIterative tests for.
         */
        public BigInteger getIPAddressCount() {
            IPv6AddressRange iPv6AddressRange = IPv6Utils.getIPv6AddressRange(this);
            IPv6Address startIp = iPv6AddressRange.getFirst();
            BigInteger startIPv6AddressInBigInt = startIp.toBigInteger();
            BigInteger lastIPv6AddressInBigInt = iPv6AddressRange.getLast().toBigInteger();
            log.info("startIPv6AddressInBigInt and lastIPv6AddressInBigInt in range {}, {}", startIPv6AddressInBigInt, lastIPv6AddressInBigInt);
            BigInteger ipsInRange = lastIPv6AddressInBigInt.subtract(startIPv6AddressInBigInt).add(new BigInteger(Integer.toString(1)));
            log.info("IP addresses in range {}", ipsInRange);
            return ipsInRange;
        }

        @Override
        public Iterator<String> iterator() {
            // Each call builds a fresh iterator over the addresses currently named by startIp and
            // endIp.
            return new IPAddressRangeIterator(IPv6Utils.getIPv6AddressRange(this));
        }

        @Override
        public int compareTo(IPAddressRange o) {
            IPv6AddressRange o1 = IPv6Utils.getIPv6AddressRange(this);
            IPv6AddressRange o2 = IPv6Utils.getIPv6AddressRange(o);
            return o1.compareTo(o2);
        }

        @Override
        public String toString() {
            return IPv6Utils.getIPv6AddressRange(this).toString();
        }

        /**
         * Compares parsed ranges, so "2001:db8::1" and "2001:0db8:0:0:0:0:0:1" as ends are equal;
         * unparsable strings on either side throw rather than return false.
         */
        @Override
        public boolean equals(final Object obj) {
            if (null == obj) {
                return false;
            }

            if (obj instanceof IPAddressRange ipAddressRangeToCompare) {
                final IPv6AddressRange iPv6AddressRangeToCompare = IPv6Utils.getIPv6AddressRange(ipAddressRangeToCompare);
                final IPv6AddressRange iPv6AddressRange = IPv6Utils.getIPv6AddressRange(this);
                return iPv6AddressRangeToCompare.equals(iPv6AddressRange);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the parsed range so that it agrees with equals for differently written but
            // equal ranges.
            return IPv6Utils.getIPv6AddressRange(this).hashCode();
        }
    }

    /**
     * Sums the sizes of the given ranges, e.g. ::1-::5 and ::9 give 5 + 1 = 6; a null or empty
     * list gives zero. Overlapping ranges are counted once per range.
     */
    public static BigInteger getIPAddressCount(List<IPAddressRange> rangeList) {
        if (CollectionUtils.isEmpty(rangeList)) {
            return BigInteger.ZERO;
        }

        BigInteger freeIpCount = BigInteger.ZERO;
        for (IPAddressRange freeRangeItem : rangeList) {
            freeIpCount = freeIpCount.add(getIPv6AddressRange(freeRangeItem).size());
        }
        log.info("Value of getIPAddressCount {}", freeIpCount.toString());
        return freeIpCount;
    }

    /**
     * Turns the network into a first-to-last range and counts it, so a /120 gives 256. Blank input
     * is rejected before the parse so it gets its own message.
     */
    public static BigInteger getIPAddressCount(String ipv6Cidr) {
        if (StringUtils.isBlank(ipv6Cidr)) {
            throw new IllegalArgumentException("The IPv6 CIDR cannot be blank.");
        }

        if (!isValidIPv6NetworkWithCidr(ipv6Cidr)) {
            throw new IllegalArgumentException("The IPv6 CIDR is invalid.");
        }

        IPv6Network network = IPv6Network.fromString(ipv6Cidr);
        IPv6Address startIp = network.getFirst();
        IPv6Address endIp = network.getLast();
        return getIPAddressCount(List.of(getIPAddressRange(startIp.toString(), endIp.toString())));
    }

    /**
     * Joins two ranges only when they touch with no gap: the new range starting one after the
     * existing end, or ending one before the existing start. Overlapping, identical or separated
     * ranges give null, which callers treat as "not mergeable".
     */
    public static IPAddressRange extendRange(IPAddressRange existingRange, IPAddressRange newRange) {
        log.info("Extend range existing range first ip {} last ip {} new range first ip {} last ip {}", existingRange.getStartIp(),
                existingRange.getEndIp(), newRange.getStartIp(), newRange.getEndIp());
        IPv6AddressRange existingIPv6AddressRange = getIPv6AddressRange(existingRange);
        IPv6AddressRange newIPv6AddressRange = getIPv6AddressRange(newRange);
        BigInteger endIpInExistingRange = existingIPv6AddressRange.getLast().toBigInteger();
        BigInteger startIpInNewRange = newIPv6AddressRange.getFirst().toBigInteger();
        // Forward case, e.g. existing ::1-::5 and new ::6-::9 give ::1-::9.
        if (startIpInNewRange.subtract(endIpInExistingRange).equals(BigInteger.ONE)) {
            IPv6AddressRange extendedRange = IPv6AddressRange.fromFirstAndLast(existingIPv6AddressRange.getFirst(), newIPv6AddressRange.getLast());
            return getIPAddressRange(extendedRange.getFirst().toString(), extendedRange.getLast().toString());
        } else if (existingIPv6AddressRange.getFirst().toBigInteger().subtract(newIPv6AddressRange.getLast().toBigInteger()).equals(BigInteger.ONE)) {
            IPv6AddressRange extendedRange = IPv6AddressRange.fromFirstAndLast(newIPv6AddressRange.getFirst(), existingIPv6AddressRange.getLast());
            // The end here is the same address as extendedRange's last, since the merged range
            // ends where the existing one did.
            return getIPAddressRange(extendedRange.getFirst().toString(), existingIPv6AddressRange.getLast().toString());
        } else {
            log.info("Returning null extend range");
            return null;
        }
    }

    /**
     * Stores both strings without validation; checks happen only when the range is later parsed.
     */
    public static IPAddressRange getIPAddressRange(String startIP, String endIP) {
        return new IPAddressRange(startIP, endIP);
    }

    /**
     * Validates format and start-before-end through the private constructor and throws
     * IllegalArgumentException otherwise.
     */
    public static IPAddressRange getIPAddressRange(String delimitedString) {
        return new IPAddressRange(delimitedString);
    }

    /**
     * Bridge used by almost every range method; parses both ends on each call, so unparsable
     * strings throw wherever a range is used.
     */
    private static IPv6AddressRange getIPv6AddressRange(IPAddressRange addressRange) {
        return IPv6AddressRange.fromFirstAndLast(IPv6Address.fromString(addressRange.startIp), IPv6Address.fromString(addressRange.endIp));
    }

    /**
     * Converts a library range back to a string range using the library's short address form.
     */
    private static IPAddressRange getIPAddressRange(IPv6AddressRange iPv6AddressRange) {
        return getIPAddressRange(iPv6AddressRange.getFirst().toString(), iPv6AddressRange.getLast().toString());
    }

    /**
     * Picks the lowest count addresses across all ranges: ranges are sorted by start and drained
     * in order. E.g. ranges ::10-::11 and ::1-::2 with count 3 give ::1, ::2, ::10.
     */
    public static List<String> getIPAddressFromRange(List<IPAddressRange> ipRanges, int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Count cannot be less than or equal to zero.");
        }

        if (CollectionUtils.isEmpty(ipRanges)) {
            throw new IllegalArgumentException("List of IP Address Range cannot be null or empty.");
        }

        // Sorting a copy leaves the caller's list in its original order.
        List<IPAddressRange> sortedRangeList = new ArrayList<IPAddressRange>(ipRanges);
        Collections.sort(sortedRangeList);

        List<String> ipAddressList = new ArrayList<String>();
        int i = 0;
        for (IPAddressRange sortedRangeItem : sortedRangeList) {
            IPv6AddressRange range = getIPv6AddressRange(sortedRangeItem);
            Iterator<IPv6Address> iterator = range.iterator();
            // The counter i is shared across ranges, so once count addresses are taken the loop
            // for every later range ends immediately.
            for (; i < count && iterator.hasNext(); i++) {
                ipAddressList.add(iterator.next().toString());
            }
        }

        // When all ranges together hold fewer than count addresses, the partial list is dropped
        // and the call fails.
        if (ipAddressList.size() < count) {
            throw new RuntimeException("Insufficient IP address in the range.");
        }

        return ipAddressList;
    }

    /**
     * Blank input returns false without parsing; a parse failure is logged and returns false
     * instead of propagating.
     */
    public static boolean isValidIPv6NetworkWithCidr(String ipv6NetworkWithCidr) {
        try {
            return StringUtils.isNotBlank(ipv6NetworkWithCidr) && IPv6Network.fromString(ipv6NetworkWithCidr) != null;
        } catch (IllegalArgumentException e) {
            log.error("Failed to create IPv6 network for the CIDR {}", ipv6NetworkWithCidr, e);
            return false;
        }
    }

    /**
     * An invalid CIDR gives false, but an unparsable ip still throws from IPv6Address.fromString.
     */
    public static boolean isIPInNetwork(String ipv6NetworkWithCidr, String ip) {
        if (!isValidIPv6NetworkWithCidr(ipv6NetworkWithCidr)) {
            return false;
        }

        IPv6Network network = IPv6Network.fromString(ipv6NetworkWithCidr);
        return network.contains(IPv6Address.fromString(ip));
    }

    /**
     * Each pair is (network address, prefix length). The overlap test runs inside the TreeSet
     * comparator, so it is done for the pairs the tree compares while inserting each network, and
     * the result is read after all inserts.
     */
    public static boolean checkSubnetOverlap(final List<Pair<String, Integer>> subnetsWithPrefixPair) {
        log.debug("Input passed to checkSubnetOverlap {}", subnetsWithPrefixPair);
        // Fewer than two networks cannot overlap, so nothing is parsed.
        if (CollectionUtils.isEmpty(subnetsWithPrefixPair) || subnetsWithPrefixPair.size() == 1) {
            return false;
        }

        // A one-element array lets the anonymous comparator update the flag, since captured locals
        // must be effectively final.
        final boolean[] overlappingNetwork = {false};
        TreeSet<IPv6Network> iPv6NetworkList = new TreeSet<IPv6Network>(new Comparator<IPv6Network>() {
            @Override
            public int compare(IPv6Network o1, IPv6Network o2) {
                // TreeMap compares the first key with itself when inserting into an empty map;
                // returning early keeps a network from being flagged as overlapping itself.
                if (o1 == o2) {
                    return o1.compareTo(o2);
                }

                overlappingNetwork[0] = overlappingNetwork[0] || o1.overlaps(o2);
                return o1.compareTo(o2);
            }
        });

        subnetsWithPrefixPair.forEach(subnetWithPrefixPair -> {
            // A null prefix in a pair fails on unboxing, and an address or prefix the library
            // rejects throws out of this method.
            iPv6NetworkList.add(IPv6Network.fromAddressAndMask(IPv6Address.fromString(subnetWithPrefixPair.getLeft()),
                    IPv6NetworkMask.fromPrefixLength(subnetWithPrefixPair.getRight())));
        });
        log.debug("Value of overlappingNetwork[] {}", overlappingNetwork[0]);
        return overlappingNetwork[0];
    }

    /**
     * Returns true on the first existing range that overlaps the new one; a null new range or
     * empty collection gives false.
     */
    public static boolean checkIpRangeOverlap(IPAddressRange newPool, Collection<IPAddressRange> existingRanges) {
        if (newPool == null || CollectionUtils.isEmpty(existingRanges)) {
            return false;
        }

        IPv6AddressRange newNetworkAddressRange = getIPv6AddressRange(newPool);
        for (IPAddressRange existingRange : existingRanges) {
            final IPv6AddressRange existingNetworkAddressRange = getIPv6AddressRange(existingRange);
            if (newNetworkAddressRange.overlaps(existingNetworkAddressRange)) {
                log.error("New network address range {} overlaps with existing network address range {}",
                        newNetworkAddressRange, existingNetworkAddressRange);
                return true;
            }
        }

        return false;
    }

    /**
     * Only the subnet goes through isIpAddressValid, which also refuses fe80:: and fc00:: text; an
     * unparsable ip throws.
     */
    public static boolean isIPInNetwork(final String subnet, final int prefix, final String ip) {
        if (!isIpAddressValid(subnet)) {
            return false;
        }

        final IPv6Network iPv6Network = getIPv6Network(subnet, prefix);
        return iPv6Network.contains(IPv6Address.fromString(ip));
    }

    /**
     * Returns the library's long form without :: shorthand; input failing isIpAddressValid,
     * including fe80:: and fc00:: text, is rejected.
     */
    public static String toLong(final String ip) {
        if (!isIpAddressValid(ip)) {
            throw new IllegalArgumentException("Not a valid IPv6 address");
        }

        final IPv6Address addr = IPv6Address.fromString(ip);
        return addr.toLongString();
    }

    /**
     * Returns the library's compressed form, so "2001:0db8:0:0:0:0:0:1" becomes 2001:db8::1.
     */
    public static String toShort(final String ip)  {
        if (!isIpAddressValid(ip)) {
            throw new IllegalArgumentException("Not a valid IPv6 address");
        }

        final IPv6Address addr = IPv6Address.fromString(ip);
        return addr.toString();
    }

    /**
     * E.g. "2001:db8::/64" gives 64.
     */
    public static int getPrefixFromCidr(final String ipv6NetworkWithCidr) {
        if (!isValidIPv6NetworkWithCidr(ipv6NetworkWithCidr)) {
            throw new IllegalArgumentException("Not a valid IPv6 Network with CIDR.");
        }

        final IPv6Network iPv6Network = IPv6Network.fromString(ipv6NetworkWithCidr);
        return iPv6Network.getNetmask().asPrefixLength();
    }

    /**
     * The left value is the network's first address, so host bits are cleared: "2001:db8::5/64"
     * gives ("2001:db8::", 64).
     */
    public static Pair<String /* Subnet */, Integer  /* Prefix */> getIpAndPrefixLength(final String ipv6NetworkWithCidr) {
        if (!isValidIPv6NetworkWithCidr(ipv6NetworkWithCidr)) {
            throw new IllegalArgumentException("Not a valid IPv6 Network with CIDR.");
        }

        final IPv6Network iPv6Network = IPv6Network.fromString(ipv6NetworkWithCidr);
        return Pair.of(iPv6Network.getFirst().toString(), iPv6Network.getNetmask().asPrefixLength());
    }

    /**
     * Nothing is caught here, so an unparsable subnet or an out-of-range prefix surfaces as the
     * library's exception rather than false.
     */
    public static boolean isValidIPv6NetworkWithCidr(final String subnet, int prefix) {
        return IPv6Network.fromAddressAndMask(IPv6Address.fromString(subnet), IPv6NetworkMask.fromPrefixLength(prefix)) != null;
    }

    /**
     * Blank input is rejected before the other tests, so the validator never sees null or
     * whitespace.
     */
    public static boolean isIpAddressValid(String ipAddress) {
        // Addresses starting with fe80:: or fc00:: are rejected.
        return StringUtils.isNotBlank(ipAddress) && !ipAddress.startsWith("fe80::") && !ipAddress.startsWith("fc00::") && InetAddressValidator.getInstance().isValidInet6Address(ipAddress);
    }

    /**
     * No validation is done; unparsable input or a start after end throws from the library.
     */
    public static boolean isRangeInNetwork(final String subnet, final int prefix, final IPAddressRange ipAddressRange) {
        final IPv6Network iPv6Network = getIPv6Network(subnet, prefix);
        final IPv6AddressRange iPv6AddressRange = getIPv6AddressRange(ipAddressRange);
        return iPv6Network.contains(iPv6AddressRange);
    }

    public static IPv6Network getIPv6Network(String subnet, int prefix) {
        final IPv6Address subnetAddress = IPv6Address.fromString(subnet);
        final IPv6NetworkMask iPv6NetworkMask = IPv6NetworkMask.fromPrefixLength(prefix);
        return IPv6Network.fromAddressAndMask(subnetAddress, iPv6NetworkMask);
    }

    /**
     * Each pair is (address, prefix length); a null part fails on parsing or unboxing.
     */
    public static boolean checkNetworkOverlap(final Pair<String, Integer> firstNetworkCidr, final Pair<String, Integer> secondNetworkCidr) {
        final IPv6Network firstIPv6Network = IPv6Network.fromAddressAndMask(IPv6Address.fromString(firstNetworkCidr.getLeft()),
                IPv6NetworkMask.fromPrefixLength(firstNetworkCidr.getRight()));
        final IPv6Network secondIPv6Network = IPv6Network.fromAddressAndMask(IPv6Address.fromString(secondNetworkCidr.getLeft()),
                IPv6NetworkMask.fromPrefixLength(secondNetworkCidr.getRight()));
        return firstIPv6Network.overlaps(secondIPv6Network);
    }

    public static boolean checkNetworkOverlap(final String firstNetworkCidr, final String secondNetworkCidr) {
        final IPv6Network firstIPv6Network = IPv6Network.fromString(firstNetworkCidr);
        final IPv6Network secondIPv6Network = IPv6Network.fromString(secondNetworkCidr);
        // The test is run in both directions, so the result does not depend on argument order.
        return firstIPv6Network.overlaps(secondIPv6Network) || secondIPv6Network.overlaps(firstIPv6Network);
    }

    /**
     * Sorts by numeric address value, so ::9 comes before ::10 where a text sort would not, and
     * returns every address in the library's short form regardless of how it was written.
     */
    public static List<String> sortIPv6Address(List<String> ipAddressList, IPv6AddressSortOrder sortOrder) {
        List<IPv6Address> result = new ArrayList(
                ipAddressList.stream()
                        .map(ipv6AddressString -> IPv6Address.fromString(ipv6AddressString))
                        .collect(Collectors.toList()));
        result.sort(new IPv6AddressComparator(sortOrder));
        return result.stream().map(ipv6Address -> ipv6Address.toString()).collect(Collectors.toList());
    }

    /**
     * Takes each address out of whichever free range holds it and returns a new list of the
     * remaining pieces; the caller's list is not changed. E.g. free ::1-::5 minus ::3 gives
     * ::1-::2 and ::4-::5. An address held by no range, or listed twice, is only logged.
     */
    public static List<IPAddressRange> removeIpsFromFreeIpList(List<String> ipAddressList, List<IPAddressRange> freeIpRangeList) {
        log.info("Value of freeIpRangeList {}", freeIpRangeList);
        // Ranges are taken from the head of the queue. A range that does not hold the current
        // address goes back to the tail, so the queue is rotated until a range that holds it is
        // found or every range was checked once.
        Queue<IPv6AddressRange> queue = new LinkedList();
        List<IPAddressRange> updatedFreeIpRangeList = new ArrayList(freeIpRangeList);
        for (IPAddressRange freeIpRange : freeIpRangeList) {
            queue.add(getIPv6AddressRange(freeIpRange));
        }

        for (String ipToRelease : ipAddressList) {
            boolean ipAddressReleased = false;
            // Fixing the count before the loop limits the rotation to one pass over the ranges
            // present when this address starts.
            int rangesToCheck = queue.size();
            while (!queue.isEmpty() && rangesToCheck-- > 0) {
                log.info("Size of queue {}", queue.size());
                IPv6AddressRange rangeFromQueue = queue.poll();
                log.info("Size of queue after poll {}", queue.size());
                log.info("Val of range from queue {}", rangeFromQueue.toString());
                IPv6Address address = IPv6Address.fromString(ipToRelease);
                if (!rangeFromQueue.contains(address)) {
                    log.debug("Address {} is not in the range {} so adding it back to queue.", address, rangeFromQueue);
                    queue.add(rangeFromQueue);
                    continue;
                }

                log.info("Address {} is in the range {}", address.toString(), rangeFromQueue.toString());
                // A range holding only the released address yields no pieces, so it simply
                // disappears.
                List<IPv6AddressRange> newRanges = rangeFromQueue.remove(address);
                log.info("Size of new ranges {}", newRanges.size());

                // Address found in range and released.
                ipAddressReleased = true;
                // Putting the newly remaining ranges back in the queue.
                queue.addAll(newRanges);
                // The old range is found through IPAddressRange.equals, which compares parsed
                // addresses, after the library's range text is parsed back through the delimited
                // constructor.
                updatedFreeIpRangeList.remove(getIPAddressRange(rangeFromQueue.toString()));
                updatedFreeIpRangeList.addAll(newRanges.stream().map(
                        newRange -> getIPAddressRange(newRange.toString())).toList());
                break;
            }

            if (!ipAddressReleased) {
                log.info("IP address {} did not match with any range", ipToRelease);
            }
        }
        log.info("Value of freeIpRangeList {}", updatedFreeIpRangeList);
        return updatedFreeIpRangeList;
    }

    /**
     * Returns the java.net text form of a valid address, e.g. 2001:db8::1 becomes
     * 2001:db8:0:0:0:0:0:1. Blank or invalid input is returned unchanged, and a resolution failure
     * is logged and also returns the input.
     */
    public static String convertIPv6StringToInet6AddressString(final String ip) {
        log.debug("IPv6 string {}", ip);
        String convertedIp = ip;
        if (StringUtils.isNotBlank(convertedIp) && InetAddressValidator.getInstance().isValidInet6Address(ip)) {
            try {
                convertedIp = Inet6Address.getByName(ip).getHostAddress();
                log.debug("IPv6 Inet6Address string {}", convertedIp);
            } catch (UnknownHostException e) {
                log.error(e.getMessage());
            }
        }
        return convertedIp;
    }

    /**
     * Strips a "%interface" scope suffix, e.g. fe80::1%eth0 gives fe80::1; the extra one in the
     * length also drops the "%". Without a scoped interface, or when the suffix does not match its
     * name, the host address is returned as is.
     */
    public static String getIpv6Address(final Inet6Address inet6Address) {
        String hostAddress = inet6Address.getHostAddress();
        log.debug("Val of inet6Address {}", hostAddress);
        NetworkInterface networkInterface = inet6Address.getScopedInterface();
        if (networkInterface != null) {
            String interfaceName = networkInterface.getName();
            if (hostAddress != null && !hostAddress.isEmpty() && hostAddress.endsWith(interfaceName)) {
                return hostAddress.substring(0, hostAddress.length() - (interfaceName.length()+1));
            }
        }

        return hostAddress;
    }

    /**
     * Returns the network's text form, address plus prefix, built from the given address and
     * prefix length.
     */
    public static String getFirstIPAddressFromPrefix(final String subnet, final  Integer prefixLength){
        log.info("Generating IPv6 address {} with prefix {}", subnet, prefixLength);
        IPv6Address address = IPv6Address.fromString(subnet);
        IPv6NetworkMask iPv6NetworkMask = IPv6NetworkMask.fromPrefixLength(prefixLength);
        IPv6Network ipAddressWithPrefix = IPv6Network.fromAddressAndMask(address, iPv6NetworkMask);
        log.info("Returning IPv6 address with prefix {}", ipAddressWithPrefix);
        return ipAddressWithPrefix.toString();
    }

    /**
     * Builds the network, then parses its text form again, so the result is the network as read
     * from its CIDR string.
     */
    private static IPv6Network getIPv6NetworkFromCidr(String ipv6Address, int prefixLength){
        log.info("Fetching the IPv6 Network from adrress {} and prefix length {}", ipv6Address, prefixLength);
        IPv6Address address = IPv6Address.fromString(ipv6Address);
        IPv6NetworkMask iPv6NetworkMask = IPv6NetworkMask.fromPrefixLength(prefixLength);
        IPv6Network ipAddressWithCidr = IPv6Network.fromAddressAndMask(address, iPv6NetworkMask);
        return IPv6Network.fromString(ipAddressWithCidr.toString());
    }

    /**
     * Verify whether the two IP addresses are in same subnet.
     *
     * @param ip1 IP address for first IP.
     * @param ip1PrefixLength Prefix of first IP.
     * @param ip2 IP address for second IP.
     * @param ip2PrefixLength Prefix of second IP.
     * @return Returns true if ip1 and ip2 are in same subnet.
     */
    public static boolean isSameSubnetIPAddress(final String ip1, final  Integer ip1PrefixLength,
                                                final  String ip2, final  Integer ip2PrefixLength) {
        // Each network containing the other means both prefix and network address match:
        // 2001:db8::1/64 and 2001:db8::2/64 give true, while /64 against /48 gives false even when
        // nested.
        log.info("Verifying whether the provided ip1 address {} with prefix length {} , ip2 address {} with prefix length {} are in same subnet.", ip1, ip1PrefixLength, ip2, ip2PrefixLength);

        IPv6Network ip1AddressWithCidr = getIPv6NetworkFromCidr(ip1, ip1PrefixLength);
        IPv6Network ip2AddressWithCidr = getIPv6NetworkFromCidr(ip2, ip2PrefixLength);
        return ip1AddressWithCidr.contains(ip2AddressWithCidr) && ip2AddressWithCidr.contains(ip1AddressWithCidr);
    }

    /**
     * Returns the network's first address, e.g. 2001:db8::5 with 64 gives 2001:db8::.
     */
    public static String calculateIPv6FirstAddresFromcidr(final String ipv6Address, final int prefixLength)
    {
        log.info("Generating IPv6 first network from address {} from cidr {}", ipv6Address, prefixLength);
        IPv6Network iPv6Network = getIPv6NetworkFromCidr(ipv6Address, prefixLength);
        IPv6Address networkAddress =  iPv6Network.getFirst();
        return networkAddress.toString();
    }

    /**
     * Both ends must pass isIpAddressValid; building the library range then checks their order,
     * and an IllegalArgumentException there gives false.
     */
    public static boolean isIpAddressRangeValid(String startIp, final String endIp) {
        if (!isIpAddressValid(startIp) || !isIpAddressValid(endIp)) {
            log.error("Either the start IP {} or end IP {} is invalid", startIp, endIp);
            return false;
        }

        try {
            IPv6AddressRange.fromFirstAndLast(IPv6Address.fromString(startIp), IPv6Address.fromString(endIp));
            return true;
        } catch (IllegalArgumentException e) {
            log.error("Failed to create the IPv6 address range using the start {} and end IP {}", startIp, endIp, e);
            return false;
        }
    }

    /**
     * Inclusive test; unparsable input throws rather than returning false.
     */
    public static boolean inRange(final String startIpAddress, final String endIpAddress, final String ipAddressToCheck) {
        final IPv6AddressRange range = IPv6AddressRange.fromFirstAndLast(IPv6Address.fromString(startIpAddress),
                IPv6Address.fromString(endIpAddress));

        final IPv6Address ipToCheck = IPv6Address.fromString(ipAddressToCheck);
        return range.contains(ipToCheck);
    }

    /**
     * Compares parsed values, so different spellings of one address are equal; blank input gives
     * false without parsing.
     */
    public static boolean areIpAddressesEqual(String ipAddress, String ipAddressToBeChecked) {
        if (StringUtils.isBlank(ipAddress) || StringUtils.isBlank(ipAddressToBeChecked)) {
            return false;
        }

        final IPv6Address ipToCheck = IPv6Address.fromString(ipAddress);
        final IPv6Address ipAddressToCheck = IPv6Address.fromString(ipAddressToBeChecked);

        return ipToCheck.equals(ipAddressToCheck);
    }

    public static String getNetworkAddress(final String ipv6Address, final int prefixLength) {
        log.info("Generating IPv6 first network from address {} from cidr {}", ipv6Address, prefixLength);
        IPv6Network iPv6NetworkFromCidr = getIPv6NetworkFromCidr(ipv6Address, prefixLength);
        IPv6Address networkAddress =  iPv6NetworkFromCidr.getFirst();
        return networkAddress.toString();
    }

    /**
     * Plain concatenation with no validation, e.g. "2001:db8::" and 64 give "2001:db8::/64".
     */
    public static String getNetworkAddressWithCidr(final String networkAddress, final int prefixLength){
        String networkWithCidr = networkAddress + "/" + prefixLength;
        log.info("Get IPv6 network address with cidr {}", networkWithCidr);
        return networkWithCidr;
    }

    /**
     * Verify whether ip2 is the network address of the subnet of ip1.
     *
     * @param ip1 IP address for first IP.
     * @param ip1PrefixLength Prefix of first IP.
     * @param ip2 Network address to compare with.
     * @return Returns true if the network address of ip1 with its prefix equals ip2.
     */
    public static boolean isSameSubnetIPAddresswithCidr(final String ip1, final  Integer ip1PrefixLength,
                                                        final  String ip2) {
        log.info("Verifying whether the provided ip1 address {} with prefix length {} , ip2 address {} with cidr", ip1, ip1PrefixLength, ip2);

        // The network address is put in java.net text form before an exact string comparison, so
        // ip2 must be written in that form, e.g. 2001:db8:0:0:0:0:0:0 rather than 2001:db8::.
        String firstOctetAddress = IPv6Utils.calculateIPv6FirstAddresFromcidr(ip1, ip1PrefixLength);
        String firstOctetInet6Address = IPv6Utils.convertIPv6StringToInet6AddressString(firstOctetAddress);
        return firstOctetInet6Address.equals(ip2);
    }

    /**
     * Host bits are dropped: "2001:db8::5/64" gives subnet 2001:db8:: and prefix 64; an invalid
     * CIDR throws.
     */
    public static IPAddressNetwork getIPAddressNetworkFromCidr(final String networkAsCidr) {
        IPv6Network network = IPv6Network.fromString(networkAsCidr);
        return new IPAddressNetwork(network.getFirst().toString(), network.getNetmask().asPrefixLength());
    }

    public static List<String> normalizeIpRangeList(final  List<String> ipRangeList) {
        // Merges adjacent IP ranges and reduces single-address ranges to the plain address.
        return org.apache.commons.collections4.CollectionUtils.isEmpty(ipRangeList) ? Collections.emptyList() : normalizeIpRangeListIterative(ipRangeList);
    }

    /**
     * Sorts by first address, then repeats passes until a pass changes nothing. Each pass tries to
     * merge every item with the one after it, skips the absorbed item, and rewrites one-address
     * ranges as a plain address. E.g. "::1-::3", "::4-::6", "::7" becomes "::1 - ::6", "::7" after
     * one pass and a single range covering ::1 to ::7 after the next.
     */
    private static List<String> normalizeIpRangeListIterative(final  List<String> ipRangeList) {
        List<String> sortedList = new ArrayList(ipRangeList);
        sortedList.sort(new IPv6AddressRangeComparator());
        boolean isListModified;
        List<String> normalizedList;

        do {
            int index = 0;
            isListModified = false;
            int skipIndex = -1;
            normalizedList = new ArrayList();

            for (String sortedListItem : sortedList) {
                if (index == skipIndex) {
                    index++;
                    continue;
                }

                IPAddressRange ipAddressRange = IPv6Utils.getIPAddressRange(sortedListItem);
                String normalizedListItem = null;
                if (index < (sortedList.size() - 1)) {
                    IPAddressRange nextRange = IPv6Utils.getIPAddressRange(sortedList.get(index + 1));
                    IPAddressRange extendedRange = IPv6Utils.extendRange(ipAddressRange, nextRange);
                    if (extendedRange != null) {
                        normalizedListItem = extendedRange.toString();
                        // Text equality of the merged end with the next range's end marks the next
                        // item as absorbed, so the next iteration skips it.
                        if (extendedRange.getEndIp().toString().equals(nextRange.getEndIp())) {
                            // Skip next range as the extended range contains the next range.
                            skipIndex = index + 1;
                        }
                    }
                }

                // The text check keeps an item already written as a plain address from counting as
                // a change, which would otherwise make the loop repeat forever.
                if (normalizedListItem == null && BigInteger.ONE.equals(ipAddressRange.getIPAddressCount())
                        && !sortedListItem.equals(ipAddressRange.getStartIp())) {
                    // Only one IP address is present in the IP address range.
                    normalizedListItem = ipAddressRange.getStartIp();
                }

                if (normalizedListItem == null) {
                    normalizedList.add(sortedListItem);
                } else {
                    normalizedList.add(normalizedListItem);
                    isListModified = true;
                }

                index++;
            }

            // The next pass works on this pass's output; merges keep it in ascending order, so it
            // is not sorted again.
            sortedList = normalizedList;
        } while (isListModified);

        return normalizedList;
    }

    /**
     * Any failure, including a name that does not resolve or a result that is not an IPv6 address
     * and fails the cast, is logged and gives an empty Optional.
     */
    public static Optional<Inet6Address> ipStringToInet6Address(final String ipv6Address) {
        try {
            return Optional.of((Inet6Address) Inet6Address.getByName(ipv6Address));
        } catch (Exception e) {
            log.error("Invalid IPv6 address: {}", ipv6Address, e);
            return Optional.empty();
        }
    }

    /**
     * Holds every address of the network in memory, in network order, so a /120 yields 256
     * strings. Excluded addresses are matched by parsed value, and an unparsable one throws.
     */
    public static List<String> expandCidr(final String cidr, final List<String> excludedAddresses) {
        final IPv6Network network = IPv6Network.fromString(cidr);
        final Set<IPv6Address> all = new LinkedHashSet<>();

        for (final IPv6Address addr : network) {
            all.add(addr);
        }

        if (excludedAddresses != null && !excludedAddresses.isEmpty()) {
            final Set<IPv6Address> excluded = excludedAddresses.stream()
                    .map(IPv6Address::fromString)
                    .collect(Collectors.toSet());
            all.removeAll(excluded);
        }

        return all.stream().map(IPv6Address::toString).collect(Collectors.toList());
    }

    /**
     * Returns false for IPv4 results and for names InetAddress.getByName cannot resolve.
     */
    public static boolean isLinkLocalAddress(final String ipAddress) {
        try {
            final InetAddress inetAddress = InetAddress.getByName(ipAddress);
            return inetAddress instanceof Inet6Address && inetAddress.isLinkLocalAddress();
        } catch (UnknownHostException e) {
            log.info("Failed to check if given IPv6 address {} is link local IP with error {}",
                    ipAddress, e.getMessage());
            return false;
        }
    }

    /**
     * Blank input is rejected with its own message; otherwise returns the network's CIDR text for
     * the address and prefix.
     */
    public static String getIPv6NetworkCidr(final String ipV6NetworkStr, final int prefix) {
        if (StringUtils.isBlank(ipV6NetworkStr)) {
            throw new IllegalArgumentException("The IPv6 network string cannot be blank.");
        }

        final IPv6Network iPv6Network = getIPv6NetworkFromCidr(ipV6NetworkStr, prefix);
        return iPv6Network.toString();
    }

    /**
     * Last minus first plus one, e.g. a /120 gives 256 and a /64 gives 2^64.
     */
    public static BigInteger countAddressesInCidr(final String ipv6Cidr) {
        if (StringUtils.isBlank(ipv6Cidr)) {
            throw new IllegalArgumentException("The IPv6 CIDR cannot be blank.");
        }

        if (!isValidIPv6NetworkWithCidr(ipv6Cidr)) {
            throw new IllegalArgumentException("Invalid IPv6 CIDR: " + ipv6Cidr);
        }

        final IPv6Network network = IPv6Network.fromString(ipv6Cidr);
        final IPv6Address first = network.getFirst();
        final IPv6Address last = network.getLast();
        return last.toBigInteger().subtract(first.toBigInteger()).add(BigInteger.ONE);
    }

    /**
     * Blank or invalid CIDR input throws, but an ip the library cannot parse is logged and gives
     * false.
     */
    public static boolean isIpInCidr(final String ip, final String ipv6Cidr) {
        if (StringUtils.isBlank(ip) || StringUtils.isBlank(ipv6Cidr)) {
            throw new IllegalArgumentException("Either IPv6 or IPv6 CIDR is blank.");
        }

        if (!isValidIPv6NetworkWithCidr(ipv6Cidr)) {
            throw new IllegalArgumentException("Invalid IPv6 CIDR: " + ipv6Cidr);
        }

        try {
            final IPv6Network network = IPv6Network.fromString(ipv6Cidr);
            final IPv6Address address = IPv6Address.fromString(ip);
            return network.contains(address);
        } catch (final Exception e) {
            log.error("Failed to verify if IP {} is in CIDR {}: {}", ip, ipv6Cidr, e);
            return false;
        }
    }

    /**
     * Accepts 0 through 128 inclusive.
     */
    public static boolean isPrefixLengthValid(final int prefixLength) {
        return prefixLength >= IPv6Utils.IPV6_PREFIX_MIN && prefixLength <= IPv6Utils.IPV6_PREFIX_MAX;
    }

    public static Set<String> generateIpV6addressesInCidr(final String ipv6Cidr) {
        if (!isValidIPv6NetworkWithCidr(ipv6Cidr)) {
            throw new IllegalArgumentException("Invalid IPv6 CIDR: " + ipv6Cidr);
        }

        // The CIDR has already passed validation, so the text after "/" is the prefix.
        final int prefix = Integer.parseInt(ipv6Cidr.split("/")[1]);
        // A prefix of at least 112 caps the result at 2^16 = 65536 addresses.
        if (prefix < 112) {
            throw new IllegalArgumentException("Cannot generate all IPv6 addresses - subnet is too large. Prefix must be >= 112");
        }

        // A HashSet keeps no address order.
        final Set<String> result = new HashSet<>();
        final IPv6Network network = IPv6Network.fromString(ipv6Cidr);
        for (IPv6Address address : network) {
            result.add(address.toString());
        }

        return result;
    }
}
