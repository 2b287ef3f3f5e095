/*
 * Declares five snapshot kinds, for objects, hosts, disks and policies, plus
 * SNAPSHOT_TYPE_UNKNOWN. The order of declaration sets each ordinal, from 0 for OBJECT_SNAPSHOT to
 * 4.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Represents all possible analytics event snapshot types.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventSnapshotType")
public enum VsanAnalyticsEventSnapshotType {

   OBJECT_SNAPSHOT,

   HOST_SNAPSHOT,

   DISK_SNAPSHOT,

   POLICY_SNAPSHOT,

   SNAPSHOT_TYPE_UNKNOWN,

}
