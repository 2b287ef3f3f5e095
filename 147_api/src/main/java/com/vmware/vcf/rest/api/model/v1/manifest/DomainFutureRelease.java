/*
 * Extends a release with per-domain applicability details: one reason or a list of reasons why it
 * does not apply, compatibility warnings, alternative applicable versions and an applicability
 * status string. The Valid annotations carry bean validation into the nested messages and
 * alternatives. Because of callSuper, equality and hash code also cover the inherited Release
 * fields. The copy constructor turns an existing Release into this type and leaves every added
 * field null, so callers can fill those fields in afterwards.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Model for releases with details if applicable to current domain version or not.", name = "DomainFutureRelease")
public class DomainFutureRelease extends Release {

    @Schema(description = "Incompatibility details for not applicable",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private RestMessagePack reasonNotApplicable;
    @Schema(description = "List of Incompatibility details for not applicable",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private List<RestMessagePack> reasonsNotApplicable;
    @Schema(description = "List of warning messages for product compatibility",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private List<RestMessagePack> warnings;
    @Schema(description = "List of AlternativeApplicableSddcManagerVersions", accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private List<AlternativeApplicableSddcManagerVersion> alternativeApplicableSddcManagerVersions;
    @Schema(description = "Whether bundle is applicable or not.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: APPLICABLE, NOT_APPLICABLE",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String applicabilityStatus;

    public DomainFutureRelease(Release release) {
        // Passes the source release's values by position to a Release constructor. Their order
        // must therefore match that constructor's parameter order, since swapping two parameters
        // of the same type would still compile.
        super(release.getProduct(), release.getVersion(), release.getMinCompatibleVcfVersion(), release.getDescription(), release.getReleaseDate(),
                release.getBom(), release.getIsApplicable(), release.getNotApplicableReason(), release.getSku(), release.getUpdates(), release.getPatchBundles(),
                release.getEol(), release.getUpgradeOrder(), release.getMinInstallerVersion());
    }

}
