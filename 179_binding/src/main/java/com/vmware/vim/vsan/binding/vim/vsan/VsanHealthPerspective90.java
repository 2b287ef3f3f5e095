package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

//enum to define possible health perspective
@versionClass(v9_0_0_0.class)
@wsdlName("VsanHealthPerspective90")
public enum VsanHealthPerspective90 {
   /**
    * For health for VCF fresh deployment
    */
   vsanEsaPrecheckForVCF,

   /**
    * Operation to check whether the site is ready to enter maintenance mode.
    */
   siteEnterMaintenance,
}
