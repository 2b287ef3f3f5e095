/*
 * Host names to take out of maintenance mode; isExecuteParallel stays false unless it is
 * overridden.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;

public interface ExitHostsFromMaintenanceModeParam
      extends VcConnectionInfoParam {

   Collection<String> getHostnames();

   default boolean isExecuteParallel() {
      return false;
   }

}
