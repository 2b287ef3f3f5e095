// Stand-in for the SOAP binding's data object vim.option.ArrayUpdateSpec: the properties its callers use.
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Lacks the binding's operation and removeKey fields.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.option.ArrayUpdateSpec")
@wsdlName("ArrayUpdateSpec")
public class ArrayUpdateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ArrayUpdateSpec() {
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ArrayUpdateSpecOperation")
   public static enum Operation {
      edit,
      add,
      remove;
   }
}
