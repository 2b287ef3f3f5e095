package com.vmware.evo.sddc.lcm.primitive.common.connection;

import org.springframework.stereotype.Component;

/**
 * The task helper bean of the vim25 connection that the primitive utilities are wired with; the
 * waiting on vim25 tasks itself is done by VmwPrimitiveUtils.waitForTask.
 */
@Component
public class ConnTaskUtil {
}
