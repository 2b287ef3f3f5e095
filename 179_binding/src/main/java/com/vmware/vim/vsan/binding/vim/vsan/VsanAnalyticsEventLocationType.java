/*
 * Declares four constants: CLUSTER, HOST, DISK and EVENT_LOCATION_UNKNOWN. The getLocation field
 * is a plain String, so it does not enforce these values.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Represents all possible values for {@link
 * VsanAnalyticsEventLocation#getLocation}.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventLocationType")
public enum VsanAnalyticsEventLocationType {

   CLUSTER,

   HOST,

   DISK,

   EVENT_LOCATION_UNKNOWN,

}
