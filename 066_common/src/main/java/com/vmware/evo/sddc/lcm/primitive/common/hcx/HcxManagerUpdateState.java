/*
 * Holds the progress of an HCX manager upgrade, namely the primitive spec being applied and the
 * current stage. Lombok generates the accessors, a builder and an all-arguments constructor whose
 * parameter names are recorded for bean tools.
 */
package com.vmware.evo.sddc.lcm.primitive.common.hcx;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.hcx.HcxManagerUpgradeStage;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"primitiveSpec","stage"})))
public class HcxManagerUpdateState extends AbstractUpdateState {

    PrimitiveSpec primitiveSpec;
    HcxManagerUpgradeStage stage;
}
