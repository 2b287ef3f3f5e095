/*
 * Maps each bringup precheck task name to a readable description of what it checks. The immutable
 * map holds one entry, and every call returns the same instance.
 */
package com.vmware.evo.sddc.lcm.primitive.model.bringup;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Map;

public class BringupPrecheckTask {
    static final Map<PrecheckTaskName, String> bringupPrecheckTask = ImmutableMap
            .<PrecheckTaskName, String>builder()
            .put(PrecheckTaskName.SERVICE_AVAILABILITY_CHECK,
                    "Checks whether ABOUT API call to the Bringup service works.")
            .build();

    public static Map<PrecheckTaskName, String> getBringupPrecheckTask() {
        return bringupPrecheckTask;
    }
}
