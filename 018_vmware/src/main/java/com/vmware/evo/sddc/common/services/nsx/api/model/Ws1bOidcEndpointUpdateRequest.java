/*
 * Carries a thumbprint and an OIDC URI under their JSON keys. A field left unset in the builder
 * stays null, and toBuilder copies an instance so one field can be replaced.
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
public class Ws1bOidcEndpointUpdateRequest {

    @JsonProperty(value = "thumbprint")
    private String thumbprint;

    @JsonProperty(value = "oidc_uri")
    private String oidcUri;
}
