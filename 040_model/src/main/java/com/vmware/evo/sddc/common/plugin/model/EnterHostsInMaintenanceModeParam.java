/*
 * Host names and an evacuate-VMs flag; isExecuteParallel stays false unless an implementer
 * overrides it.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;

public interface EnterHostsInMaintenanceModeParam extends VcConnectionInfoParam {
   Collection<String> getHostnames();

   boolean isEvacuateVms();

   default boolean isExecuteParallel() {
      return false;
   }
}
