/*
 * Caches each OIDC identity provider's JSON Web Key set, fetched through the provider's discovery
 * endpoint, and picks the RSA keys that can verify a token. refreshKeySetCache validates the
 * provider's OIDC settings, fetches the set and replaces the cache entry. getJWKsFromCache
 * refreshes when asked to or when no entry exists, then filters the cached set by the key id in
 * the token header. The cache is static, so every caller shares it.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyType;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.exceptions.InternalException;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OidcKeyProvider {

	private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(OidcKeyProvider.class);

	/**
	 * Shared across all callers and threads; entries are found through IdentityProviderInfo
	 * equality.
	 */
	private static Map<IdentityProviderInfo, JWKSet> keySetCache = new ConcurrentHashMap<>();


	public static void refreshKeySetCache(PublicKeyProvider publicKeyProvider, IdentityProviderInfo idpInfo) throws Exception {
		ProvidersTypes.OidcInfo oidcInfo = idpInfo.info.getOidc();
		ArgumentsValidator.throwIfNull(oidcInfo, InternalException.class, "No OidcInfo!");

		URI discoveryUri = oidcInfo.getDiscoveryEndpoint();
		ArgumentsValidator.throwIfNull(discoveryUri, InternalException.class, "No DiscoveryUri!");
		log.debug("Got discoveryUri: {}",  discoveryUri.toString());

		JWKSet keySet = publicKeyProvider.getOidcIdentityProviderKeySet(discoveryUri);
		if (keySet == null) {
			throw new Exception("Could not retrieve key set from " + discoveryUri);
		}
		// A successful fetch overwrites any earlier set for the same provider.
		keySetCache.put(idpInfo, keySet);
		log.debug("KeySet refreshed for: {}", discoveryUri.toString());
	}

	public static List<JWK> getJWKsFromCache(PublicKeyProvider publicKeyProvider, IdentityProviderInfo idpInfo, JWSObject token, boolean refreshRequired) throws Exception {
		// Callers pass refreshRequired to force a refetch, for example when cached keys did not
		// verify a token.
		if (refreshRequired || !keySetCache.containsKey(idpInfo)) {
			log.info("Refreshing key set for idp id: {}", idpInfo.id);
			refreshKeySetCache(publicKeyProvider, idpInfo);
		}

		JWKSet keySet = keySetCache.get(idpInfo);
		if (keySet == null) {
			throw new InvalidGrant("Key set not found for idp id: " + idpInfo.id);
		}

		JWSHeader header = token.getHeader();
		JWKMatcher.Builder builder = new JWKMatcher.Builder().keyType(KeyType.RSA).keyID(header.getKeyID());
		// Returns only RSA keys whose key id matches the header; the list may be empty when none
		// match.
		return new JWKSelector(builder.build()).select(keySet);
	}
}
