/*
 * Enumerates four constants under the wire name PrecheckDatastoreSourceOperation. The last one
 * ends in a lowercase unknown, unlike PerfsvcRemediateAction_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("PrecheckDatastoreSourceOperation")
public enum PrecheckDatastoreSourceOperation {
   checkCreateDs, checkUpdateDs, checkDestroyDs,
   PrecheckDatastoreSourceOperation_unknown;

   /**
    * Enum constructors are private anyway, so declaring it changes nothing.
    */
   private PrecheckDatastoreSourceOperation() {
   }
}
