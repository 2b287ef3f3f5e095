/*
 * Spring bean that gives a Comparator ordering Bundles by the natural order of their
 * BundleVersion.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.constraints.NotNull;

import java.util.Comparator;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class BundleVersionComparatorUtil {

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * The ordering is ascending; a bundle whose version is null makes the comparison throw
     * NullPointerException.
     */
    public Comparator<Bundle> getBundleVersionComparator() {
        return Comparator.comparing(getBundleVersionFromManifest());
    }

    @NotNull
    private Function<Bundle, BundleVersion> getBundleVersionFromManifest() {
        // Plain key extractor, the same as Bundle::getBundleVersion.
        return new Function<Bundle, BundleVersion>() {
            @Override
            public BundleVersion apply(Bundle bundle) {
                return bundle.getBundleVersion();
            }
        };
    }

}
