/*
 * Builds a new ResourceConfigSpec for a child resource pool, giving CPU and memory the same
 * defaults; each call allocates fresh objects.
 */
package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.SharesInfo;

/**
 * Utility class for the ResourcePool related operations
 */
public class RpUtil {

   /**
    * Returns a ResourceConfigSpec with default parameters for creating a
    * child resource pool
    */
   public static ResourceConfigSpec createChildResourcePoolSpec() {
      ResourceConfigSpec spec = new ResourceConfigSpec();

      spec.cpuAllocation = new ResourceAllocationInfo();
      // -1 sets no upper limit, and 0 reserves nothing up front.
      spec.cpuAllocation.limit = -1L;
      spec.cpuAllocation.reservation = 0L;
      // Lets the pool draw extra reservation from its parent when its own is used up.
      spec.cpuAllocation.expandableReservation = true;
      spec.cpuAllocation.shares = new SharesInfo();
      spec.cpuAllocation.shares.level = SharesInfo.Level.normal;
      // The numeric share count only applies at the custom level, so 0 has no effect under normal.
      spec.cpuAllocation.shares.shares = 0;

      spec.memoryAllocation = new ResourceAllocationInfo();
      spec.memoryAllocation.limit = -1L;
      spec.memoryAllocation.reservation = 0L;
      spec.memoryAllocation.expandableReservation = true;
      spec.memoryAllocation.shares = new SharesInfo();
      spec.memoryAllocation.shares.level = SharesInfo.Level.normal;
      spec.memoryAllocation.shares.shares = 0;

      return spec;
   }
}
