/*
 * Works out what percentage of cluster resources to reserve for HA failover from the host count.
 * calculate picks a number of spare hosts by size band and divides by the cluster size. The
 * between helper also backs the public 1 to 64 range check.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HAResourceReservation {
    private static final Logger logger = LoggerFactory.getLogger(HAResourceReservation.class);

    public static final int MIN_HOSTS = 1;
    public static final int MAX_HOSTS = 64;

    /*
     * Percentage of cluster resources reserved for HA failover, based on the
     * number of spare hosts needed for the cluster size.
     */
    public static int calculate(int hostsInCluster) {
        int spareHost = decideSpareHost(hostsInCluster);
        // Uses integer division, so the result is truncated. For example, 10 hosts gives 2 spares,
        // 200 / 10 = 20, and 3 hosts gives 1 spare, 100 / 3 = 33.
        int percentage = (spareHost * 100) / hostsInCluster;
        logger.info("HA resource reservation. Spare hosts: {}, total hosts: {}, percentage: {}%",
                spareHost, hostsInCluster, percentage);
        return percentage;
    }

    private static int decideSpareHost(final int hostsInCluster) {
        logger.info("Hosts in cluster: {}", hostsInCluster);
        // The bands are 1 to 8 hosts for 1 spare, 9 to 16 for 2, 17 to 32 for 3, and 33 to 64 for
        // 4. The bounds are inclusive.
        if (between(hostsInCluster, 1, 8)) return 1;
        if (between(hostsInCluster, 9, 16)) return 2;
        if (between(hostsInCluster, 17, 32)) return 3;
        if (between(hostsInCluster, 33, 64)) return 4;
        // Counts outside 1 to 64, including zero and negatives, throw here, so calculate never
        // divides by zero.
        throw new IllegalArgumentException("Hosts number " + hostsInCluster + " is not in  the range");
    }

    private static boolean between(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException(String.format("The range [%s %s] is not reasonable", min, max));
        }
        return value >= min && value <= max;
    }

    /**
     * Uses the same 1 to 64 bounds as decideSpareHost, so a true result guarantees calculate will
     * not throw.
     */
    public static boolean isHostNumberReasonable(int hostsInCluster) {
        return between(hostsInCluster, MIN_HOSTS, MAX_HOSTS);
    }
}
