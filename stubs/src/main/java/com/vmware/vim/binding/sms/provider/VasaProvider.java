// Stand-in for the storage monitoring service's binding: a registered storage provider.
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@fullyQualifiedVmodlName("sms.provider.VasaProvider")
@versionClass(version2.class)
@wsdlName("VasaProvider")
public interface VasaProvider extends ManagedObject {

   @wsdlName("QueryProviderInfo")
   void queryProviderInfo(Future<ProviderInfo> future);
}
