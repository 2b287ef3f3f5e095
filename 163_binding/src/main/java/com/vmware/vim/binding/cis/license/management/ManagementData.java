package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data type for binary management data.
 *
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementData")
@data
@propertyOrder("binaryData")
public interface ManagementData extends DynamicData
{
    /**
     * The binary data. It is not meant to be human readable.
     * It may be encrypted and compressed.
    */
    @versionClass(version1.class)
    Binary getBinaryData(); 
    /**
     * The binary data. It is not meant to be human readable.
     * It may be encrypted and compressed.
    */
    @versionClass(version1.class)
    void setBinaryData(Binary binaryData);
}
