package com.vmware.vcenter.tokenservice.providers;

import com.nimbusds.jose.jwk.JWKSet;

import java.net.URI;
import java.security.interfaces.RSAPublicKey;
import java.util.Set;

/**
 * Fetches identity-provider signing keys from a discovery endpoint or selection URI, either as a
 * full JWK set for OIDC or as RSA public keys for each provider kind.
 */
public interface PublicKeyProvider {

	JWKSet getOidcIdentityProviderKeySet(URI discoveryUri);

	Set<RSAPublicKey> getOauth2IdentityProviderPublicKeys(URI discoveryUri);

	Set<RSAPublicKey> getOidcIdentityProviderPublicKeys(URI discoveryUri);

	Set<RSAPublicKey> getArcticIdentityProviderPublicKeys(String idpSelUri);
}
