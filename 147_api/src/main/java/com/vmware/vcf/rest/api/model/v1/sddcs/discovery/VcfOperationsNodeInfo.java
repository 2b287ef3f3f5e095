/*
 * Carries one node's address, name and type as a mutable Lombok bean with getters, setters, both
 * constructors, a builder and toString.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
@ToString
@Schema(name = "VcfOperationsNodeInfo", description = "VCF Operations node information.")
public class VcfOperationsNodeInfo {

    @Schema(description = "Node address.", accessMode = Schema.AccessMode.READ_WRITE)
    private String address;

    @Schema(description = "Node name.", accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    /**
     * The description is joined from the compile-time constant ALLOWED_VALUES, as annotation
     * values require. The field itself is a plain String, so nothing here rejects a type outside
     * that list.
     */
    @Schema(description = "Node type. One among: " + VcfOperationsNodeInfoType.ALLOWED_VALUES, example = "master", accessMode = Schema.AccessMode.READ_WRITE)
    private String type; // master, replica, data, witness, cloudproxy

}
