package com.vmware.vcf.metadata.utils;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * There are few representations for product version: String, VMwareProductVersion and ProductVersion and all
 * of them have leniency. This class works simply as glue so that we have safe casting between these three
 * representations of version. Mostly methods are static.
 */
@Component
public class ProductVersionHelper {
    private static final Logger logger = LoggerFactory.getLogger(ProductVersionHelper.class);

    /**
     * build is available as part of {@link VMwareProductVersion}. Lets decompose {@link ProductVersion} and based on
     * {@link ProductVersion#getVersion()} build up {@link VMwareProductVersion} and return {@link
     * VMwareProductVersion#getBuild()} otherwise, return null
     *
     * @param productVersion
     * @return null if productVersion is null, productVersion.version is null or in invalid format otherwise, return
     *         build portion of version
     */
    public static String getBuildFromProductVersion(ProductVersion productVersion) {
        // A blank version cannot be parsed, so it returns null instead of logging a warning.
        if (productVersion == null || StringUtils.isBlank(productVersion.getVersion())) {
            return null;
        }

        try {
            return new VMwareProductVersion(productVersion.getVersion()).getBuild();
        } catch (IllegalArgumentException e) {
            logger.warn("Product {} has version {} in invalid format. Return null as build", productVersion.getName(),
                    productVersion.getVersion());
            return null;
        }
    }

    /**
     * Returns false for any string VMwareProductVersion rejects with IllegalArgumentException.
     */
    public static boolean isValidVMwareProductVersion(String version) {
        try {
            // we only need to check if it's valid
            new VMwareProductVersion(version);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Compares releaseVersion with versionFilter. A versionFilter with four or more components is compared
     * strictly, a shorter one is compared leniently.
     *
     * @param releaseVersion
     * @param versionFilter
     * @return A negative integer, zero, or a positive integer as releaseVersion is less than, equal to, or greater
     *         than versionFilter.
     */
    public static int compareWithVersionFilter(VMwareProductVersion releaseVersion,
            VMwareProductVersion versionFilter) {
        // Short filters only constrain the leading components, so compare leniently
        if (versionFilter.toString().split("\\.").length >= 4) {
            return releaseVersion.compareTo(versionFilter);
        }
        // For example, filter 9.0 matches any 9.0.x release.
        return releaseVersion.lenientCompareTo(versionFilter);
    }

}
