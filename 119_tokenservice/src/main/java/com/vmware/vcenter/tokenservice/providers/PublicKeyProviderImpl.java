/*
 * Fetches identity-provider signing keys and turns them into RSA public keys, in one of three
 * ways. For OIDC it reads the discovery document, takes its JWKS URI and loads that key set. For
 * OAuth2 it fetches one PEM-style key wrapped in JSON, and for the vAPI-backed provider it asks
 * the vAPI client for a key set. OIDC and JWKS fetches go either to a localhost sidecar URL, when
 * the FIPS sidecar feature state is on, or through the trusted-roots connection builder. Most
 * failures are logged and turned into a null or empty result instead of an exception.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyType;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.protocol.common.SerializerConfig;
import com.vmware.vapi.internal.protocol.common.json.JsonDirectSerializer;
import com.vmware.vcenter.identity.provider.KeySetTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.utils.CommunicationUtil;
import com.vmware.vcenter.tokenservice.utils.TrustedRootsConnectionBuilder;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class PublicKeyProviderImpl implements PublicKeyProvider {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory
            .getLogger(PublicKeyProviderImpl.class);

    /**
     * Built from the same vAPI client passed to the constructor; used for OIDC fetches whenever
     * the sidecar feature state is off, and its connections can fail with a CertificateException.
     */
    private final TrustedRootsConnectionBuilder trustedRootsConnBuilder;

    private final VapiClient vapiClient;

    /**
     * Matched with contains, so the marker can appear anywhere in the URI string, not just at its
     * end.
     */
    private static final String CSP_URI_SUFFIX_PATH = "/csp/gateway";

    public PublicKeyProviderImpl(VapiClient vapiClient) {
        trustedRootsConnBuilder = new TrustedRootsConnectionBuilder(vapiClient);
        this.vapiClient = vapiClient;
    }

    @Override
    public JWKSet getOidcIdentityProviderKeySet(URI discoveryUri) {
        long startTime = System.currentTimeMillis();
        HttpURLConnection conn = null;

        try {
            URI jwks_uri = getJwksUriFromDiscoveryEndpoint(discoveryUri);
            if (jwks_uri == null) {
                log.error("Could not obtain JWKS URI from {}", discoveryUri);
                return null;
            }

            log.info("Retrieving public keys from {}", jwks_uri);
            URL endPointUrl = null;
            // The same feature check is made in getJwksUriFromDiscoveryEndpoint, so both hops of
            // one lookup take the same route unless the flag changes between them.
            if (FeatureState.getVC_FIPS_SIDECAR()) {
                endPointUrl = getSideCarUrl(jwks_uri);
                conn = (HttpURLConnection) endPointUrl.openConnection();
            } else {
                conn = trustedRootsConnBuilder.getConnection(jwks_uri.toURL());
            }
            JWKSet publicKeys;
            try (InputStream stream = conn.getInputStream()) {
                publicKeys = JWKSet.load(stream);
            }
            // The warning includes the time elapsed since the method started, which covers the
            // discovery fetch as well.
            if (publicKeys == null) {
                log.warn("Could not retrieve JWK key set from input stream for {} in {} ms", jwks_uri.toString(),
                        System.currentTimeMillis() - startTime);
                return publicKeys;
            }

            log.debug("Successfully received JWKSet {} from {} took {} ms",
                    publicKeys.toString(), jwks_uri.toString(), System.currentTimeMillis() - startTime);
            return publicKeys;
        } catch (CertificateException ce) {
            log.error("Certificate error when connecting to JWKS URI via {}", discoveryUri, ce);
            return null;
        } catch (IOException | ParseException e) {
            log.error("Unable to get public key from {}", discoveryUri, e);
            return null;
        } finally {
            // The connection is closed on every path, including early returns and caught
            // exceptions.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public Set<RSAPublicKey> getOidcIdentityProviderPublicKeys(URI discoveryUri) {
        Set<RSAPublicKey> keySet = new HashSet<>();
        JWKSet publicKeys = getOidcIdentityProviderKeySet(discoveryUri);
        if (publicKeys == null) {
            return keySet;
        }

        // Only keys of type RSA are selected, which is why the cast to RSAKey below holds.
        List<JWK> matches = new JWKSelector(new JWKMatcher.Builder().keyType(KeyType.RSA)
                .build()).select(publicKeys);

        try {
            for (JWK key : matches) {
                RSAPublicKey rsaKey = ((RSAKey) key).toRSAPublicKey();
                log.debug("adding RSA public key: " + rsaKey);
                keySet.add(rsaKey);
            }
        } catch (Exception e) {
            log.error(String.format("Unable to get public key from %s (%s)", discoveryUri, e));
        }

        return keySet;
    }

    /**
     * Public, but used here only as the first hop of getOidcIdentityProviderKeySet; it returns the
     * jwks_uri value from the parsed provider metadata, or null on failure.
     */
    public URI getJwksUriFromDiscoveryEndpoint(URI discoveryUri) {
        long startTime = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            log.info("Retrieving metadata from discovery endpoint: " + discoveryUri.toString());
            URL endPointUrl = null;
            if (FeatureState.getVC_FIPS_SIDECAR()) {
                endPointUrl = getSideCarUrl(discoveryUri);
                conn = (HttpURLConnection) endPointUrl.openConnection();
            } else {
                conn = trustedRootsConnBuilder.getConnection(discoveryUri.toURL());
            }
            String metadata;
            try (InputStream stream = conn.getInputStream()) {
                try (Scanner scanner = new Scanner(stream)) {
                    // "\\A" matches only at the start of input, so the whole stream is read as one token
                    metadata = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                }
            }

            // An empty body reaches this call as "", fails to parse, and ends with a null result
            // through the catch below.
            OIDCProviderMetadata providerMetadata = OIDCProviderMetadata.parse(metadata);
            log.debug("Successfully received metadata {} from {} took {} ms", providerMetadata.toString(), discoveryUri.toString(),
                    System.currentTimeMillis() - startTime);
            return providerMetadata.getJWKSetURI();
        } catch (CertificateException ce) {
            log.error("Certificate error when connecting to discovery endpoint {}", discoveryUri, ce);
            return null;
        } catch (IOException | com.nimbusds.oauth2.sdk.ParseException e) {
            log.error("Unable to get JWKS URI from discovery endpoint {}", discoveryUri, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    @Override
    public Set<RSAPublicKey> getOauth2IdentityProviderPublicKeys(URI publicKeyUri) {
        long startTime = System.currentTimeMillis();
        RSAPublicKey publicKey;

        // A fresh default client is built per call and closed after it, so the trusted-roots
        // builder and the sidecar are not used for this fetch.
        try (CloseableHttpClient client = HttpClientBuilder.create().build()) {
            HttpGet request = new HttpGet(publicKeyUri);

            HttpResponse response = client.execute(request);

            int responseStatusCode = response.getStatusLine().getStatusCode();

            // The thrown exception is caught by the outer catch, which logs it and returns null.
            if (responseStatusCode != HttpStatus.SC_OK) {
                throw new Exception(String.format("Response status code %s", responseStatusCode));
            }

            StringBuilder result = new StringBuilder();

            try (BufferedReader rd = new BufferedReader(
                    new InputStreamReader(response.getEntity().getContent()))) {

                String line;
                // Lines are joined with no separator, so line breaks in the body are lost before
                // JSON parsing.
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
            }

            PublicKeyInfo publicKeyInfo;
            try {
                ObjectMapper mapper = new ObjectMapper();
                // Jackson's ObjectMapper fails by default on properties that PublicKeyInfo does
                // not declare, so a response with extra fields takes this path; the raw body is
                // logged and the exception is rethrown to the outer catch.
                publicKeyInfo = mapper.readValue(result.toString(), PublicKeyInfo.class);
            } catch (Exception e) {
                log.error("Error in converting to POJO from json : " + result.toString());
                throw e;
            }

            // Only the value field is used. For example, "-----BEGIN PUBLIC
            // KEY-----MIIB...-----END PUBLIC KEY-----" becomes "MIIB..." before Base64 decoding
            // into the X.509 SubjectPublicKeyInfo bytes.
            String postProcessedCert = publicKeyInfo.getValue()
                    .replaceAll("-----BEGIN PUBLIC KEY-----", "")
                    .replaceAll("-----END PUBLIC KEY-----", "");
            byte[] publicBytes = DatatypeConverter.parseBase64Binary(postProcessedCert);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            log.error("Unable to get public key from " + publicKeyUri.toString(), e);
            return null;
        }
        log.debug("Successfully received public key from {} took {} ms", publicKeyUri.toString(),
                System.currentTimeMillis() - startTime);
        Set<RSAPublicKey> keys = new HashSet<>();
        keys.add(publicKey);

        return keys;
    }

    @Override
    public Set<RSAPublicKey> getArcticIdentityProviderPublicKeys(String providerId) {
        Set<RSAPublicKey> keySet = new HashSet<>();

        try {
            KeySetTypes.Info info = vapiClient.doKeySetGet(providerId);
            // The key set arrives as a vAPI DataValue, so it is serialized to JSON text with
            // dvToJson and then parsed as a JWK set.
            JWKSet publicKeys = JWKSet.parse(dvToJson(info.getKeyset()._getDataValue()));

            List<JWK> matches = new JWKSelector(new JWKMatcher.Builder().keyType(KeyType.RSA)
                    .build()).select(publicKeys);

            for (JWK key : matches) {
                RSAPublicKey rsaKey = ((RSAKey) key).toRSAPublicKey();
                log.debug("adding RSA public key: " + rsaKey);
                keySet.add(rsaKey);
            }
        } catch (Exception e) {
            log.error(String.format("Unable to get public key from provider %s (%s)",
                    providerId, e));
            keySet = null;
        }

        return keySet;
    }

    /**
     * Writes the DataValue as JSON into memory with the vAPI direct serializer and decodes the
     * bytes as UTF-8.
     */
    private String dvToJson(DataValue dv) throws IOException {
        JsonFactory factory = new JsonFactory();
        JsonDirectSerializer directSerializer = new JsonDirectSerializer(factory);
        SerializerConfig serializerConfig = new SerializerConfig(false);
        byte[] result;
        try (final ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            directSerializer.serialize(dv, outputStream, serializerConfig);
            result = outputStream.toByteArray();
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Jackson binding target for the OAuth2 key response; of its four fields, only value is read
     * in this class.
     */
    public static class PublicKeyInfo {

        private String alg;

        private String value;

        private String issuer;

        private String keys;

        public String getAlg() {
            return alg;
        }

        public void setAlg(String alg) {
            this.alg = alg;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public String getKeys() {
            return keys;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }
    }

    /**
     * Maps an external URI to a localhost sidecar URL, using the DYNAMIC_OSCA_ENDPOINT form when
     * the URI contains the CSP gateway path; a null URI yields null.
     */
    private URL getSideCarUrl(final URI uri) throws MalformedURLException {

        URL sidecarUrl = null;

        if (uri != null) {
            if (uri.toString().contains(CSP_URI_SUFFIX_PATH)) {
                sidecarUrl = CommunicationUtil.getLocalhostUrl(uri.toURL(),
                        SidecarServiceEndpoint.DYNAMIC_OSCA_ENDPOINT);
            } else {
                sidecarUrl = CommunicationUtil.getLocalhostUrl(uri.toURL());
            }
        }

        return sidecarUrl;
    }
}
