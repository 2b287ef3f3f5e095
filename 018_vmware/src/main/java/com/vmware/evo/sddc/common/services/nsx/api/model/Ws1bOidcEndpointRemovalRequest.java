/*
 * Carries only an API token, serialized as "api_token". With no setter, it is set through the
 * builder or all-args constructor; the no-args constructor leaves it null.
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
public class Ws1bOidcEndpointRemovalRequest {

    @JsonProperty("api_token")
    private String apiToken;
}
