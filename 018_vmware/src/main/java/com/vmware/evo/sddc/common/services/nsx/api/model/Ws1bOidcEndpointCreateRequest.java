/*
 * Carries an API token, certificate chain, OIDC URI and FQDN, which Jackson serializes under
 * snake_case keys. With getters but no setters, values are set through the builder or all-args
 * constructor, and toBuilder copies an instance.
 */
package com.vmware.evo.sddc.common.services.nsx.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@SuppressWarnings("java:S1104")
public class Ws1bOidcEndpointCreateRequest {

    @JsonProperty("api_token")
    private String apiToken;

    @JsonProperty("certificate_chain")
    private String certificateChain;

    @JsonProperty("oidc_uri")
    private String oidcUri;

    @JsonProperty("nsx_fqdn")
    private String nsxFqdn;
}
