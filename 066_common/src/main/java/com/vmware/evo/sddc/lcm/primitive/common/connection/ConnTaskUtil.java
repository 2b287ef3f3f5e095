package com.vmware.evo.sddc.lcm.primitive.common.connection;

import org.springframework.stereotype.Component;

/**
 * Task helper bean of the vim25 connections. VmwPrimitiveUtils injects it; it waits for tasks
 * itself (waitForTask), and no file of the tree calls a member of this bean.
 */
@Component
public class ConnTaskUtil {
}
