/*
 * Models the depot configuration as JSON: a required depot type and an optional offline section
 * holding origin, base path and credentials. Lombok generates accessors, constructors and
 * builders, and null fields are left out when Jackson writes the JSON.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Valid
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContentGatewayConfiguration {
    @JsonProperty(value = "depot_type")
    @NotNull(message = "depot_type cannot be null")
    private String                  depot_type;
    @JsonProperty(value = "offline_config")
    @Valid
    private ContentGatewayConfiguration.OfflineConfig offlineConfig;

    @Valid
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class OfflineConfig {
        @JsonProperty("origin") private String origin;
        @JsonProperty("base_path") private String basePath;
        @JsonProperty("username") private String username;
        @JsonProperty("password") private String password;
    }
}
