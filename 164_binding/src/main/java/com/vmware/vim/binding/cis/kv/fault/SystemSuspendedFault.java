/*
 * A RuntimeFault subtype, not a MethodFault, that adds one key property, listed in propertyOrder
 * and exposed by getKey and setKey. The annotations map it to KVSystemSuspendedFault. toString
 * prints the inherited cause and messages and then the key.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the system is in the suspended state.
 *
 */
@versionClass(disabled.class)
@wsdlName("KVSystemSuspendedFault")
@propertyOrder({
   "key"
})
@fullyQualifiedVmodlName("cis.kv.fault.SystemSuspendedFault")
public class SystemSuspendedFault
extends RuntimeFault
{
   // Pinned so serialized instances, including the key, remain readable; changing it breaks that.
   private static final long serialVersionUID = 1L;

   // The only added property. It is null under the no-argument constructor until setKey assigns
   // it.
   @versionClass(disabled.class)
   private String key;


   // Creates the fault with no key; it stays null until set.
   public SystemSuspendedFault() {
   }

   // Stores the supplied key unchecked, so a null argument leaves it null.
   public SystemSuspendedFault(String key) {
      this.key = key;
   }

   /**
    * The key the transaction failed on.
    */
   @versionClass(disabled.class)
   public String getKey() {
      return key;
   }

   /**
    * The key the transaction failed on.
    */
   @versionClass(disabled.class)
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // 120 leaves room for the trailing key line; it is only a starting size.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.kv.fault.SystemSuspendedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               // A separator is added after every message except index length - 1: three messages
               // give two commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // The key is appended unindented, and when null it prints "null" under StringBuilder.append
      // rules.
      objString.append(getKey());
      objString.append("\n}");
      return objString.toString();
   }
}
