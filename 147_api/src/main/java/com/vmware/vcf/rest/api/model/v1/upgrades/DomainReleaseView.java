/*
 * Describes the upgrade target for one named domain in JSON, with Lombok supplying accessors and
 * constructors. Unlike DomainRelease, it puts bean-validation rules on its two key fields, and
 * those rules apply only where the object is validated. Null fields are omitted on output and
 * unknown properties are ignored on input.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * POJO to represent domain release
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "DomainReleaseView", description = "Model for domain release view.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DomainReleaseView {

    @Schema(description = "Domain ID", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{upgrades.LCM_DOMAIN_ID_BLANK}")
    private String domainId;

    /**
     * Validated the same way as domainId, so a request without a usable version fails validation
     * before any upgrade logic sees it.
     */
    @Schema(description = "Target upgrade version of the domain", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{upgrades.LCM_TARGET_VERSION_BLANK}")
    private String targetVersion;

    @Schema(description = "Target SDDC Manager version", accessMode = Schema.AccessMode.READ_WRITE)
    private String targetSddcManagerVersion;

    @Schema(description = "Target product release and patch versions",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<TargetProductVersion> patches;

    /**
     * A boxed Boolean so it can be absent, in which case it is left out of the JSON; READ_ONLY
     * marks it in the docs as response-only.
     */
    @Schema(description = "Identifier for VCF Release vs Customized BOM", accessMode = Schema.AccessMode.READ_ONLY,
            example = "true")
    private Boolean isCustomizedBom;

    @Schema(description = "Upgrade Sequence",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private UpgradeSequence upgradeSequence;
}
