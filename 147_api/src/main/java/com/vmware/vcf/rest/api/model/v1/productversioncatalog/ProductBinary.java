/*
 * Describes one downloadable binary by file name, byte size, checksum and an optional metadata
 * list, for Jackson (de)serialization and Bean Validation. Null fields are left out of JSON
 * output, and unknown incoming properties are ignored so extra catalog fields don't break parsing.
 * Lombok generates accessors, equals/hashCode, a builder and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Positive;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Binary information for each async patch
 */
@Schema(name = "ProductBinary",
        description = "Component bit binary info to be used as part of patch download from depot.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProductBinary implements Serializable {

    private static final long serialVersionUID = 1L;

    @Schema(
            description = "File name for the product binary. Supported product types VC/ESXi/NSX/SDDC-M,etc",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Binary file name cannot be blank")
    private String fileName;

    @Schema(
            description = "Binary size", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @Positive(message = "Binary size cannot be zero bytes")
    // Positive alone accepts null, so NotNull is needed as well
    @NotNull(message = "Binary size cannot be blank")
    private Long size;

    /**
     * NotBlank rejects null, empty and whitespace-only strings, so a checksum of " " is invalid.
     */
    @Schema(
            description = "Binary checksum for the artifact", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Binary checksum cannot be blank")
    private String checksum;

    /**
     * Optional and unvalidated; when null it is omitted from serialized JSON.
     */
    @Schema(
            description = "Metadata information for additional binary processing",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Metadata> metadata;
}
