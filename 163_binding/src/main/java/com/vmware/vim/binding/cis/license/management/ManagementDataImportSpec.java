package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The properties necessary to import management data.
 *
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementDataImportSpec")
@data
@propertyOrder("data")
public interface ManagementDataImportSpec extends DynamicData
{
    /**
     * The management data.
    */
    @versionClass(version1.class)
    ManagementData getData(); 
    /**
     * The management data.
    */
    @versionClass(version1.class)
    void setData(ManagementData data);
}
