package com.vmware.vcenter.common.util;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds vAPI errors carrying localizable messages.
 */
public class VapiErrorBuilder {

   private final Class<? extends Error> errorClass;
   /**
    * Messages keep their append order, and build passes this same list to the error it creates.
    */
   private final List<LocalizableMessage> messages = new LinkedList<>();

   private static final LocalizableMessageFactory messageFactory;

   static {
      messageFactory = MessageLib.getMessageFactory();
   }

   /**
    * Construct VapiErrorBuilder.
    *
    * @param errorClass
    *           the class of the error to build.
    */
   public VapiErrorBuilder(final Class<? extends Error> errorClass) {
      this.errorClass = errorClass;
   }

   /**
    * Append the message to the message list.
    */
   public VapiErrorBuilder append(String msgId, Object... args) {
      LocalizableMessage msg = messageFactory.getLocalizableMessage(msgId, args);
      messages.add(msg);
      return this;
   }

   /**
    * Append the localizableMessage to the message list.
    */
   public VapiErrorBuilder append(LocalizableMessage localizableMessage) {
      messages.add(localizableMessage);
      return this;
   }

   /**
    * Create Error.
    */
   public Error build() {
      Error resultError;
      try {
         // errorClass needs an accessible no-argument constructor; otherwise the error is rethrown
         // as IllegalArgumentException.
         resultError = errorClass.newInstance();
      }
      catch(InstantiationException | IllegalAccessException e) {
         throw new IllegalArgumentException("Failed to invoke newInstance on class " + errorClass.getName(), e);
      }
      resultError.setMessages(messages);
      return resultError;
   }

   public static <T extends Error> T build(final Class<T> errorClass, final String msgId, Object... args) {
      final Error error = new VapiErrorBuilder(errorClass).append(msgId, args).build();
      return errorClass.cast(error);
   }

   public static <T extends Error> T build(final Class<T> errorClass, final LocalizableMessage localizableMessage) {
      final Error error = new VapiErrorBuilder(errorClass).append(localizableMessage).build();
      return errorClass.cast(error);
   }

   public static <T extends Error> T build(final Class<T> errorClass, final List<LocalizableMessage> messages) {
      // The list passed in replaces the builder's empty message list.
      final Error error = new VapiErrorBuilder(errorClass).build();
      error.setMessages(messages);
      return errorClass.cast(error);
   }

   /**
    * Build an error from the message id and arguments; see
    * {@link #build(Throwable, LocalizableMessage)}.
    */
   public static Error build(final Throwable t, final String msgId, Object... args) {
      final LocalizableMessage msg = messageFactory.getLocalizableMessage(msgId, args);
      return build(t, msg);
   }

   /**
    * If <tt>t instanceof</tt> Error, return a new Error of the same class with localizableMessage.
    * If <tt>t instanceof</tt> IllegalArgumentException, return an InvalidArgument
    * with localizableMessage.
    * Otherwise throw a RuntimeException wrapping <tt>t</tt>.
    */
   public static Error build(final Throwable t, final LocalizableMessage localizableMessage) {
      if( t instanceof Error ) {
         Error e = (Error) t;
         // A new error of the same runtime class is built; only the given message is kept, not the
         // messages of t.
         return build(e.getClass(), localizableMessage);
      }

      if( t instanceof IllegalArgumentException) {
         // The raw Class is needed so the generic build(Class<T>, LocalizableMessage) accepts
         // InvalidArgument.
         Class clazz = InvalidArgument.class;
         return build(clazz, localizableMessage);
      }

      // Any other throwable is not turned into an Error, so callers get an unchecked exception
      // instead of a return value.
      throw new RuntimeException("Unexpected throwable", t);
   }
}
