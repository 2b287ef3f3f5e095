/*
 * Response body for a service's about call, holding three strings set through the Lombok builder
 * or the all-args constructor. The no-args constructor leaves every field null, and no setters are
 * generated, so values are fixed once built.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.about;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "About API call response of a service, contains information about the service that includes " +
        "service name, service ID, service version etc.")
public class ServiceInfo {
    @Schema(description = "Name of the service", requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;

    @Schema(description = "Unique ID of the service", requiredMode = Schema.RequiredMode.REQUIRED)
    private String serviceId;

    /**
     * Kept as one free-form string, and nothing in this class parses or checks the format.
     */
    @Schema(description = "Version of the service in format {MAJOR}.{MINOR}.(PATH}-(RELEASE/SNAPSHOT}-{buildnumber}" +
            " eg. 2.7.0-RELEASE-8048495", requiredMode = Schema.RequiredMode.REQUIRED)
    private String version;
}
