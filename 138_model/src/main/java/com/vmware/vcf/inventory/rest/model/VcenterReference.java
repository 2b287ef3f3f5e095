/*
 * Plain Lombok data holder for a vCenter's type, id, PSC id, status, host name and version, all
 * kept as strings and described for OpenAPI.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "Vcenter Model Topology only")
public class VcenterReference {
    @Schema(description = "Type of VC")
    String type;

    @Schema(description = "UUID for Vcenter")
    String id;

    @Schema(description = "PSC ID for Vcenter")
    String pscId;

    @Schema(description = "Status of Vcenter")
    String status;

    @Schema(description = "Host Name of Vcenter")
    String vcenterHostName;

    @Schema(description = "Vcenter version")
    String version;
}
