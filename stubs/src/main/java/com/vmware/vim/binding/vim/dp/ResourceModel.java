// Stand-in for the SOAP binding's managed-object interface vim.dp.ResourceModel: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.ResourceModel")
@managed
@wsdlName("DataProviderResourceModel")
public interface ResourceModel extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.dp.ResultSet query(com.vmware.vim.binding.vim.dp.QuerySpec querySpec);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Query")
   void query(@name("querySpec") com.vmware.vim.binding.vim.dp.QuerySpec querySpec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dp.ResultSet> result);

   com.vmware.vim.binding.vim.dp.ResultSet queryData(com.vmware.vim.binding.vim.dp.QuerySpec querySpec);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryData")
   void queryData(@name("querySpec") com.vmware.vim.binding.vim.dp.QuerySpec querySpec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dp.ResultSet> result);
}
