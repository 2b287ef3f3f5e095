/*
 * Exposes a boolean flag, read from configuration, through a Spring component that other beans can
 * inject.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SkipConfigDriftBundleFeature {

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * The default is true when the property is absent, so isEnabled returns true unless
     * configuration sets it false.
     */
    @Value("${lcm.skip.config.drift.bundle:true}")
    private Boolean skipConfigDriftBundle;

    public boolean isEnabled() {
        return skipConfigDriftBundle;
    }
}
