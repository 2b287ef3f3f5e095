/*
 * Carries the ID, display name and resource type of an NSX entity. Lombok supplies accessors,
 * equality over these three fields and a builder that subclasses can extend. Jackson binds by name
 * through the all-args constructor, and null fields are skipped in JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.nsxt;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@EqualsAndHashCode
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"nsxtExternalId", "nsxtDisplayName", "nsxtResourceType"})))
@Valid
@Schema(description = "This specification represents NSX Entity attributes returned when queried through the VCF Search API", name = "NsxtEntity")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtEntity {

    // @NotNull accepts empty or blank strings, so only a missing value fails.
    @Valid
    @NotNull
    @Schema(description = "NSX Entity ID", requiredMode = REQUIRED)
    private String nsxtExternalId;

    // Like the ID, an empty display name passes validation.
    @Valid
    @NotNull
    @Schema(description = "NSX Entity Display Name", requiredMode = REQUIRED)
    private String nsxtDisplayName;

    @Valid
    @NotNull
    @Schema(description = "NSX Entity Resource Type", requiredMode = REQUIRED)
    private String nsxtResourceType;

}
