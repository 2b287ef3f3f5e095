/*
 * Pairs the details of a checked host with the precheck outcome and any error text. It is mutable
 * through setters and a builder. Null fields are dropped from JSON, so a response with no error
 * set has no error field.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostPrechecks", description = "Represents the status of prechecks done on host")
public class HostPrechecks {

    @Schema(description = "Details of the host subjected to prechecks")
    private HostPrecheckDetails hostPrecheckDetails;

    /**
     * This is a plain string, and nothing here limits it to the values defined in
     * HostPrecheckResult.
     */
    @Schema(description = "Result of the prechecks")
    private String result;

    @Schema(description = "Error found during prechecks")
    private String error;

}
