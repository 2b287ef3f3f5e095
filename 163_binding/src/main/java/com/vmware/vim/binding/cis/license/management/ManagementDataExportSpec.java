package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The properties necessary to export management data.
 *
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementDataExportSpec")
@data
public interface ManagementDataExportSpec extends DynamicData
{
}
