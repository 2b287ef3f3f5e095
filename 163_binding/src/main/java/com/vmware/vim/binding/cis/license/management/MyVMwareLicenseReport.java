package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Internal, version2 type whose only property is the compressed report blob. Its content is not
 * interpreted here.
 */
@internal
@versionClass(version2.class)
@wsdlName("CisLicenseManagementMyVMwareLicenseReport")
@data
@propertyOrder({ "data" })
/**
 * Binary data reprsenting myVMWare Compressed license report
 *
 */
public interface MyVMwareLicenseReport extends DynamicData
{
    /**
     * Binary data reprsenting myVMWare Compressed license report
     * @return Binary data reprsenting myVMWare Compressed license report
    */
    @versionClass(version2.class)
    Binary getData(); 
    /**
     * Binary data reprsenting myVMWare Compressed license report
     * @param data Binary data reprsenting myVMWare Compressed license report
    */
    @versionClass(version2.class)
    void setData(Binary data);
}
