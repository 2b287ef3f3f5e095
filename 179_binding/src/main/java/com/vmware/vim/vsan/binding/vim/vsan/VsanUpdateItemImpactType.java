package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Represents the impact of the given update item
 */
@versionClass(version9.class)
@wsdlName("VsanUpdateItemImpactType")
public enum VsanUpdateItemImpactType {
   /**
    * Reboot
    */
   reboot,
   /**
    * This value is NOT a representative of a function of the API. Rather,
    * feature backward compatibility will cause this value be used.
    */
   VsanUpdateItemImpactType_Unknown;
}
