/*
 * Loads the unified release manifest from a source directory and passes it to the shared
 * public-name cache. The path comes from LocalPathUtil, MetadataUtil parses the file, and
 * ComponentPublicNamesCache.populateCache fills the mapping; any exception is logged at debug
 * level and swallowed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.vcf.rest.api.model.Manifest;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class ComponentPublicNamesCachePopulator {
    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;
    private final ComponentPublicNamesCache componentPublicNamesCache;

    /**
     * Populate the translation cache with unified manifest found in the provided
     * source.
     *
     * @param sourceDir Source directory where unified release manifest can be found
     */
    public void populateCache(String sourceDir) {
        try {
            String manifestFilePath = localPathUtil.getLocalUrmPath(sourceDir);

            Manifest unifiedManifest = metadataUtil.getManifestObjectFromFile(manifestFilePath);
            componentPublicNamesCache.populateCache(unifiedManifest);
        } catch (Exception e) {
            // A failure before the cache's populateCache runs leaves its previous mapping
            // untouched, and lookups of missing components return an empty string.
            log.debug("Component name cache population failed, ignoring the failure, cache will be empty", e);
        }
    }
}
