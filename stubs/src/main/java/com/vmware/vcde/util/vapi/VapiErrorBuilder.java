// Stand-in for the shared utility library's builder of API errors from message keys.
package com.vmware.vcde.util.vapi;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vcde.localization.BaseMessageKeys;

import java.util.ArrayList;
import java.util.List;

public final class VapiErrorBuilder {

   private VapiErrorBuilder() {
   }

   /** An error of the given class carrying the key's message built from the arguments. */
   public static <T extends Error> T build(Class<T> errorClass, BaseMessageKeys key, Object... args) {
      T error;
      try {
         error = errorClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException("Failed to instantiate " + errorClass.getName(), e);
      }
      List<LocalizableMessage> messages = new ArrayList<LocalizableMessage>();
      messages.add(key.getLocalizable(args));
      error.setMessages(messages);
      return error;
   }
}
