/*
 * Holds the name, addresses and SHA-256 certificate thumbprints of one management node as a
 * mutable bean. Lombok generates the getters, setters, both constructors, toString and a builder,
 * and toBuilder returns a builder pre-filled with an existing instance's values.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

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
@Schema(name = "VcfOperationsManagementNodeInfo", description = "VCF Operations Management node information.")
public class VcfOperationsManagementNodeInfo {

    @Schema(description = "Node name.", accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    /**
     * Neither list has an initializer or a builder default, so either stays null unless a caller
     * sets it.
     */
    @Schema(description = "Node addresses.", accessMode = Schema.AccessMode.READ_WRITE)
    private List<NodeAddress> addresses;

    @Schema(description = "Certificate thumbprints (SHA256).", example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> certificateThumbprints;

}
