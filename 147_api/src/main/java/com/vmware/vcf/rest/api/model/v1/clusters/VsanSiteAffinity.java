/*
 * Maps one server site to an optional client site for mounting a remote datastore on a stretched
 * cluster. The server site is required. Null fields are left out of the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Contains site affinity mapping configuration for vSAN Remote Datastore mount.
 */
@Schema(
        description = "This specification contains site affinity mappings "
                + "for stretch cluster remote datastore mount",
        name = "VsanSiteAffinity"
)
@Builder
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanSiteAffinity {

    /**
     * NotBlank rejects null, empty and whitespace-only names, so every affinity entry must name a
     * server site.
     */
    @Schema(
            description = "Server site affinity for vSAN remote datastore mount for stretched server clsuter.",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{clusters.VSAN_REMOTE_SERVER_SITE_AFFINITY_IS_BLANK}")
    private String serverSite;

    /**
     * This field is optional. Because of NON_NULL it does not appear in the JSON at all when the
     * client cluster is not stretched and the field is left unset.
     */
    @Schema(
            description = "Client site affinity incase of client cluster is also stretched."
    )
    private String clientSite;

    /**
     * The class-level Builder uses this constructor, so the server site must come first and the
     * client site second.
     */
    public VsanSiteAffinity(final String serverSite, final String clientSite) {
        this.serverSite = serverSite;
        this.clientSite = clientSite;
    }
}
