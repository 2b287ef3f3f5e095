/*
 * Mutable holder for one nullable flag, settable through setters or builder.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UpgradeSequence {
    private Boolean optimizedMaintenanceWindow;
}
