/*
 * Describes one VCF Automation node by its name, addresses and SHA-256 certificate thumbprints.
 * Lombok supplies accessors, a builder with toBuilder, both constructors and a toString that
 * prints all three fields.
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

@Schema(name = "VcfAutomationNodeInfo", description = "VCF Automation node information.")
@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VcfAutomationNodeInfo {

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Node name.")
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Node addresses.")
    private List<NodeAddress> addresses;

    /**
     * No field here sets requiredMode, so any of the three may be null. The example shows the
     * colon-separated format each thumbprint string takes.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Certificate thumbprints (SHA256).",
            example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8")
    private List<String> certificateThumbprints;

}
