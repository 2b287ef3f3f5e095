/*
 * Supplies two values: where the secret properties file lives, set by vcf.auth.secret.key.path and
 * defaulting to a path under /etc/security/token, and the fixed key vcf.auth.secret under which
 * that file holds the secret.
 */
package com.vmware.vcf.security.token.secret.provider;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class TokenSecretProviderConfig {

    @Value("${vcf.auth.secret.key.path:/etc/security/token/token.properties}")
    private String secretKeyPath;

    private static final String PROPERTY_NAME = "vcf.auth.secret";

    /**
     * @return the secretKeyPath
     */
    public String getSecretKeyPath() {
        return secretKeyPath;
    }


    /**
     * @return the name of the property holding the secret
     */
    public String getPropertyName() {
	return PROPERTY_NAME;
    }

}
