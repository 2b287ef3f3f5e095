package com.vmware.evo.sddc.lcm.tools.common.util;

import java.util.Arrays;
import java.util.List;

public class BundleListingUtilityConstants {

    /**
     * Five columns joined by " | " with widths 36, 16, 16, 50 and 15; all are left-aligned except
     * the third, which is right-aligned so that sizes line up on their right edge.
     */
    public static String ROW_FORMAT = "%-36s | %-16s | %16s | %-50s | %-15s";

    // Header to show in Bundle listing
    public final static String BUNDLE_ID_HEADER = "Bundle ID";
    public final static String BUNDLE_NAME_HEADER = "Bundle";
    public final static String PRODUCT_VERSION_HEADER = "Product Version";
    public final static String BUNDLE_SIZE_HEADER = "Bundle Size";
    public final static String BUNDLE_COMPONENT_HEADER = "Bundle Component";
    public final static String BUNDLE_TYPE_HEADER = "Bundle Type";
    public final static String BUNDLE_METADATA_FILENAME = "Metadata File name";

    /**
     * Dividing a byte count by this gives megabytes, e.g. 5242880 / 1048576 = 5.0; being a double
     * keeps the fraction.
     */
    public final static double MB_SIZE = 1024.0 * 1024.0;
    public final static double BUFFER_SIZE = 1024 * 1.0;
    public final static String BUNDLE_ELEMENT_DELIMITER = "-";

    // Bundle marker file
    public final static String MARKER_FILE_BUNDLES = "downloadedBundleIds";

    /**
     * Matches VERSION_REGEX as 0.0.0 followed by the -0 tag.
     */
    public final static String INSTALL_BUNDLE_PREVIOUS_VERSION = "0.0.0-0";

    // Partner bundle software type
    public final static String PARTNER_BUNDLE_SOFTWARE_TYPE = "VXRAIL";
    public final static String AP_PARTNER_BUNDLE_SOFTWARE_TYPE = "VXRAIL-AP";

    // Services bundle type
    public final static String SERVICES_BUNDLE_TYPE = "SDDC_MANAGER_VCF";

    // Drift bundle Type
    public final static String DRIFT_BUNDLE = "PATCH (Drift)";

    public final static String ESXI = "ESXI";

    // Regex matching a version string
    public final static String VERSION_REGEX = "[0-9]+(\\.[0-9]+){2,4}(\\-[a-zA-Z0-9_]+)*((\\.|\\-)([0-9]+))?";
    public final static char DASH = '-';

    // File extensions
    public final static String MANIFEST_FILE_EXTENSION = ".manifest";
    public final static String TAR_FILE_EXTENSION = ".tar";
    public final static String SIG_FILE_EXTENSION = ".manifest.sig";
    public final static String ZIP_FILE_EXTENSION = ".zip";
    public final static String SPEC_FILE_EXTENSION = ".spec";

    // Components of the cumulative BOM
    public static List<String> cumulativeBOMComponents = Arrays.asList("VCENTER", "PSC", "NSX_T_MANAGER", "SDDC_MANAGER_VCF", "ESX_HOST");

    // VMware Aria components
    public static List<String> vRealizeComponents = List.of("VRSLCM");

    // User prompts
    public final static String VREALIZE_BUNDLES_USER_PROMT = "Do you want to include VMware Aria Products bundles (Y/N)?: ";
    public final static String DEPOT_BINARIES_DELETE_USER_PROMPT = "Please confirm the binaries deletion from depot (Y/N)?:";
    public final static String DEPOT_ARTIFACTS_DELETE_USER_PROMPT = "Please confirm the artifacts deletion from depot (Y/N)?:";

    public final static String COMMA_SEPARATOR = " , ";
}
