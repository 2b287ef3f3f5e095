package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;

/**
 * Network-related utility methods
 */
public class NetworkUtil {

   private static final String UPLINK_PG_TAG = "SYSTEM/DVS.UPLINKPG";

   /** Network.Assign privilege. */
   public static final String PRIVILEGE_NETWORK_ASSIGN = "Network.Assign";

   /**
    * Checks if the specified network DVPortgroup is an Uplink DVPortgroup.
    *
    * @param dvPortgroupRef - DVPortgroup's MoRef
    * @param dataService - DataService
    *
    * @return true if the specified DVPortgroup is Uplink PG, otherwise false
    */
   public static boolean isUplinkPortgroup(ManagedObjectReference dvPortgroupRef,
                                           DataService dataService)
                                           throws Exception {
      // A portgroup with no tags yields null here, which the null check below treats as not an
      // uplink.
      Tag[] tags = (Tag[]) QueryUtil.getProperty(
                              dataService, dvPortgroupRef, "tag");

      if (tags != null) {
         for (Tag tag : tags) {
            // Only an exact, case-sensitive match on the system tag key counts; other tags are
            // ignored.
            if (tag.key.equals(UPLINK_PG_TAG)) {
               return true;
            }
         }
      }
      // Reached both when no tags exist and when none matches the uplink key.
      return false;
   }
}
