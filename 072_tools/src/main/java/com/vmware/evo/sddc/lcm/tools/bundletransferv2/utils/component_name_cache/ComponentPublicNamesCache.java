package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.rest.api.model.Manifest;
import com.vmware.vcf.rest.api.model.Release;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Cache for storing component public names from unified release manifest.
 */
@Slf4j
@Component
public class ComponentPublicNamesCache {
    // Map to store component name to public name mapping
    @VisibleForTesting
    Map<String, String> componentToPublicNameMapping = new HashMap<>();

    /**
     * Populates the cache with component to public name mapping from the provided
     * unified manifest.
     *
     * @param unifiedManifest the unified release manifest
     */
    public void populateCache(Manifest unifiedManifest) {
        // A fresh map is assigned instead of clearing the old one, so every call drops whatever an
        // earlier manifest put in, and a null manifest leaves the cache empty.
        componentToPublicNameMapping = new HashMap<>();

        if (unifiedManifest == null) {
            log.debug("Populating cache will null manifest.");
            return;
        }

        // Releases are visited newest version first and putIfAbsent keeps the first name seen, so
        // a component listed in several releases takes the public name from the latest one.
        unifiedManifest.getReleases().stream()
                .filter(this::checkRelease)
                .sorted((r1, r2) -> ComponentPublicNamesCache.compareReleasesDesc(r1.getVersion(), r2.getVersion()))
                .forEach(release -> release.getBom().forEach(
                        bomElement -> componentToPublicNameMapping.putIfAbsent(bomElement.getName(),
                                bomElement.getPublicName())));
    }

    /**
     * Returns the public name of the component.
     *
     * @param component the component name/key
     */
    public String getComponentPublicName(String component) {
        // Null and unknown components both come back as an empty string, never null, so callers
        // can print the result directly.
        if (component == null) {
            return "";
        }

        String publicName = componentToPublicNameMapping.get(component);
        return publicName == null ? "" : publicName;
    }

    /**
     * Compares two releases in descending order of their versions.
     *
     * @param r1 the first release version
     * @param r2 the second release version
     * @return a negative integer, zero, or a positive integer as the first version
     *         is later than, equal to, or earlier than the second version
     */
    private static int compareReleasesDesc(String r1, String r2) {
        // The arguments are swapped before comparing, which puts the higher version first when
        // used as a sort comparator.
        return new VMwareProductVersion(r2).compareTo(new VMwareProductVersion(r1));
    }

    /**
     * Checks the following:
     * <ul>
     * <li>Release has a valid version,</li>
     * <li>Bill of Materials is not null,</li>
     * <li>Release is version 9.0.0.0 or later</li>
     * </ul>
     *
     * @param release unification release object
     * @return the status of check
     */
    private boolean checkRelease(Release release) {
        try {
            // Releases with no bill of materials are skipped here, so populateCache can iterate
            // getBom() without a null check.
            if (release.getBom() == null) {
                return false;
            }

            VMwareProductVersion releaseVersion = new VMwareProductVersion(release.getVersion());

            return releaseVersion.compareTo(new VMwareProductVersion("9.0.0.0")) >= 0;
        } catch (Exception e) {
            // Any failure, including an unparsable or null version, just excludes this release
            // rather than aborting the whole population.
            log.debug("Release {} does not have a valid version so skipping it.", release, e);
            return false;
        }
    }

}
