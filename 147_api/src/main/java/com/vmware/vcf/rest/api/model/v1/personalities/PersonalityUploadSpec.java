/*
 * Defines the request body for the personality upload API, where the uploadMode string names one
 * of three upload modes and a matching nested spec carries that mode's inputs. Lombok generates
 * accessors, equals/hashCode, toString and both constructors. Jackson maps JSON to and from the
 * fields by name, and the nested specs are each optional on their own.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * NON_NULL leaves null fields out when this object is serialized, so usually only the nested spec
 * for the chosen mode appears in the output.
 */
@Schema(name = "PersonalityUploadSpec", description = "Personality upload specification. This spec is used in personality upload API.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PersonalityUploadSpec {
    /**
     * A plain String, so any value deserializes; REQUIRED and the allowed values are stated only
     * in the OpenAPI schema, with no bean-validation constraint on this field.
     */
    @Schema(description = "Personality upload mode", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: RAW, RAW_WITH_FILE_UPLOAD_ID, REFERRED")
    private String uploadMode;

    @Schema(description = "Personality upload spec for upload from RAW files", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private PersonalityUploadSpecRaw uploadSpecRawMode;

    @Schema(description = "Personality upload spec for upload using file upload id", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private PersonalityUploadSpecRawWithFileUploadId uploadSpecRawWithFileUploadIdMode;

    @Schema(description = "Personality upload spec for upload from REFERRED vcenter cluster", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private PersonalityUploadSpecReferred uploadSpecReferredMode;

    /**
     * Optional; it has no requiredMode, unlike uploadMode.
     */
    @Schema(description = "Personality name", accessMode = Schema.AccessMode.READ_WRITE)
    private String name;
}
