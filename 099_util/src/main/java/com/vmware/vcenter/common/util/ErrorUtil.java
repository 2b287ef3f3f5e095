package com.vmware.vcenter.common.util;

import com.vmware.vapi.Message;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ErrorUtil {

   @Autowired
   private ExceptionConverter exceptionConverter;

   /**
    * Returns a fixed-size list holding exactly one message built from msgId.
    */
   public static List<LocalizableMessage> getMessages(String msgId, Object... keyArgs) {
      return Arrays.asList(getMessage(msgId,keyArgs));
   }

   private static LocalizableMessage getMessage(String msgId, Object... keyArgs) {

      LocalizableMessage obj = new LocalizableMessage();
      obj.setId(msgId);
      obj.setDefaultMessage(getDefaultMessage(msgId,keyArgs));

      // Each argument must be non-null: asStringList calls toString on every element and throws
      // NullPointerException on a null.
      List<String> args = asStringList(keyArgs);
      obj.setArgs(args);

      return obj;
   }

   /**
    * Return a default message for the key {@code msgId}, as provided by
    * {@link CoreLocalizationUtils}.
    *
    * @param msgId
    *           Key for the message template
    * @param keyArgs
    *           Arguments for the message template
    * @return default message for the key
    */
   private static String getDefaultMessage(String msgId, Object... keyArgs) {
      return CoreLocalizationUtils.getLocalizedMessage(null, Message.class, msgId, keyArgs);
   }

   /**
    * @param keyArgs
    *           arguments to convert
    * @return the string form of each argument
    */
   private static List<String> asStringList(Object... keyArgs){

      // An empty keyArgs array gives an empty list.
      List<String> strList = new ArrayList<>(keyArgs.length);

      for (Object object : keyArgs) {
         strList.add(object.toString());
      }

      return strList;

   }

   public RuntimeException convertThrowableToVApiError(Throwable t)
         {
      // Values that are already vAPI errors are returned as they are; only other throwables go to
      // the injected converter.
      if (t instanceof com.vmware.vapi.std.errors.Error) {
         return (com.vmware.vapi.std.errors.Error) t;
      }
      return exceptionConverter.convertToRuntimeException(t);
   }

}
