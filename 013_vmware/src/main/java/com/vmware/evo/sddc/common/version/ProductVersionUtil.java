package com.vmware.evo.sddc.common.version;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ProductVersionUtil {

    private static final Logger log = LoggerFactory.getLogger(ProductVersionUtil.class);

    private static final String DOT_DELIMITER = ".";

    /**
     * This method returns the version from spec, with changeId.
     * It will check if the version from spec already includes the changeId, and if so don't add it.
     * If the changeId is null/empty, will return the version as is.
     *
     * @param name The product name
     * @param version The product version
     * @param changeId The product changeId
     * @return The product version, with changeId
     */
    public static String getVersionWithChangeId(
            String name,
            String version,
            String changeId) {

        log.trace("Product version {}, changeId {}", version, changeId);

        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Invalid ProductVersion format: name is null");
        }

        // Only names starting with "SDDC_MANAGER" are changed; every other product gets its
        // version back untouched, including a blank one.
        if (StringUtils.isBlank(version) || !name.startsWith("SDDC_MANAGER")) {
            return version;
        }

        // Throws IllegalArgumentException for a version that does not match VERSION_REGEX.
        VMwareProductVersion vMwareProductVersion = new VMwareProductVersion(version);
        if (StringUtils.isBlank(changeId)) {
            // With no changeId given, the version's own build is used, so it is stripped below and
            // appended again, leaving the version as it was.
            changeId = vMwareProductVersion.getBuild();
        }

        if (StringUtils.isBlank(changeId)) {
            return version;
        } else {
            // don't append the Change_id if its already in the version.
            if (vMwareProductVersion.getBuild() != null &&
                    vMwareProductVersion.getBuild().equals(changeId)) {
                version = vMwareProductVersion.getVersionWithoutBuild();
            }
            return version + DOT_DELIMITER + changeId;
        }
    }

}
