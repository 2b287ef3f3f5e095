/*
 * Describes one external service node for JSON exchange: a required name and address list, plus an
 * optional port, base URL and certificate strings. Each entry of the address list is a
 * ServiceNodeAddress, which carries its own type and value checks. Lombok supplies accessors,
 * equals/hashCode, both constructors and a builder whose toBuilder copies an instance for edits.
 * Unknown JSON properties are ignored when reading.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "External service node configurations.", name = "ServiceNode")
@JsonInclude(content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class ServiceNode {
    /**
     * Blank covers null, empty and whitespace-only names; the braced message is a key looked up in
     * the validation message bundle.
     */
    @Schema(description = "Service node name", requiredMode = REQUIRED)
    @NotBlank(message = "{services.SERVICE_NODE_NAME_BLANK}")
    private String name;
    /**
     * Fails on a null or zero-length list.
     */
    @Schema(description = "Service node addresses", requiredMode = REQUIRED)
    @NotEmpty(message = "{services.SERVICE_NODE_ADDRESS_EMPTY}")
    private List<ServiceNodeAddress> addresses;
    /**
     * Kept as a string, so no numeric range is enforced here.
     */
    @Schema(description = "Service node port", requiredMode = NOT_REQUIRED)
    private String port;
    @Schema(description = "Service node base url", requiredMode = NOT_REQUIRED)
    private String baseUrl;
    @Schema(description = "Service node certificates", requiredMode = NOT_REQUIRED)
    private List<String> certificates;
}
