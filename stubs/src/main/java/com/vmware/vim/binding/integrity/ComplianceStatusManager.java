// Stand-in for the SOAP binding's managed-object interface integrity.ComplianceStatusManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.ComplianceStatusManager")
@managed
@wsdlName("ComplianceStatusManager")
public interface ComplianceStatusManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.integrity.BaselineComplianceStatus[] queryBaselineComplianceStatus(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("QueryBaselineComplianceStatus")
   void queryBaselineComplianceStatus(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.BaselineComplianceStatus[]> result);
}
