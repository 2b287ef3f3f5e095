/*
 * Declares the four constants of the on-access scan type, bound to its WSDL name; the last
 * constant ends with _Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusOnAccessScanType")
public enum FileShareAntiVirusOnAccessScanType {

   OnOpen, OnClose, OnRead, VsanFileShareAntiVirusOnAccessScanType_Unknown, ;
}
