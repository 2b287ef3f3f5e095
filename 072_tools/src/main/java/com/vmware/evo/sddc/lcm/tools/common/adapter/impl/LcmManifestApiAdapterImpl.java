/*
 * Reads and stores the LCM manifest on SDDC Manager over REST. getManifest and the four-argument
 * saveManifest pick the target host from an optional FQDN, push any credentials into the shared
 * TokenDependent, then call the generic Client with a matching auth header. The two-argument
 * saveManifest uses only the configured base path and header. The typed saveManifest instead
 * configures the generated ManifestsApi client through initialize. Failures become LcmException or
 * BundleTransferUtilityException, and each variant handles an already-uploaded manifest in its own
 * way.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.ManifestsApi;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Component
@Profile("!mocklcm")
@Slf4j
@RequiredArgsConstructor
public class LcmManifestApiAdapterImpl implements LcmManifestApiAdapter {

    private final ManifestsApi manifestsApi;
    /**
     * Relative path appended as a path segment to every base URI here; it is also passed to the
     * error code so failures name the endpoint.
     */
    private static final String MANIFEST_API = "v1/manifests";

    private final LcmToolsApiAdapterConfig lcmToolsApiAdapterConfig;
    private final TokenDependent tokenDependent;

    /**
     * Generic REST client used by the URI-based methods. Only the typed saveManifest goes through
     * ManifestsApi instead.
     */
    @Autowired
    @Qualifier("lcmRestClient")
    protected Client client;

    private URI getBasePath(String sddcFqdn) throws URISyntaxException {
        if (StringUtils.isNotEmpty(sddcFqdn)) {
            return new URIBuilder().setScheme("https")
                    .setHost(sddcFqdn)
                    .build();
        }
        return new URI(lcmToolsApiAdapterConfig.getBasePath());
    }

    /**
     * Credentials are written only when both username and password are non-empty, so a lone
     * username or password is ignored and earlier values stay in the shared TokenDependent. The
     * FQDN is set independently. Callers run this before getAuthHeader so that the token is
     * fetched for the right host and user.
     */
    private void setAuthToken(final String sddcUserName, final String sddcPassword,
            final String sddcMgrFqdn) {
        if (StringUtils.isNotEmpty(sddcPassword)
                && StringUtils.isNotEmpty(sddcUserName)) {
            tokenDependent.setSsoPassword(sddcPassword);
            tokenDependent.setSsoUserName(sddcUserName);
        }

        if (StringUtils.isNotEmpty(sddcMgrFqdn)) {
            tokenDependent.setSddcMgrFqdn(sddcMgrFqdn);
        }
    }

    /**
     * Return the authHeader containing the token.
     *
     * @param sddcMgrFqdn FQDN of SDDC Manager
     * @return the authHeader, returns existing auth header if {@link StringUtils#isEmpty(CharSequence)} (sddcMgrFqdn) return true.
     */
    public Map<String, String> getAuthHeader(final String sddcMgrFqdn) {
        // The same emptiness test as getBasePath, so the header always matches the chosen host:
        // the explicit FQDN gets a fresh bearer token, and the default host gets the configured
        // header.
        if (StringUtils.isNotEmpty(sddcMgrFqdn)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + tokenDependent.getToken());
            return headers;
        }
        return lcmToolsApiAdapterConfig.getAuthHeader();
    }

    /**
     * Get the manifest saved in the SDDC Manager LCM service.
     *
     * @return the manifest
     */
    @Override
    public Manifest getManifest() {
        // With all nulls, setAuthToken changes nothing and both the URI and the header come from
        // LcmToolsApiAdapterConfig.
        return getManifest(null, null, null);
    }

    /**
     * Get the manifest saved in the SDDC Manager LCM service.
     *
     * @param sddcMgrFqdn     sddcMgrFqdn
     * @param sddcMgrUserName sddcMgrUserName
     * @param sddcMgrPassword sddcMgrPassword
     * @return Manifest
     */
    @Override
    public Manifest getManifest(final String sddcMgrFqdn,
            final String sddcMgrUserName,
            final String sddcMgrPassword) {
        try {
            setAuthToken(sddcMgrUserName, sddcMgrPassword, sddcMgrFqdn);
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(getBasePath(sddcMgrFqdn))
                    .pathSegment(MANIFEST_API)
                    .build()
                    .toUri();

            // Uses the Manifest model from the v1 package, unlike the typed saveManifest below.
            return client.getObject(uri, Manifest.class, getAuthHeader(sddcMgrFqdn));
        } catch (LcmException lex) {
            // throw LCM exceptions without wrapping them in another LCM exception
            throw lex;
        } catch (Exception e) {
            // Logged only at debug. The wrapped error carries the manifest path and the LCM
            // systemd service name, with the original as cause.
            log.debug("Exception thrown when getting manifest from lcm", e);
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs(MANIFEST_API,
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * Save the manifest in the SDDC Manager LCM service
     *
     * @param manifest the manifest
     */
    @Override
    public void saveManifest(final Map<String, Object> manifest) {
        try {
            log.info("Uploading LCM manifest");

            // Always targets the configured host and header and never touches TokenDependent.
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(lcmToolsApiAdapterConfig.getBasePath()))
                    .pathSegment(MANIFEST_API)
                    .build()
                    .toUri();

            client.postObject(uri, manifest, ResponseEntity.class, lcmToolsApiAdapterConfig.getAuthHeader());
        } catch (LcmException lex) {
            // throw LCM exceptions without wrapping them in another LCM exception
            throw lex;
        } catch (Exception e) {
            // An already-existing manifest is detected by finding the error code's enum name in
            // the exception message. It is rethrown as its own LcmException without a cause, so
            // callers can tell it apart from other failures.
            if (!StringUtils.isBlank(e.getMessage()) && e.getMessage().contains(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS.name())) {
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS);
            } else {
                log.error("Exception thrown when uploading manifest to lcm");
                throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                        .withArgs(MANIFEST_API,
                                SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
            }
        }
    }

    /**
     * Save the manifest in the SDDC Manager LCM service.
     *
     * @param newManifest      the manifest
     * @param sddcMgrFqdn      sddcMgrFqdn
     * @param sddcMgrUserName  sddcMgrUserName
     * @param sddcMgrPassword  sddcMgrPassword
     */
    @Override
    public void saveManifest(Map<String, Object> newManifest, final String sddcMgrFqdn,
            final String sddcMgrUserName, final String sddcMgrPassword) {
        // This variant has no separate LcmException catch, so every exception, LcmException
        // included, goes through the duplicate check below.
        try {
            setAuthToken(sddcMgrUserName, sddcMgrPassword, sddcMgrFqdn);
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(getBasePath(sddcMgrFqdn))
                    .pathSegment(MANIFEST_API)
                    .build()
                    .toUri();

            client.postObject(uri, newManifest, ResponseEntity.class, getAuthHeader(sddcMgrFqdn));
        } catch (Exception e) {
            // A blank message or one without the duplicate code means a real failure. Otherwise
            // the duplicate is only logged and the method returns normally, unlike the
            // two-argument variant, which throws.
            if (StringUtils.isBlank(e.getMessage()) || !e.getMessage().contains(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS.name())) {
                log.error("Exception thrown when uploading manifest to lcm");
                throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                        .withArgs(MANIFEST_API,
                                SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
            } else {
                log.info("Same LCM manifest file was previously uploaded.");
            }
        }
    }

    /**
     * Upload the manifest file to SDDC manager.
     *
     * @param manifest    manifest
     * @param sddcMgrFqdn SDDC FQDN
     * @param ssoUsername SSO username
     * @param ssoPassword SSO password
     */
    @Override
    public void saveManifest(com.vmware.vcf.rest.api.model.Manifest manifest, String sddcMgrFqdn, String ssoUsername, String ssoPassword)
            throws BundleTransferUtilityException {

        try {
            // Must run first, because it gives ManifestsApi its base URL and Authorization header
            // for this host and these credentials.
            initialize(sddcMgrFqdn, ssoUsername, ssoPassword);
            manifestsApi.saveManifest(manifest);

        } catch (ApiException e) {
            // For the generated client, the duplicate code is looked for in the HTTP response
            // body, not in the exception message. A match is logged and treated as success.
            if (!StringUtils.isBlank(e.getResponseBody()) && e.getResponseBody().contains(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS.name())) {
                log.info("Same Manifest was previously uploaded. Response message: {}"
                        , e.getResponseBody());
            } else {
                log.error("Failed to upload manifest. API status code {}. API response {}."
                        , e.getCode(), e.getResponseBody());
                // Other API failures carry the HTTP status code and response body in the error.
                throw new BundleTransferUtilityException(
                        BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_MANIFEST_FILE_API_ERROR.withArgs(e.getCode(), e.getResponseBody()),
                        e);
            }
        } catch (Exception e) {
            // Catches non-API failures, including any thrown by initialize, and reports them with
            // a generic upload error code.
            log.error("Failed to upload manifest file. Exception: {}", e.getMessage());
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_MANIFEST_FILE, e);
        }
    }

    /**
     * Order matters: TokenDependent is initialized first, so the base URL and token header read
     * afterwards belong to the given FQDN and credentials. Both are written onto the ApiClient
     * that ManifestsApi holds.
     */
    private void initialize(String sddcFqdn, String ssoUsername, String ssoPassword) {

        tokenDependent.initialize(sddcFqdn, ssoUsername, ssoPassword);
        manifestsApi.getApiClient()
                .setBasePath(tokenDependent.getBaseUrl());
        String authToken = tokenDependent.getTokenHeaderValue();
        manifestsApi.getApiClient()
                .addDefaultHeader("Authorization", authToken);
    }
}
