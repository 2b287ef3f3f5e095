package com.vmware.evo.sddc.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Util class to deal with ESXi host uplink network cards (vmnicX).
 */
public class VmnicUtil {
    private static final Pattern VMNIC_PATTERN = Pattern.compile("vmnic\\d+");
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");

    private VmnicUtil() {
        throw new AssertionError("VmnicUtil instantiation is not allowed ");
    }

    /**
     * Checks if the vmnics passed are valid i.e. pattern matches
     * @param vmnics network cards
     * @return true if all vmnics are valid else false
     */
    public static boolean areValidVmnics(List<String> vmnics) {
        // Both null and empty lists count as invalid.
        if (CollectionUtils.isEmpty(vmnics)) {
            return false;
        }
        // Every element must fully match vmnic followed by digits. A null element would throw
        // here.
        return vmnics.stream()
                .map(vmnic -> VMNIC_PATTERN.matcher(vmnic).matches())
                .reduce(Boolean::logicalAnd)
                .orElse(Boolean.FALSE);
    }

    /**
     * Helper function for sorting a list of vmnics by their actual index.
     * If passed vmnics are invalid it will throw an exception
     * @param vmnics list of uplinks
     * @return sorted list of uplinks by index
     */
    public static List<String> getSortedVmnicsByIndex(Collection<String> vmnics) {
        // Sorts a copy, so the caller's collection is left unchanged.
        List<String> newVmnics = new ArrayList<>(vmnics);
        newVmnics.sort(VmnicUtil::compareVmnnicsByIndex);
        return newVmnics;
    }

    /**
     * Helper function for sorting a list of vmnics by their actual index.
     * If passed vmnics are invalid it will throw an exception
     * @param vmnics vmnics to be sorted
     */
    public static void sortVmnicsByIndex(List<String> vmnics) {
        vmnics.sort(VmnicUtil::compareVmnnicsByIndex);
    }

    private static int compareVmnnicsByIndex(String vmnic1, String vmnic2) {
        // Subtraction is fine here because parsed indexes are not negative. Any index too large
        // for an int already fails in parseInt.
        return getVmnicIndex(vmnic1) - getVmnicIndex(vmnic2);
    }

    /**
     * For example, "vmnic12" gives 12. Any name that is not exactly vmnic followed by digits
     * throws IllegalArgumentException, which aborts the sort.
     */
    private static int getVmnicIndex(String vmnic) {
        if (VMNIC_PATTERN.matcher(vmnic).matches()) {
            Matcher matcher = NUMBER_PATTERN.matcher(vmnic);
            if (matcher.find()) {
                return Integer.parseInt(matcher.group());
            }
        }
        throw new IllegalArgumentException(String.format("Invalid vmnic name %s", vmnic));
    }
}
