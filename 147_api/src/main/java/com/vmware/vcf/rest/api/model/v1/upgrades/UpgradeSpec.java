/*
 * Request body for starting an upgrade. Lombok generates the accessors, equals/hashCode, toString
 * and both constructors over all seven fields. Bean Validation checks the constrained fields when
 * the body is validated, and the Swagger annotations shape the published schema.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * LCM upgrade class.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Upgrade Specification", name = "UpgradeSpec")
public class UpgradeSpec {

    @Schema(description = "Bundle ID for Upgrade", requiredMode = REQUIRED)
    private String bundleId;

    @Schema(description = "Resource Type for Upgrade", requiredMode = REQUIRED,
            example = "One among: DOMAIN, CLUSTER, UNASSIGNED_HOST")
    @NotBlank(message = "{upgrades.LCM_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    /**
     * A boxed Boolean, so null (not sent) stays distinct from false.
     */
    @Schema(description = "Boolean to represent components will be upgraded in parallel on not")
    private Boolean parallelUpgrade;

    /**
     * Also boxed, so an omitted flag arrives as null rather than false.
     */
    @Schema(description = "Boolean to represent upgrade will be created in DRAFT mode."
            + " This allows to run prechecks before user confirm/commit the upgrade.")
    private Boolean draftMode;

    @Schema(description = "Resource Upgrade Specifications", requiredMode = REQUIRED)
    @NotEmpty(message = "{upgrades.LCM_SPECS_EMPTY}")
    @Valid
    private List<ResourceUpgradeSpec> resourceUpgradeSpecs;

    /**
     * This list has no constraints, so null or empty is accepted.
     */
    @Schema(description = "Resource Upgrade Specifications for NSX upgrade")
    private List<NsxtUpgradeUserInputSpec> nsxtUpgradeUserInputSpecs;

    /**
     * Optional like the NSX list, with no validation applied.
     */
    @Schema(description = "User Input for vCenter upgrade")
    private List<VcenterUpgradeUserInputSpec> vcenterUpgradeUserInputSpecs;

}
