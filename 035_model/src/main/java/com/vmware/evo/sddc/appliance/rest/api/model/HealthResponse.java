/*
 * Reports a health status string with a list of failure messages; no no-argument constructor is
 * generated, so instances come from the Lombok builder or the all-args constructor.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"status", "failures"})))
@Builder
@Data
@Schema(name = "HealthResponse", description = "Health details")
public class HealthResponse {

    @Schema(description = "Resource Health Status")
    private String status;

    @Schema(description = "List of failures")
    private List<String> failures;

}
