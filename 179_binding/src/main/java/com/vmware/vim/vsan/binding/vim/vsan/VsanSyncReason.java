package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Represents different operations that may trigger a rebuild initiated by VSAN.
 */
@versionClass(version7.class)
@wsdlName("VsanSyncReason")
public enum VsanSyncReason {
   /**
    * Repair was triggered for some VSAN component on existing host.
    */
   repair,
   /**
    * Content was evacuated from existing host.
    */
   evacuate,
   /**
    * Rebalancing disk content.
    */
   rebalance,
   /**
    * Existing component on the given host was triggered for rebuild by
    * configuration commands.
    */
   reconfigure,
   /**
    * Content was evacuated from dying (but existing) host.
    */
   dying_evacuate,
   /**
    * A component on existing host was stale, and was triggered for a rebuild.
    */
   stale,
   /**
    * VSAN initiated a rebuild, because of a concatenation change.
    */
   merge_concat,
   /**
    * Vsan Object Format change triggered rebuild.
    */
   object_format_change,
   /**
    * This value is NOT a representative of a function of the API. Rather,
    * feature backward compatibility will cause this value be used.
    */
   VsanSyncReason_Unknown;
}
