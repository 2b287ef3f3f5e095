/*
 * NFS share settings for building a cluster on NAS storage, checked by Bean Validation. It holds
 * three required fields: the server list, the share path and the read-only flag. It also holds two
 * optional ones: a tag, and whether to bind the datastore to a VMkernel NIC. Lombok supplies
 * getters, a builder and a package-private all-argument constructor.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Class to hold Nas Volume Specification.
 *
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(description = "NAS configuration for NFS based cluster", name = "NasVolumeSpec")
public class NasVolumeSpec {

    /**
     * NotEmpty fails on a null list or a list with no entries. Only the list itself is checked,
     * not each name in it.
     */
    @Schema(description = "NFS Server name used for cluster creation", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{clusters.DM_NASSERVERNAME_EMPTY}")
    private List<String> serverName;

    @Schema(description = "Shared directory path used for NFS based cluster creation",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{clusters.DM_NASPATH_BLANK}")
    private String path;

    /**
     * Boxed Boolean, so a missing flag stays null and NotNull can report it instead of it quietly
     * becoming false.
     */
    @Schema(description = "Readonly is used to identify whether to mount the directory as readOnly or not",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_NASREADONLY_NULL}")
    private Boolean readOnly;

    /**
     * Optional and not validated; null is allowed.
     */
    @Schema(description = "User tag used to annotate NFS share")
    private String userTag;

    /**
     * Optional Boolean with no constraint, so null is accepted here alongside true and false.
     */
    @Schema(description = "Indicates whether to bind the created NFS datastore to the VMkernel"
            + " NIC created based on NFS Network Spec. This is to prevent unintentional flow of NFS"
            + " traffic through any other VMkernel NIC, if such connectivity exists.")
    private Boolean enableBindToVmknic;
}
