package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * 
 * The ScopedManagementDataImportSpec data object extends the ManagementDataImportSpec data object
 * to facilitate importing data into LicenseManager based on a Scope.
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementScopedManagementDataImportSpec")
@data
@propertyOrder({
         "scopeId"
})
public interface ScopedManagementDataImportSpec extends ManagementDataImportSpec {
   //
   // Scope Id to import data into when using a ScopedManagementDataImportSpec.
   //
   // The scope parameter is required.
   // 
   // 
   // @return ScopeId for the import
   // 
   @versionClass(version1.class)
   public String getScopeId();
   
   //
   // Set a scopeId to be used when importing.
   // 
   // param scopeId
   // @see                 getScopeId 
   @versionClass(version1.class)
   public void setScopeId(String scopeId);
}
