/*
 * Spring-managed factory that builds a new BundleParser on each call, passing the manifest, bundle
 * file path and feature repository straight through; it keeps no state of its own.
 */
package com.vmware.evo.sddc.lcm.file.bundle.parser;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import org.springframework.stereotype.Component;

@Component
public class BundleParserFactory {
    public BundleParser getBundleParser(Bundle bundleManifest,
                                        String bundleFilePath,
                                        FeatureRepository featureRepository) {
        return new BundleParser(bundleManifest, bundleFilePath, featureRepository);
    }
}
