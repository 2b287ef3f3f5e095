// Stand-in for the shared utility library's builder of API errors from message keys.
package com.vmware.vcde.util.vapi;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vcde.localization.BaseMessageKeys;

import java.util.ArrayList;
import java.util.List;

public final class VapiErrorBuilder<E extends Error> {

   private final Class<E> errorClass;
   private final List<LocalizableMessage> messages = new ArrayList<LocalizableMessage>();

   /** A builder of an error of the given class: messages appended one by one, then {@link #build()}. */
   public VapiErrorBuilder(Class<E> errorClass) {
      this.errorClass = errorClass;
   }

   public VapiErrorBuilder<E> append(BaseMessageKeys key, Object... args) {
      messages.add(key.getLocalizable(args));
      return this;
   }

   public E build() {
      E error = build(errorClass);
      error.setMessages(messages);
      return error;
   }

   /** An error of the given class carrying the key's message built from the arguments. */
   public static <T extends Error> T build(Class<T> errorClass, BaseMessageKeys key, Object... args) {
      return new VapiErrorBuilder<T>(errorClass).append(key, args).build();
   }

   private static <T extends Error> T build(Class<T> errorClass) {
      try {
         return errorClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException("Failed to instantiate " + errorClass.getName(), e);
      }
   }
}
