/*
 * Holds the names of the compatibility data files, the download directory and the zip archive, and
 * maps each CompatibilityMatrixSource to the file name of its data.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;

/**
 *  String constants for compatibility files.
 */
public class CompatibilityFileConstants {

    public static final String VMWARE_COMPATIBILITY_FILENAME = "VmwareCompatibilityData.json";
    public static final String VXRAIL_COMPATIBILITY_FILENAME = "VxrailCompatibilityData.json";
    public static final String VLCM_COMPATIBILITY_FILENAME = "vvs-consolidated-bundle.json";
    public static final String VLCM_COMPATIBILITY_DOWNLOAD_DIR = "vvs";
    public static final String VLCM_COMPATIBILITY_ZIP_FILENAME = "vvs-consolidated-bundle.zip";

    public static String getFilenameForSourceType(final CompatibilityMatrixSource sourceType) {
        // Each of the three handled sources returns its JSON file name; VLCM_COMPAT gives
        // "vvs-consolidated-bundle.json", not the zip name. A null source throws
        // NullPointerException at the switch, and any other value throws a RuntimeException naming
        // it.
        switch (sourceType) {
            case VMWARE_COMPAT:
                return VMWARE_COMPATIBILITY_FILENAME;
            case VXRAIL_COMPAT:
                return VXRAIL_COMPATIBILITY_FILENAME;
            case VLCM_COMPAT:
                return VLCM_COMPATIBILITY_FILENAME;
            default:
                throw new RuntimeException("Filename not found for source type " + sourceType);
        }
    }
}
