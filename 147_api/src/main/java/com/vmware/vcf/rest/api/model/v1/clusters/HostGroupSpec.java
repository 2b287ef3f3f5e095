/*
 * Request body for creating a host group: a name plus the IDs of the hosts to put in it, checked
 * by Bean Validation. toBuilder lets callers copy an existing spec and change single fields.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Valid
@Schema(name = "HostGroupSpec", description = "This specification contains the parameters required to create a vSphere host group.")
public class HostGroupSpec {

    /**
     * Rejects null, empty and whitespace-only names. A name of 81 characters fails the size check.
     */
    @NotBlank(message = "{clusters.DM_HOST_GROUP_NAME_BLANK}")
    @Size(max = 80, message = "{clusters.DM_HOST_GROUP_NAME_MAXSIZE}")
    @Schema(description = "Name of the host group", requiredMode = Schema.RequiredMode.REQUIRED)
    private String hostGroupName;

    /**
     * A null list fails both this check and the next one, each with the same message key. An empty
     * list fails only this one.
     */
    @NotEmpty(message = "{clusters.DM_HOST_GROUP_HOST_IDS_EMPTY}")
    @NotNull(message = "{clusters.DM_HOST_GROUP_HOST_IDS_EMPTY}")
    @Schema(description = "List of IDs of hosts to add to the host group", requiredMode = Schema.RequiredMode.REQUIRED)
    private List<String> hostIds;
}
