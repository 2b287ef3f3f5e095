/*
 * Holds one address of a service node as a type/value pair of strings, read from and written to
 * JSON with unknown properties ignored. Both fields must be non-blank when validated.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import static com.vmware.vcf.rest.api.model.v1.servicesconfig.ServiceNodeAddressType.ALL_CONSTANTS;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "External service node address configurations.", name = "ServiceNodeAddress")
@JsonInclude(content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class ServiceNodeAddress {
    /**
     * Validation only rejects blank values; the accepted kinds appear in the schema example, which
     * here reads "One among: fqdn, ipv4, ipv6". Any other non-blank string passes.
     */
    @Schema(description = "Service node address type", requiredMode = REQUIRED, example = "One among: " + ALL_CONSTANTS)
    @NotBlank(message = "{services.SERVICE_NODE_ADDRESS_TYPE_BLANK}")
    private String type;
    /**
     * The meaning of this string follows from the type field.
     */
    @Schema(description = "Service node address value", requiredMode = REQUIRED)
    @NotBlank(message = "{services.SERVICE_NODE_ADDRESS_VALUE_BLANK}")
    private String value;
}
