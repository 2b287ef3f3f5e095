// Stand-in for the framework's AMF messaging library class com.vmware.vise.messaging.util.VmodlHelper: data objects of the management server's binding.
package com.vmware.vise.messaging.util;

import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

/**
 * Builds data objects of the management server's binding.
 */
public final class VmodlHelper {

   private VmodlHelper() {
   }

   /** A key and value pair (e.g. a message argument). */
   public static KeyAnyValue newKeyValue(String key, Object value) {
      return new KeyAnyValueImpl(key, value);
   }
}
