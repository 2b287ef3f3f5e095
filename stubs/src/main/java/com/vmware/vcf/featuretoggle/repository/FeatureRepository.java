// Stand-in for the platform's feature toggle repository: a feature is on when the property of its
// name is "true" in the application's environment (properties, system properties, env).
package com.vmware.vcf.featuretoggle.repository;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class FeatureRepository {

    private final Environment environment;

    public FeatureRepository(Environment environment) {
        this.environment = environment;
    }

    public boolean isOn(String featureName) {
        return environment.getProperty(featureName, Boolean.class, Boolean.FALSE);
    }

    public boolean isOff(String featureName) {
        return !isOn(featureName);
    }
}
