/*
 * Mutable state for the reduced-downtime vCenter upgrade flow, built on AbstractUpdateState.
 * Lombok supplies accessors, a builder, an all-args constructor, and equals/hashCode that include
 * the superclass fields.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@Setter
@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class VCenterRDUState extends AbstractUpdateState {

    PrimitiveSpec vCenterSpec;
    String stage;
    UpgradeStatus status;
    UpgradeError upgradeError;
    /**
     * Boxed Boolean, so it stays null until set, and the builder leaves it null when it is
     * omitted.
     */
    Boolean upgradeTimedOut;
    String sourceVCenterInstanceUuid;

}
