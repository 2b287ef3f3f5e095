package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;

/**
 * State of an update primitive
 */
public interface UpdateState {
    /**
     * Stage is a string here, unlike the typed stage enums the concrete states keep.
     */
    public PrimitiveSpec getPrimitiveSpec();
    public String getStage();
}
