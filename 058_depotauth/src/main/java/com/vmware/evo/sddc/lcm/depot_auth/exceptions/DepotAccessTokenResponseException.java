/*
 * Turns an OAuth error body from the authorization server into an exception that exposes its
 * error, error_description and error_uri values. The constructor parses the body with Jackson into
 * a private holder and copies the three fields. Invalid JSON makes the constructor throw a parse
 * exception instead.
 */
package com.vmware.evo.sddc.lcm.depot_auth.exceptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;

import lombok.Getter;

public class DepotAccessTokenResponseException extends DepotAccessTokenException {
    private static final long serialVersionUID = 1L;

    @Getter
    private final String oAuthError;
    @Getter
    private final String oAuthErrorDescription;
    @Getter
    private final String oAuthUri;

    /**
     * Rebuilt from the three fields on each call; the status code and headers are not kept.
     */
    @Override
    public String getMessage() {
        return String.format("Broadcom authorization server error response: 'error': %s 'error_description':%s 'error_uri':%s",
                oAuthError, oAuthErrorDescription, oAuthUri);
    }

    public DepotAccessTokenResponseException(int statusCode, Collection<String> headers, String body) {
        OAuthErrorResponse oAuthErrorResponse;

        ObjectMapper mapper = new ObjectMapper();
        try {
            oAuthErrorResponse = mapper.readValue(body, OAuthErrorResponse.class);
        } catch (JsonProcessingException e) {
            // The status code and headers are used only here, in the parse exception's message.
            throw new DepotAccessTokenParseException(statusCode, headers, body, e);
        }
        this.oAuthError = oAuthErrorResponse.error;
        this.oAuthErrorDescription = oAuthErrorResponse.description;
        this.oAuthUri = oAuthErrorResponse.uri;
    }


    /**
     * Unknown keys are ignored, so extra fields do not fail parsing, and absent ones stay null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class OAuthErrorResponse {
        @JsonProperty("error")
        String error;
        @JsonProperty("error_description")
        String description;
        @JsonProperty("error_uri")
        String uri;
    }
}
