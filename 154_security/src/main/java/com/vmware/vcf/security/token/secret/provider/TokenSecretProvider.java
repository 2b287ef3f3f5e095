/*
 * Source of the token signing secret, plus a check that it is configured.
 */
package com.vmware.vcf.security.token.secret.provider;

public interface TokenSecretProvider {
	String getSecret();
	boolean isTokenConfigured();
}
