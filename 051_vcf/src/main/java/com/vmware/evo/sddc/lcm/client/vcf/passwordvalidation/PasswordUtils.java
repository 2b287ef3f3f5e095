/*
 * Starts credential validations and reads their status through the credentials validations REST
 * API. Both public methods share one path: build the URI from the configured base address, add a
 * bearer Authorization header from TokenUtils, and call the lcmRestClient. The request is a POST
 * with the credentials list as its body, or a GET for one validation id. Each response is logged
 * at debug level, and its JSON body is converted to CredentialsValidation by a shared Gson
 * instance.
 */
package com.vmware.evo.sddc.lcm.client.vcf.passwordvalidation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vmware.evo.sddc.lcm.client.vcf.util.TokenUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialsValidation;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Component
public class PasswordUtils {
    private static final Logger logger = LcmLogger.getLogger(PasswordUtils.class);

    @Autowired
    @Qualifier("lcmRestClient")
    protected Client client;

    @Autowired
    private TokenUtils tokenUtils;

    @Value("${mock.service.uri:http://localhost}")
    protected URI servicesApiProtocolHost;

    private Gson gson = new Gson();

    public PasswordUtils() {
    }

    /**
     * The list is sent as the POST body unchanged; a null JSON body yields a null result, because
     * Gson returns null for a null element.
     */
    public CredentialsValidation requestCredentialsValidationForResources(List<ResourceCredentials> resourceCredentials)
            throws Exception {
        return gson.fromJson(postCredentialValidation(resourceCredentials).getResponse(), CredentialsValidation.class);
    }

    /**
     * The id is appended as one more path segment under the validations collection URI.
     */
    public CredentialsValidation getCredentialsValidationStatusForResources(String validationId) throws Exception {
        return gson.fromJson(getCredentialValidationById(validationId).getResponse(), CredentialsValidation.class);
    }

    private Response<JsonObject> postCredentialValidation(List<ResourceCredentials> resourceCredentials)
            throws Exception {
        URI uri = getCredentialValidationUri();
        Map<String, String> headers = getAuthHeader(uri);
        Response<JsonObject> response = client.postObjectForResponse(uri, resourceCredentials, JsonObject.class, headers);
        logger.debug("Response object: {}", response);
        return response;
    }

    private Response<JsonObject> getCredentialValidationById(String validationId) throws Exception {
        URI uri = getCredentialValidationForValidationIdUri(validationId);
        Map<String, String> headers = getAuthHeader(uri);
        Response<JsonObject> response = client.getResponse(uri, JsonObject.class, headers);
        logger.debug("Response object: {}", response);
        return response;
    }

    protected URI getCredentialValidationUri() throws Exception {

        return UriComponentsBuilder
                .newInstance()
                .uri(servicesApiProtocolHost)
                .pathSegment("v1/credentials/validations/")
                .build()
                .toUri();
    }
    protected URI getCredentialValidationForValidationIdUri(String validationId) throws Exception {

        return UriComponentsBuilder
                .newInstance()
                .uri(getCredentialValidationUri())
                .pathSegment(validationId)
                .build()
                .toUri();
    }

    /**
     * The header map carries Authorization: Bearer plus the cached or newly created token; it is
     * empty when the URI is null.
     */
    protected Map<String, String> getAuthHeader(URI uri) {
        return tokenUtils.addAuthHeader(uri);
    }
}
