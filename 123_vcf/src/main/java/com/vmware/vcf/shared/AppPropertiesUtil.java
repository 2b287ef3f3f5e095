/*
 * Reports whether the vcf-bootstrap profile is active, using the Environment that Spring injects
 * into this component before its check is called.
 */
package com.vmware.vcf.shared;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;
import org.springframework.stereotype.Component;

@Component
public class AppPropertiesUtil implements EnvironmentAware {

    private Environment environment;
    private static final String BOOTSTRAP_PROFILE="vcf-bootstrap";

    @Override
    public void setEnvironment(Environment environment) {
        this.environment=environment;
    }

    public boolean isBootstrapProfileActive() {
        // A call made before setEnvironment has run hits a null environment and throws a
        // NullPointerException.
        return environment.acceptsProfiles(Profiles.of(BOOTSTRAP_PROFILE));
    }
}
