/*
 * Enumerates UI screen values: VirtualObjects and VsanUiScreen_Unknown, with the wsdlName
 * annotation giving the type's wire name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

/**
 * Screens of the VSAN UI.
 */
@versionClass(VSAN_OBJ_HEALTH_V2.class)
@wsdlName("VsanUiScreen")
public enum VsanUiScreen {
   VirtualObjects,
   VsanUiScreen_Unknown
}
