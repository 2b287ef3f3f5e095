/*
 * Wraps the full set of external service configurations in one request or response body, with
 * unknown JSON properties ignored. The list must be present and non-empty under validation.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "External services configurations.", name = "ServicesConfig")
@JsonInclude(content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class ServicesConfig {
    /**
     * Package-private field; outside code goes through the Lombok-generated getter, setter or
     * builder.
     */
    @Schema(description = "External services configurations", requiredMode = REQUIRED)
    @NotEmpty(message = "{services.SERVICES_CONFIG_SERVICES_EMPTY}")
    List<ServiceConfig> services;
}
