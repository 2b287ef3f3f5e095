/*
 * Describes one release version and the product components it contains, used as a JSON payload.
 * Jackson leaves null fields out of the output and skips unknown properties on input. Lombok
 * generates the builder, both constructors, the accessors, equality and toString.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents a VCF or VVF release component detail
 */
@Schema(description = "Model for Release Component Detail", name = "ReleaseComponentDetail")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseComponentDetail {

    @Schema(description = "VCF/VVF release version", requiredMode = REQUIRED, accessMode = READ_ONLY)
    @NotBlank(message = "{manifest.RELEASE_PRODUCT_VERSION_BLANK}")
    private String releaseVersion;

    /**
     * No validation constraint is set here, so a null or empty list passes validation even though
     * the schema marks it required.
     */
    @Schema(description = "VCF/VVF release elements", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private List<ProductReleaseComponent> components;
}
