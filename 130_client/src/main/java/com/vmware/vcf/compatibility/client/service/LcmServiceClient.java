package com.vmware.vcf.compatibility.client.service;

import com.vmware.vcf.rest.api.model.v1.manifest.VvsVersionAliases;

import java.util.Map;
import java.util.Optional;

import lombok.NonNull;

/**
 * Compatibility client to invoke LCM services.
 */
public interface LcmServiceClient {

    /**
     * Parses the manifest to collect the current to target VVS version alias objects.
     * @param manifestPath path of the manifest
     * @return the version alias mappings, if any
     */
    Optional<Map<String, Map<String, VvsVersionAliases>>> getVvsVersionMappingsFromManifest(@NonNull String manifestPath);
}
