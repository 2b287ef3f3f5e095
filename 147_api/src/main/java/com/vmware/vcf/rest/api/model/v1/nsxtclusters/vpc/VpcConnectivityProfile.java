/*
 * Data holder for an NSX VPC Connectivity Profile as returned to clients: ID, display name, policy
 * path, default flag, attached Transit Gateway path and Supervisor incompatibility reasons. It
 * uses the same Lombok accessors, builder and constructors as Project, and Jackson omits null
 * fields.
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
@Schema(name = "VpcConnectivityProfile", description = "NSX VPC Connectivity Profile representation.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VpcConnectivityProfile {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "ID of the NSX VPC Connectivity Profile")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Display Name of the NSX VPC Connectivity Profile")
    private String displayName;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Policy Path of the NSX VPC Connectivity Profile")
    private String path;

    /**
     * Boxed Boolean, so null is possible and leaves the property out; Lombok names the accessors
     * getIsDefault and setIsDefault.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Flag indicates whether VPC Connectivity Profile is default or not.")
    private Boolean isDefault;

    /**
     * Null, and so absent from the JSON, when no Transit Gateway path is set.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Policy Path of Transit Gateway Attached to this profile")
    private String transitGatewayPath;

    /**
     * Each entry is an ErrorResponse. A null list drops the property, while an empty list is still
     * written as an empty array.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "List of error responses explaining why the VPC Connectivity Profile is not compatible with " +
                    "Supervisor enablement. Each error response contains a localized message and optional " +
                    "remediation message. This field is only populated when supervisor_compat_check query parameter " +
                    "is set to true and the VPC Connectivity Profile is incompatible with Supervisor enablement.")
    private List<ErrorResponse> supervisorIncompatibilityReasons;
}
