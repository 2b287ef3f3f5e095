/*
 * Read-only flags describing a vCenter target version, taken from a manifest. NON_NULL leaves
 * unset flags out of the JSON. ignoreUnknown lets incoming fields this class lacks pass without
 * failing deserialization. The builder gives a named-field alternative to the all-args
 * constructor.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * vCenter version's update metadata.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Schema(description = "vCenter update metadata retrieved through manifest.", name = "VCenterTargetUpdateMetadata")
public class VCenterTargetUpdateMetadata {

    /**
     * Because the field is a boxed Boolean, Lombok names the getter getIsQuickPatchSupported,
     * which keeps the JSON property name "isQuickPatchSupported". Null means the value was not
     * reported.
     */
    @Schema(description = "Support of quick patch on target version.", requiredMode = NOT_REQUIRED,
            accessMode = READ_ONLY)
    private Boolean isQuickPatchSupported;

    /**
     * The schema text ties this flag to quick patch support, but no code enforces that link. The
     * field is also boxed, so its getter is getIsWorkloadManagementImpacted.
     */
    @Schema(description = "On support of quick patch on target, the impact on workload management operations.",
            requiredMode = NOT_REQUIRED, accessMode = READ_ONLY)
    private Boolean isWorkloadManagementImpacted;
}
