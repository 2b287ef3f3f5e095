/*
 * Holds the mutable update state of an ESX host upgraded through VUM: its current stage, its
 * primitive spec and a container of VUM-specific details. The constructor sets all three, and each
 * has its own setter. One instance can therefore be updated as the host moves through its stages
 * and passed, as an AbstractUpdateState, to a state saver.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;

/**
 * Update state of an ESX host upgraded through VUM
 */
public class EsxHostVumUpdateState extends AbstractUpdateState {

    // state of the host during its upgrade
    EsxHostVumUpgradeStage stage;

    // host update primitive spec
    PrimitiveSpec primitiveSpec;

    /**
     * VUM-specific details such as baselines, update files and cluster and host ids; held by
     * reference, so changes made through the getter's result show in this state.
     */
    EsxVumUpdateStateObjects esxVumUpdateStateObjects;

    public EsxHostVumUpdateState(EsxHostVumUpgradeStage stage, PrimitiveSpec primitiveSpec, EsxVumUpdateStateObjects esxVumUpdateStateObjects) {
        this.stage = stage;
        this.primitiveSpec = primitiveSpec;
        this.esxVumUpdateStateObjects = esxVumUpdateStateObjects;
    }

    public EsxHostVumUpgradeStage getStage() {
        return stage;
    }

    public void setStage(EsxHostVumUpgradeStage stage) {
        this.stage = stage;
    }

    public PrimitiveSpec getPrimitiveSpec() {
        return primitiveSpec;
    }

    public void setPrimitiveSpec(PrimitiveSpec esxHostSpec) {
        this.primitiveSpec = esxHostSpec;
    }

    public EsxVumUpdateStateObjects getEsxVumUpdateStateObjects() {
        return esxVumUpdateStateObjects;
    }

    public void setEsxVumUpdateStateObjects(EsxVumUpdateStateObjects esxVumUpdateStateObjects) {
        this.esxVumUpdateStateObjects = esxVumUpdateStateObjects;
    }
}
