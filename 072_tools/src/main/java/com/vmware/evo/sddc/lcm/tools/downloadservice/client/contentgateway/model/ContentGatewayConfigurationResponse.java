/*
 * Maps a depot configuration result to and from JSON with status, depot type and error text, each
 * optional; Lombok supplies accessors and builders, and null fields are dropped when written.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContentGatewayConfigurationResponse {
    @JsonProperty("status") private String status;
    @JsonProperty("depot_type") private String depot_type;
    @JsonProperty("error") private String error;
}
