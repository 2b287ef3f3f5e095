package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * 
 * The ScopedManagementDataExportSpec data object extends the ManagementDataExportSpec data object
 * with a scope identifier for the export.
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementScopedManagementDataExportSpec")
@data
@propertyOrder({
         "scopeId"
})
public interface ScopedManagementDataExportSpec extends ManagementDataExportSpec {
   //
   // The Scope ID to acquire data from when using a ScopedManagementDataExportSpec.
   //
   // The scopeId parameter is required.
   // 
   // 
   // @return ScopeId for the export
   // 
   @versionClass(version1.class)
   public String getScopeId();
   
   //
   // Set a scopeId to be used when exporting.
   // 
   // param scopeId
   // @see                 getScopeId 
   @versionClass(version1.class)
   public void setScopeId(String scopeId);
}
