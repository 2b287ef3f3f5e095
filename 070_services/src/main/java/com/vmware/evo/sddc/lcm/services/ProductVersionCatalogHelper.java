/*
 * Picks the catalog patches whose product version is at or above a minimum version given per
 * component. The version map is keyed by BundleSoftwareType constant name, and each catalog
 * component is looked up by its enum name. Components missing from the map, or with a blank
 * minimum, are left out entirely rather than passed through. The result holds only components with
 * at least one qualifying patch.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class ProductVersionCatalogHelper {

    /**
     * Example: with a minimum of "8.0.1" for a component, a patch whose version compares equal to
     * 8.0.1 is kept, because the test is compareTo >= 0. A component absent from versionMap
     * contributes nothing.
     */
    public Map<BundleSoftwareType, List<Patch>> filterApplicablePatches(final Map<String, String> versionMap,
                                                                        final ProductVersionCatalog productVersionCatalog) {

        Map<BundleSoftwareType, List<Patch>> applicableProductPatches = new HashMap<>();

        // A null catalog is logged and yields an empty map rather than an exception.
        if (productVersionCatalog == null) {
            log.error("Product version catalog is null or not present on environment");
            return applicableProductPatches;
        }

        Map<BundleSoftwareType, List<Patch>> softwarePatches = new HashMap<>();
        productVersionCatalog.getPatches().entrySet().stream().forEach(entry -> {
            String component = entry.getKey().name();
            if (versionMap.containsKey(component)) {
                String componentMinVersion = versionMap.get(entry.getKey().name());
                if (StringUtils.isBlank(componentMinVersion)) {
                    log.warn("Min version for component '{}' is '{}'. Therefore, not filtering patches for this component.",
                            component, componentMinVersion);
                    // This return exits only the lambda for this entry, so it works like continue
                    // and the other components are still processed.
                    return;
                }

                VMwareProductVersion baselineProductVersion = new VMwareProductVersion(componentMinVersion);
                for (Patch patch : entry.getValue()) {
                    log.debug("Verifying versions baselineProductVersion {} and patch {}",
                            baselineProductVersion, patch.getProductVersion());
                    if (new VMwareProductVersion(patch.getProductVersion()).compareTo(baselineProductVersion) >= 0) {
                        // A component's list is created on its first qualifying patch. As a
                        // result, components whose patches are all below the minimum have no key
                        // in the result instead of an empty list.
                        if (softwarePatches.containsKey(entry.getKey())) {
                            List<Patch> patches = softwarePatches.get(entry.getKey());
                            patches.add(patch);
                            softwarePatches.put(entry.getKey(), patches);
                        } else {
                            softwarePatches.put(entry.getKey(), new ArrayList<>(List.of(patch)));
                        }
                    }
                }
            }
        });

        log.debug("Software patches determined to be applicable {}", softwarePatches);
        return softwarePatches;
    }
}
