/*
 * Serves keys from fixed configuration instead of fetching them, and ignores the URIs it is given
 * except in error logs. A preset JWK set takes priority for the OIDC key-set call; otherwise the
 * single PEM-style key string is parsed again on each call. The vAPI provider lookup always
 * returns null.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;

import java.net.URI;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

public class StaticPublicKeyProvider implements PublicKeyProvider {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory
            .getLogger(StaticPublicKeyProvider.class);

    private String key;

    private JWKSet keyset;

    public StaticPublicKeyProvider(String key) {
        this.key = key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeySet(JWKSet keyset) {
        this.keyset = keyset;
    }

    @Override
    public JWKSet getOidcIdentityProviderKeySet(URI discoveryUri) {
        // A key set given through setKeySet is returned as is; without one, a single-key set is
        // built from the configured key string.
        if (keyset != null) {
            return keyset;
        }

        RSAPublicKey key = getOauth2IdentityProviderPublicKeys(discoveryUri).iterator().next();
        RSAKey jwk = new RSAKey.Builder(key).build();
        return new JWKSet(jwk);
    }

   @Override
    public Set<RSAPublicKey> getOidcIdentityProviderPublicKeys(URI discoveryUri) {
        return getOauth2IdentityProviderPublicKeys(discoveryUri);
    }

    @Override
    public Set<RSAPublicKey> getOauth2IdentityProviderPublicKeys(URI publicKeyUri) {
        try {
            byte[] publicBytes = DatatypeConverter.parseBase64Binary(key
                    .replaceAll("-----BEGIN PUBLIC KEY-----", "")
                    .replaceAll("-----END PUBLIC KEY-----", ""));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Set<RSAPublicKey> keys = new HashSet<>();

            keys.add((RSAPublicKey) keyFactory.generatePublic(keySpec));

            return keys;
        } catch (Exception e) {
            log.error("Unable to make static public key from " + publicKeyUri.toString(), e);
            return null;
        }
    }

    @Override
    public Set<RSAPublicKey> getArcticIdentityProviderPublicKeys(String providerId) {
        return null;
    }
}
