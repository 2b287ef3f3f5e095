/*
 * Declares 34 event type constants: storage object changes, start and end pairs for repair,
 * rebuild, resync, patch and decommission, creation and deletion of clusters, SDDCs and hosts, and
 * device and host state changes, ending with EVENT_TYPE_UNKNOWN.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Represents all possible values for {@link VsanAnalyticsEvent#getEventType}.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventType")
public enum VsanAnalyticsEventType {

   STORAGE_OBJECT_UNAVAILABLE,

   STORAGE_OBJECT_AVAILABLE,

   STORAGE_OBJECT_REPL_CHANGE,

   STORAGE_OBJECT_LOST,

   STORAGE_OBJECT_CREATED,

   STORAGE_OBJECT_DELETED,

   STORAGE_DOM_OBJECT_CHANGE,

   REPAIR_START,

   REPAIR_END,

   REBUILD_START,

   REBUILD_END,

   RESYNC_IN_PROGRESS,

   RESYNC_END,

   PATCH_START,

   PATCH_END,

   DG_DECOM_START,

   DG_DECOM_END,

   HOST_DECOM_START,

   HOST_DECOM_FAIL,

   HOST_DECOM_END,

   CLUSTER_CREATED,

   CLUSTER_DELETED,

   SDDC_CREATED,

   SDDC_DELETED,

   HOST_CREATED,

   HOST_DELETED,

   CLUSTER_MEMBERSHIP_CHANGED,

   DEVICE_FAILURE,

   DEVICE_NORMAL,

   DEVICE_OFFLINE,

   DEVICE_ERROR,

   HOST_FAILURE,

   HOST_NORMAL,

   /**
    * This constant is declared last, so adding constants above it shifts its ordinal along with
    * the ordinals of any constants inserted before it.
    */
   EVENT_TYPE_UNKNOWN,

}
