package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * VsanRemoteVcLinkType enum represents remote VC link type
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanRemoteVcLinkType")
public enum RemoteVcLinkType{
   /**
    * VC in SA mode
    */
   standalone,

   /**
    * Unknown link type
    */
   VsanRemoteVcLinkType_unknown
};
