// Stand-in for the SOAP binding's data object vim.host.ConfigChange: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ConfigChange")
@wsdlName("ConfigChange")
public class ConfigChange extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ConfigChange() {
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ConfigChangeOperation")
   public static enum Operation {
      add,
      remove,
      edit;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ConfigChangeMode")
   public static enum Mode {
      modify;
   }
}
