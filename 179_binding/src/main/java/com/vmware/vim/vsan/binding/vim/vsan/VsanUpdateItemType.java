package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Represents the type of Vum update item
 */
@versionClass(version3.class)
@wsdlName("VsanUpdateItemType")
public enum VsanUpdateItemType {
   /**
    * vib update.
    */
   vib,
   /**
    * offline bundle update.
    */
   offlinebundle,
   /**
    * vmhba firmware update.
    */
   vmhbaFirmware,
   /**
    * full stack firmware update.
    */
   fullStackFirmware,
   /**
    * This value is NOT a representative of a function of the API. Rather,
    * feature backward compatibility will cause this value be used.
    */
   VsanUpdateItemType_Unknown;
}
