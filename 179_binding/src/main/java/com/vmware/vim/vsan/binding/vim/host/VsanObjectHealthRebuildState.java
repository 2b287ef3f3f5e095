/*
 * Declares five rebuild state names, activerebuild, pausedrebuild, norebuild, scheduledrebuild and
 * VsanObjectHealthRebuildState_Unknown, under the VSAN_OBJ_HEALTH_V2 marker.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2 .class)
@wsdlName("VsanObjectHealthRebuildState")
public enum VsanObjectHealthRebuildState {

    activerebuild,

    pausedrebuild,

    norebuild,

    scheduledrebuild,

    VsanObjectHealthRebuildState_Unknown;

}
