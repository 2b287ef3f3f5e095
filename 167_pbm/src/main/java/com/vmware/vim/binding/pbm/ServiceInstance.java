package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The storage policy service's root object: its content names the managers of the service.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * Asynchronous read of the content property; the value arrives through the result future rather
    * than being returned.
    */
   @name("content")
   @versionClass(version1.class)
   void getContent(Future<ServiceInstanceContent> result);

   /**
    * Blocking form of the same read.
    */
   ServiceInstanceContent getContent();
}
