package com.vmware.evo.sddc.common.util;

/**
 * Converts a distributed storage cluster UUID between the cluster form (8-4-4-4-12 hex digits) and the datastore form
 * (16-16 hex digits). Either form, dashed or not, is accepted as input.
 */
public class UuidService {

    private static final int HEX_DIGITS = 32;

    /**
     * @return the UUID in the cluster form, e.g. 52a1b2c3-d4e5-f6a7-b8c9-d0e1f2a3b4c5
     */
    public String convertToUuidFormat(String uuid) {
        String hex = hexDigits(uuid);
        // Groups of 8, 4, 4, 4 and 12 digits cover indexes 0-8, 8-12, 12-16, 16-20 and 20-32.
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-"
                + hex.substring(16, 20) + "-" + hex.substring(20);
    }

    /**
     * @return the UUID in the datastore form, e.g. 52a1b2c3d4e5f6a7-b8c9d0e1f2a3b4c5
     */
    public String convertToDatastoreUuid(String uuid) {
        String hex = hexDigits(uuid);
        return hex.substring(0, 16) + "-" + hex.substring(16);
    }

    private static String hexDigits(String uuid) {
        // Drops dashes and spaces and lower-cases the rest. Null becomes empty and fails the
        // length check below.
        String hex = uuid == null ? "" : uuid.replace("-", "").replace(" ", "").toLowerCase();
        if (hex.length() != HEX_DIGITS) {
            throw new IllegalArgumentException("Not a storage cluster UUID: " + uuid);
        }
        return hex;
    }
}
