/*
 * Loads the token secret from a properties file once the bean is built, and caches it. If that
 * load leaves no value, each getSecret call tries again, so a file or property added later is
 * picked up. The file path and property key both come from TokenSecretProviderConfig.
 */
package com.vmware.vcf.security.token.secret.provider;

import com.vmware.vcf.common.util.GetNormalized;

import jakarta.annotation.PostConstruct;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class TokenSecretProviderImpl implements TokenSecretProvider {

    @Autowired
    private TokenSecretProviderConfig tokenSecretProviderConfig;
    /**
     * Volatile, so a secret loaded by one thread is seen by the others. Two threads that find it
     * null may both reload the file, and the later write stands.
     */
    private volatile String cachedSecret;

    @PostConstruct
    private void initializeCache() {
	Properties properties = new Properties();
	try (InputStream input = new FileInputStream(
		GetNormalized.getNormalizedFile(tokenSecretProviderConfig.getSecretKeyPath()))) {
	    properties.load(input);
	    cachedSecret = properties.getProperty(tokenSecretProviderConfig.getPropertyName());
	} catch (IOException e) {
            log.error("Failed to load the token please try restarting common service with error {}", e.getMessage());
        }
    }

    @Override
    public String getSecret() {
	if (cachedSecret == null) {
	    initializeCache();
	}
	return cachedSecret;
    }

    @Override
    public boolean isTokenConfigured() {
	return GetNormalized.getNormalizedFile(tokenSecretProviderConfig.getSecretKeyPath()).exists();
    }


}
