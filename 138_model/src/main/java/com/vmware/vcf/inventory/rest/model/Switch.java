/*
 * Deprecated network switch inventory model extending InventoryItem, with rack, switch type and
 * SSH host key fields all marked read-only in the schema.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Deprecated.
 * A Switch represents a network switch.
 */
@Schema(description = "Switch Model")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Deprecated
public class Switch extends InventoryItem {
    @Schema(description = "Rack ID", accessMode = Schema.AccessMode.READ_ONLY)
    String rackId;
    @Schema(description = "Switch Type", accessMode = Schema.AccessMode.READ_ONLY)
    Type type;
    @Schema(description = "SSH Host Key Type", accessMode = Schema.AccessMode.READ_ONLY)
    String sshHostKeyType;
    @Schema(description = "SSH Host Key Value", accessMode = Schema.AccessMode.READ_ONLY)
    String sshHostKey;

    @Schema(description = "Switch Types")
    public enum Type {
        MANAGEMENT,
        INTER_RACK,
        TOP_OF_RACK
    }
}
