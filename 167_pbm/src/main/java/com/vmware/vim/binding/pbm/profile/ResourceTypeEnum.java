package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The resource types a profile can describe; the name is the value of ResourceType.resourceType.
 *
 */
@versionClass(version1.class)
@wsdlName("PbmProfileResourceTypeEnum")
public enum ResourceTypeEnum {
   /**
    * The only constant; renaming it changes the resourceType string values sent over the wire.
    */
   STORAGE;
}
