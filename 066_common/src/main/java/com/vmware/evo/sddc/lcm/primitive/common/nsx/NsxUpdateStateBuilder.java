/*
 * Fluent builder for NsxUpdateState. Each method stores its value and returns the builder so that
 * calls can chain in any order. build() passes the stage, spec and rule list to the constructor,
 * and any value never set is passed as null.
 */
package com.vmware.evo.sddc.lcm.primitive.common.nsx;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.nsx.NsxUpgradeStage;

import java.util.List;

public class NsxUpdateStateBuilder {

    NsxUpgradeStage stage;
    PrimitiveSpec primitiveSpec;
    List<String> disabledDrsRules;

    public NsxUpdateStateBuilder stage(NsxUpgradeStage stage) {
        this.stage = stage;
        return this;
    }


    public NsxUpdateStateBuilder primitiveSpec(PrimitiveSpec spec) {
        this.primitiveSpec = spec;
        return this;
    }

    public NsxUpdateStateBuilder disabledDrsRules(List<String> disabledDrsRules) {
        this.disabledDrsRules = disabledDrsRules;
        return this;
    }

    public NsxUpdateState build() {
        return new NsxUpdateState(this.stage, this.primitiveSpec, this.disabledDrsRules);
    }

}
