package com.vmware.evo.sddc.common.util;

import com.googlecode.ipv6.IPv6Address;
import com.googlecode.ipv6.IPv6AddressRange;
import com.vmware.evo.sddc.inventory.model.IpRange;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Utility class for handling IPv6 range operations.
 * Provides parsing and conversion utilities for IPv6 addresses and ranges.
 * For IPv4 operations, use {@link com.vmware.evo.sddc.common.util.IPv4Utils}.
 */
@Slf4j
@UtilityClass
public class IPv6RangeUtils {
    /**
     * Delimiter used between start and end IP addresses in range notation.
     * Example: "::1-::ffff" represents a range from ::1 to ::ffff
     */
    private static final String DELIMITER = "-";


    /**
     * Parse a string in format "start-end" or a single IPv6 address into an IPv6AddressRange.
     * For a single address, the resulting range has the same first and last address.
     *
     * @param rangeString String in format "::1-::ffff" or "::1"
     * @return IPv6AddressRange object
     */
    public static IPv6AddressRange parseRangeString(final String rangeString) {
        // First check if this is a range (contains delimiter)
        if (rangeString.contains(DELIMITER)) {
            // Splitting at most twice keeps everything after the first "-" as the end address.
            final String[] parts = rangeString.split(DELIMITER, 2);
            return IPv6AddressRange.fromFirstAndLast(
                IPv6Address.fromString(parts[0].trim()),
                IPv6Address.fromString(parts[1].trim()));
        }
        
        // Not a range: a single IPv6 address, so first and last are the same
        final IPv6Address ipv6 = IPv6Address.fromString(rangeString.trim());
        // A single address becomes a one-element range so every caller can treat inputs uniformly.
        return IPv6AddressRange.fromFirstAndLast(ipv6, ipv6);
    }

    /**
     * Converts an IPv6AddressRange into its string representation.
     * For single-address ranges only the address is returned.
     *
     * @param range IPv6AddressRange object to convert to string
     * @return string representation of the range, or null if range is null
     */
    public static String getIPv6AddressRangeString(final IPv6AddressRange range) {
        if (range == null) {
            return null;
        }
        
        // If first and last are the same, return just the IP address
        if (range.getFirst().equals(range.getLast())) {
            // Single-address ranges print without a "-" so they round-trip through
            // parseRangeString.
            return range.getFirst().toString();
        }
        
        return range.toString();
    }

    /**
     * Helper method to create an IPv6AddressRange from start and end IPv6 addresses.
     *
     * @param start IPv6 start address string (e.g., "fe80::1")
     * @param end IPv6 end address string (e.g., "fe80::ffff")
     * @return IPv6AddressRange representing the range from start to end
     */
    public static IPv6AddressRange createIpv6Range(final String start, final String end) {
        return IPv6AddressRange.fromFirstAndLast(
            IPv6Address.fromString(start),
            IPv6Address.fromString(end));
    }

    /**
     * Converts a list of string ranges to a list of IPv6AddressRange objects.
     *
     * @param rangeStrings List of string ranges (may be null or empty)
     * @return List of IPv6AddressRange objects, empty list if input is null or empty
     *
     * @see #rangeStringsToIpRanges(List)
     * @see #parseRangeString(String)
     */
    public static List<IPv6AddressRange> rangeStringsToIpv6Ranges(final List<String> rangeStrings) {
        // Null input yields an empty list; any unparseable string throws and aborts the whole
        // conversion.
        return CollectionUtils.emptyIfNull(rangeStrings).stream()
                .map(IPv6RangeUtils::parseRangeString)
                .toList();
    }

    /**
     * Converts a list of string ranges to a list of IpRange model objects.
     * This is a combination of {@link #rangeStringsToIpv6Ranges} and {@link #ipv6RangesToIpRanges}.
     *
     * @param rangeStrings List of string ranges in format "start-end" (may be null or empty)
     * @return List of IpRange model objects, empty list if input is null or empty
     *
     * @see #rangeStringsToIpv6Ranges(List)
     * @see #ipv6RangesToIpRanges(List)
     */
    public static List<IpRange> rangeStringsToIpRanges(final List<String> rangeStrings) {
        return ipv6RangesToIpRanges(rangeStringsToIpv6Ranges(rangeStrings));
    }

    /**
     * Converts a list of IPv6AddressRange objects to a list of string ranges, skipping null ranges.
     *
     * @param ipv6Ranges List of IPv6AddressRange objects (may be null or empty)
     * @return List of string ranges, empty list if input is null or empty
     *
     * @see #ipv6RangesToIpRanges(List)
     * @see #getIPv6AddressRangeString(IPv6AddressRange)
     */
    public static List<String> ipv6RangesToStrings(final List<IPv6AddressRange> ipv6Ranges) {
        // Null elements map to null and are filtered out rather than failing.
        return CollectionUtils.emptyIfNull(ipv6Ranges).stream()
                .map(IPv6RangeUtils::getIPv6AddressRangeString)
                .filter(Objects::nonNull)
                .toList();
    }
    
    /**
     * Converts a list of IpRange objects to a list of IPv6AddressRange objects.
     *
     * @param ipRanges List of IpRange objects (may be null or empty)
     * @return List of IPv6AddressRange objects, empty list if input is null or empty
     *
     * @see #ipv6RangesToIpRanges(List)
     * @see #createIpv6Range(String, String)
     */
    public static List<IPv6AddressRange> ipRangesToIpv6Ranges(final List<IpRange> ipRanges) {
        // A null element in the list throws because getStart is called on it.
        return CollectionUtils.emptyIfNull(ipRanges).stream()
                .map(range -> createIpv6Range(range.getStart(), range.getEnd()))
                .toList();
    }

    /**
     * Converts a list of IPv6AddressRange objects to a list of IpRange objects.
     *
     * @param ipv6Ranges List of IPv6AddressRange objects (may be null or empty)
     * @return List of IpRange objects, empty list if input is null or empty
     *
     * @see #ipRangesToIpv6Ranges(List)
     * @see IpRange
     */
    public static List<IpRange> ipv6RangesToIpRanges(final List<IPv6AddressRange> ipv6Ranges) {
        return CollectionUtils.emptyIfNull(ipv6Ranges).stream()
                .map(range -> {
                    IpRange domainRange = new IpRange();
                    domainRange.setStart(range.getFirst().toString());
                    domainRange.setEnd(range.getLast().toString());
                    return domainRange;
                })
                .toList();
    }

    /**
     * Intersects a list of IP address ranges represented as strings with a list of IpRange objects
     * and returns the overlapping ranges.
     *
     * @param ranges1 List of IP address ranges as strings (may be null or empty)
     * @param ranges2 List of IP address ranges as IpRange objects (may be null or empty)
     * @return List of intersected IP address ranges as strings, empty list if inputs are null/empty or no overlap exists
     * @see #intersectIpv6Ranges(List, List) for the main intersection logic
     */
    public static List<String> intersectStringsAndRanges(final List<String> ranges1,
            final List<IpRange> ranges2) {
        final List<IPv6AddressRange> list1 = rangeStringsToIpv6Ranges(ranges1);
        final List<IPv6AddressRange> list2 = ipRangesToIpv6Ranges(ranges2);

        return ipv6RangesToStrings(intersectIpv6Ranges(list1, list2));
    }

    /**
     * Intersects two lists of IPv6 address ranges and returns only the overlapping portions.
     * For each pair of ranges from the two lists, calculates their intersection.
     *
     * @param list1 First list of IPv6 address ranges
     * @param list2 Second list of IPv6 address ranges
     * @return List of merged intersected IPv6 address ranges, empty list if no overlaps exist
     */
    public static List<IPv6AddressRange> intersectIpv6Ranges(final List<IPv6AddressRange> list1,
            final List<IPv6AddressRange> list2) {
        final List<IPv6AddressRange> result = new ArrayList<>();

        // Every pair is compared, so cost is the product of the two list sizes.
        for (final IPv6AddressRange range1 : list1) {
            for (final IPv6AddressRange range2 : list2) {
                final IPv6AddressRange intersection = intersect(range1, range2);

                if (intersection != null) {
                    result.add(intersection);
                }
            }
        }

        // Pairwise intersections can overlap or touch, so they are merged and sorted before
        // returning.
        return mergeIpv6Ranges(result);
    }

    /**
     * Calculates the intersection of two IPv6 address ranges.
     * Returns null if the ranges don't overlap.
     *
     * @param range1 First IPv6 address range (not null)
     * @param range2 Second IPv6 address range (not null)
     * @return IPv6AddressRange representing the intersection, or null if no overlap exists
     */
    private static IPv6AddressRange intersect(final IPv6AddressRange range1, final IPv6AddressRange range2) {
        if (!range1.overlaps(range2)) {
            return null;
        }

        // The later start and earlier end bound the overlap, for example ::1-::10 and ::5-::20
        // give ::5-::10.
        final IPv6Address start = range1.getFirst().compareTo(range2.getFirst()) >= 0
                ? range1.getFirst()
                : range2.getFirst();

        final IPv6Address end = range1.getLast().compareTo(range2.getLast()) <= 0
                ? range1.getLast()
                : range2.getLast();

        // Already guaranteed by overlaps, but kept so an empty result is null rather than an
        // inverted range.
        if (start.compareTo(end) <= 0) {
            return IPv6AddressRange.fromFirstAndLast(start, end);
        }

        return null;
    }
    
    /**
     * Subtracts the remove list from the base list.
     * If the remove list is empty, a copy of the base list is returned unchanged.
     *
     * @param baseRanges The base list of IP ranges as IpRange objects
     * @param removeRanges The list of IP ranges as IpRange objects to remove from the base list
     * @return The resulting list of IP ranges as IpRange objects after subtracting removeList from baseList
     */
    public static List<IpRange> subtractRanges(final List<IpRange> baseRanges, final List<IpRange> removeRanges) {
        if (CollectionUtils.isEmpty(baseRanges)) {
            return new ArrayList<>();
        }
        
        // A copy is returned so callers can modify it without touching the input list.
        if (CollectionUtils.isEmpty(removeRanges)) {
            return new ArrayList<>(baseRanges);
        }
        
        final List<IPv6AddressRange> baseIpv6Ranges = ipRangesToIpv6Ranges(baseRanges);
        final List<IPv6AddressRange> removeIpv6Ranges = ipRangesToIpv6Ranges(removeRanges);
        
        final List<IPv6AddressRange> resultRanges = subtractIpv6Ranges(baseIpv6Ranges, removeIpv6Ranges);
        return ipv6RangesToIpRanges(resultRanges);
    }

    /**
     * Subtracts the remove list of strings from the base list of strings.
     * This is a convenience method that works directly with string representations of IP ranges.
     *
     * @param baseRanges The base list of IP ranges as strings (e.g., "::1-::10" or "::1")
     * @param removeRanges The list of IP ranges as strings to remove from the base list
     * @return The resulting list of IP ranges as strings after subtracting removeList from baseList
     *
     * @see #subtractRanges(List, List) for IpRange model object version
     * @see #rangeStringsToIpv6Ranges(List) for string to IPv6AddressRange conversion
     * @see #ipv6RangesToStrings(List) for IPv6AddressRange to string conversion
     */
    public static List<String> subtractStrings(final List<String> baseRanges, final List<String> removeRanges) {
        return ipv6RangesToStrings(subtractIpv6Ranges(rangeStringsToIpv6Ranges(baseRanges), rangeStringsToIpv6Ranges(removeRanges)));
    }

    /**
     * Subtracts removeList from baseList, removing overlapping portions from the base ranges.
     * 
     * <p>Example:
     * <ul>
     *   <li>baseList: [::1-::10]</li>
     *   <li>removeList: [::5-::7]</li>
     *   <li>Result: [::1-::4, ::8-::10]</li>
     * </ul>
     *
     * @return List of remaining IP ranges after subtraction.
     */
    public static List<IPv6AddressRange> subtractIpv6Ranges(final List<IPv6AddressRange> baseRanges, final List<IPv6AddressRange> removeRanges) {

        List<IPv6AddressRange> result = new ArrayList<>(baseRanges);

        // Each removal is applied to all pieces left by the previous ones, since one base range
        // may split into several.
        for (IPv6AddressRange rangeToRemove : removeRanges) {
            List<IPv6AddressRange> newResult = new ArrayList<>();

            for (IPv6AddressRange currentRange : result) {
                List<IPv6AddressRange> remainingRanges = subtract(currentRange, rangeToRemove);
                newResult.addAll(remainingRanges);
            }

            result = newResult;
        }
        
        // Merging sorts the output and joins any pieces that are adjacent.
        return mergeIpv6Ranges(result);
    }
    
    /**
     * Subtract one IP address range from another, returning the remaining IP address range(s) after removing the overlap.
     *
     * <p>The result will contain from 0 to 2 IP address ranges:
     * <ul>
     *   <li>If the subtracted range completely contains the base range, result is empty</li>
     *   <li>If there's overlap, result contains IP address ranges before and/or after the subtracted range</li>
     * </ul>
     *
     * @throws NullPointerException if base or remove is null
     */
    public static List<IPv6AddressRange> subtract(final IPv6AddressRange base, final IPv6AddressRange remove) {
        if (!base.overlaps(remove)) {
            return Collections.singletonList(base);
        }
        
        final IPv6Address baseStart = base.getFirst();
        final IPv6Address baseEnd = base.getLast();
        final IPv6Address removeStart = remove.getFirst();
        final IPv6Address removeEnd = remove.getLast();
        
        // Subtracted range completely contains base range
        if (removeStart.compareTo(baseStart) <= 0 && removeEnd.compareTo(baseEnd) >= 0) {
            return new ArrayList<>();
        }
        
        final List<IPv6AddressRange> result = new ArrayList<>();
        
        // The strict comparison guarantees removeStart is above baseStart, so subtracting one
        // cannot fall below zero.
        if (baseStart.compareTo(removeStart) < 0) {
            // The part before the removal ends one address earlier, for example removing ::5-::7
            // from ::1-::10 leaves ::1-::4.
            final IPv6Address beforeEnd = removeStart.subtract(BigInteger.ONE.intValue());
            if (beforeEnd.compareTo(baseStart) >= 0) {
                result.add(IPv6AddressRange.fromFirstAndLast(baseStart, beforeEnd));
            }
        }
        
        // The strict comparison guarantees removeEnd is below baseEnd, so adding one stays within
        // the base.
        if (baseEnd.compareTo(removeEnd) > 0) {
            final IPv6Address afterStart = removeEnd.add(BigInteger.ONE.intValue());
            if (afterStart.compareTo(baseEnd) <= 0) {
                result.add(IPv6AddressRange.fromFirstAndLast(afterStart, baseEnd));
            }
        }
        
        return result;
    }

    /**
     * Merges two lists of IP ranges using a union operation and returns the result.
     *
     * @param ranges1 First list of IP ranges as IpRange objects
     * @param ranges2 Second list of IP ranges as IpRange objects
     * @return All IP ranges present in either list, as IpRange objects
     */
    public static List<IpRange> unionRanges(final List<IpRange> ranges1, final List<IpRange> ranges2) {
        final List<IPv6AddressRange> ipv6Ranges1 = ipRangesToIpv6Ranges(ranges1);
        final List<IPv6AddressRange> ipv6Ranges2 = ipRangesToIpv6Ranges(ranges2);

        final List<IPv6AddressRange> allRanges = unionIpv6Ranges(ipv6Ranges1, ipv6Ranges2);

        return ipv6RangesToIpRanges(allRanges);
    }

    /**
     * Merges two lists of IP address ranges represented as strings using a union operation and returns the result.
     * This is a convenience method that works directly with string representations of IP ranges.
     *
     * @param ranges1 The first list of IP ranges as strings (e.g., "::1-::10" or "::1")
     * @param ranges2 The second list of IP ranges as strings
     * @return All IP ranges present in either list, as strings
     *
     * @see #unionRanges(List, List) for IpRange model object version
     * @see #rangeStringsToIpv6Ranges(List) for string to IPv6AddressRange conversion
     * @see #ipv6RangesToStrings(List) for IPv6AddressRange to string conversion
     */
    public static List<String> unionStrings(final List<String> ranges1, final List<String> ranges2) {
        final List<IPv6AddressRange> ipv6Ranges1 = rangeStringsToIpv6Ranges(ranges1);
        final List<IPv6AddressRange> ipv6Ranges2 = rangeStringsToIpv6Ranges(ranges2);

        final List<IPv6AddressRange> allRanges = unionIpv6Ranges(ipv6Ranges1, ipv6Ranges2);

        return ipv6RangesToStrings(allRanges);
    }

    /**
     * Merges two lists of IPv6 address ranges using a union operation and returns the result.
     * The resulting ranges are merged to avoid overlaps and duplicates.
     * 
     * <p>Example:
     * <ul>
     *   <li>List1: [::1-::50]</li>
     *   <li>List2: [::26-::100]</li>
     *   <li>Result: [::1-::100] (merged into single range)</li>
     * </ul>
     *
     * @return Merged list of IPv6 address ranges.
     */
    public static List<IPv6AddressRange> unionIpv6Ranges(final List<IPv6AddressRange> ranges1, final List<IPv6AddressRange> ranges2) {
        final List<IPv6AddressRange> allRanges = new ArrayList<>();

        // Null lists are treated as empty, unlike intersectIpv6Ranges which requires non-null
        // lists.
        if (ranges1 != null) {
            allRanges.addAll(ranges1);
        }

        if (ranges2 != null) {
            allRanges.addAll(ranges2);
        }

        return mergeIpv6Ranges(allRanges);
    }
    
    /**
     * Merges overlapping and adjacent IPv6 address ranges into consolidated ranges.
     *
     * <p>Example:
     * <ul>
     *   <li>Input: [::1-::10, ::5-::15, ::16-::20]
     *   <li>Output: [::1-::20]
     * </ul>
     *
     * @param ranges The list of ranges to merge
     * @return List of merged ranges, sorted by start address
     */
    private static List<IPv6AddressRange> mergeIpv6Ranges(final List<IPv6AddressRange> ranges) {
        if (CollectionUtils.isEmpty(ranges)) {
            return new ArrayList<>();
        }
        
        // A single range is copied unchanged; inputs are never modified in place.
        if (ranges.size() == 1) {
            return new ArrayList<>(ranges);
        }
        
        List<IPv6AddressRange> sortedRanges = new ArrayList<>(ranges);
        // Sorting by start lets one linear pass merge, since any range that joins the current one
        // must come next.
        sortedRanges.sort(Comparator.comparing(IPv6AddressRange::getFirst));

        List<IPv6AddressRange> mergedRanges = new ArrayList<>();
        IPv6AddressRange currentRange = sortedRanges.getFirst();
        
        for (int i = 1; i < sortedRanges.size(); i++) {
            IPv6AddressRange nextRange = sortedRanges.get(i);

            if (canMergeRanges(currentRange, nextRange)) {
                // The merged range keeps growing, so a long chain of overlapping or touching
                // ranges collapses into one.
                currentRange = merge(currentRange, nextRange);
            } else {
                mergedRanges.add(currentRange);
                currentRange = nextRange;
            }
        }
        
        mergedRanges.add(currentRange);
        return mergedRanges;
    }
    
    /**
     * Determines if two IPv6 address ranges can be merged (overlapping or adjacent).
     *
     * @param range1 First range
     * @param range2 Second range
     * @return true if ranges can be merged
     */
    private static boolean canMergeRanges(final IPv6AddressRange range1, final IPv6AddressRange range2) {
        // Overlapping ranges can always be merged
        if (range1.overlaps(range2)) {
            return true;
        }
        
        // Check if ranges are adjacent (end of range1 + 1 == start of range2)
        try {
            // Get the end of range1 and start of range2
            IPv6Address range1End = range1.getLast();
            IPv6Address range2Start = range2.getFirst();
            
            // Check if they're adjacent by comparing end+1 with start
            IPv6Address nextAfterRange1 = range1End.add(BigInteger.ONE.intValue());
            // Adjacency makes ::10 and ::11 join into one range, as merging by overlap alone would
            // keep them apart.
            return nextAfterRange1.equals(range2Start);
        } catch (Exception e) {
            log.debug("Could not determine range adjacency: {}", e.getMessage());
            return false;
        }
    }
    
    /**
     * Merges two IPv6 address ranges into a single range.
     *
     * @param range1 First range
     * @param range2 Second range
     * @return Merged IPv6 address range
     */
    private static IPv6AddressRange merge(final IPv6AddressRange range1, final IPv6AddressRange range2) {
        IPv6Address mergedStart = range1.getFirst().compareTo(range2.getFirst()) <= 0
                ? range1.getFirst()
                : range2.getFirst();
        
        IPv6Address mergedEnd = range1.getLast().compareTo(range2.getLast()) >= 0
                ? range1.getLast()
                : range2.getLast();
        
        return IPv6AddressRange.fromFirstAndLast(mergedStart, mergedEnd);
    }

    /**
     * Calculates the total count of IP addresses represented by the given IP ranges.
     *
     * @param ranges A list of IP range strings in the format "start_ip-end_ip" or single addresses
     * @return The total count of IP addresses across all provided ranges, as a BigInteger value
     * @throws IllegalArgumentException if any range string has an invalid format
     */
    public static BigInteger getIPAddressCount(final List<String> ranges) {
        final List<IPv6AddressRange> iPv6AddressRanges = rangeStringsToIpv6Ranges(ranges);
        // Sizes are summed with BigInteger because an IPv6 range can exceed long; overlapping
        // inputs are counted twice.
        return iPv6AddressRanges.stream()
                .map(IPv6AddressRange::size)
                .reduce(BigInteger.ZERO, BigInteger::add);
    }

}
