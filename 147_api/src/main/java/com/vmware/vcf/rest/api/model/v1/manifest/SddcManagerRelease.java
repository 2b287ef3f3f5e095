/*
 * Describes one SDDC Manager release as a JSON data object and adds a clone that returns a
 * field-by-field copy. Every field is a String or a Long, both immutable, so the shallow copy
 * shares no mutable state and setters on the copy leave the source unchanged.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name="SddcManagerRelease", description = "Collection of Sddc Manager Releases")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcManagerRelease implements Cloneable {

    @Schema(description = "Sddc Manager release version", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Sddc Manager release version cannot be blank. Ex: 5.1.0.1")
    private String version;

    /**
     * description, additionalMetadata and bundleId carry no validation constraint, so null or
     * empty values pass validation even though the schema marks them required; null values are
     * omitted from the JSON.
     */
    @Schema(description = "Sddc Manager release description", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(description = "Sddc Manager release additional details", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    private String additionalMetadata;

    @Schema(description = "Bundle ID of the Sddc Manager release", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    private String bundleId;

    @Schema(description = "Sddc Manager version release date in epoch", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "Sddc Manager release releaseDate cannot be null. Ex: 1552978800000 in epoch")
    private Long releaseDate;

    /**
     * Minimum VCF version that this patch bundle can be directly applied on
     */
    @Schema(description = "Minimum VCF version that this patch bundle can be directly applied on", required = true, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Cumulative from VCF version cannot be blank")
    private String cumulativeFromVcfVersion;

    @Override
    public SddcManagerRelease clone() {
        // Object.clone declares the checked CloneNotSupportedException, so the call has to sit in
        // a try block.
        try {
            // Object.clone copies each field reference, and the cast holds because it returns an
            // instance of this object's runtime class.
            return (SddcManagerRelease) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws only when the class does not implement Cloneable, which this one
            // does; this path builds the copy through the all-args constructor, whose parameters
            // follow field declaration order.
            return new SddcManagerRelease(this.version, this.description, this.additionalMetadata, this.bundleId, this.releaseDate, this.cumulativeFromVcfVersion);
        }
    }
}
