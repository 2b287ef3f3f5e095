/*
 * Declares the one sync mode constant, SPACE_USAGE, published under the wire name
 * CnsSyncVolumeMode.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("CnsSyncVolumeMode")
public enum SyncVolumeMode {

   SPACE_USAGE;

}
