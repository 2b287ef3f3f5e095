/*
 * Declares the hook by which ESX primitives update a primitive spec's end time from task info and
 * a timeout.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.vim25.TaskInfo;

public abstract class AbstractESXPrimitiveTimeoutManager {
    public abstract void updateEndTime(PrimitiveSpec bundleUpload, TaskInfo taskInfo, int bundleUploadEndTimeout);
}
