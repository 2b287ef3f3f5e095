/*
 * Data holder for an NSX Project as read back to clients: ID, display name, policy path, default
 * flag and any Supervisor incompatibility reasons. Lombok supplies accessors, a builder and
 * constructors. Jackson drops null fields, so unset values are absent from the JSON rather than
 * written as null.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.vpc;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "Project", description = "NSX Project representation.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Project {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "ID of the NSX Project")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Display Name of the NSX Project")
    private String displayName;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Policy Path of the NSX Project")
    private String path;

    /**
     * Boxed Boolean, so it can be null and is then omitted; Lombok names its accessors
     * getIsDefault and setIsDefault.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Flag indicates whether Project is default Project or not.")
    private Boolean isDefault;

    /**
     * When null, the property is left out of the response entirely; an empty list would still be
     * written as an empty array.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "List of error responses explaining why the project is not compatible with Supervisor " +
                    "enablement. Each error response contains a localized message and optional remediation " +
                    "message. This field is only populated when supervisor_compat_check query parameter is set to " +
                    "true and the project is incompatible with Supervisor enablement.")
    private List<ErrorResponse> supervisorIncompatibilityReasons;

}
