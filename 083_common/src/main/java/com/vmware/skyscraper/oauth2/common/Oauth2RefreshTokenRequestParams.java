/*
 * Immutable settings for a token refresh request; Lombok's @Value makes each field private and
 * final with getters, and @Builder generates the builder.
 */
package com.vmware.skyscraper.oauth2.common;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

import org.springframework.http.MediaType;

/**
 * Parameters that will be used in a token refresh request.
 */
@Builder
@Value
public class Oauth2RefreshTokenRequestParams {
   String baseUrl;
   String relativePath;
   String grantType;
   String clientId;
   String clientSecret;
   String authenticationHeader;
   String refreshToken;
   MediaType mediaType;
   long refreshBefore;
   long tokenExpiresAt;
   /**
    * Each query parameter name maps to a list, so one name can carry several values.
    */
   Map<String, List<String>> extraQueryParams;
}
