/*
 * Mutable state of an NSX upgrade: the current stage, the primitive spec, the disabledDrsRules
 * list and the isUpgradeRecoveredEventSent flag. NsxUpdateStateBuilder creates it. Afterwards the
 * stage, the rule list and the flag can be changed through setters, but the spec cannot.
 */
package com.vmware.evo.sddc.lcm.primitive.common.nsx;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.model.nsx.NsxUpgradeStage;

import java.util.List;

public class NsxUpdateState extends AbstractUpdateState{

    NsxUpgradeStage stage;
    PrimitiveSpec primitiveSpec;
    Boolean isUpgradeRecoveredEventSent;

    List<String> disabledDrsRules;

    public NsxUpdateState(NsxUpgradeStage stage, PrimitiveSpec spec, List<String> disabledDrsRules) {
        this.stage = stage;
        this.primitiveSpec = spec;
        this.disabledDrsRules = disabledDrsRules;
        // The flag is not a constructor argument, so it always starts false and only its setter
        // changes it.
        isUpgradeRecoveredEventSent = false;
    }

    public PrimitiveSpec getPrimitiveSpec() {
        return primitiveSpec;
    }

    public Boolean getIsUpgradeRecoveredEventSent() {
         return isUpgradeRecoveredEventSent;
    }

    public NsxUpgradeStage getStage() {
        return stage;
    }

    public void setStage(NsxUpgradeStage stage) {
        this.stage = stage;
    }

    /**
     * Returns the stored list itself, which is the same reference the constructor or setter
     * received, so callers share it.
     */
    public List<String> getDisabledDrsRules() {
        return disabledDrsRules;
    }

    public void setDisabledDrsRules(List<String> disabledDrsRules) {
        this.disabledDrsRules = disabledDrsRules;
    }

    public void setIsUpgradeRecoveredEventSent(Boolean isUpgradeRecoveredEventSent) {
         this.isUpgradeRecoveredEventSent = isUpgradeRecoveredEventSent;
    }
}
