// Stand-in for the web client's error transformation helper (shared by the client's plug-ins): turns an API error into an exception whose message is the error's text.
package com.vmware.vsphere.client.error.transform;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what a service call threw into the exception a mutation result carries: an API error
 * becomes an exception with the error's messages (joined by a blank) as its text, keeping the
 * error as its cause; any other exception is returned as it is.
 */
public final class ErrorTransformUtil {

   private ErrorTransformUtil() {
   }

   public static Exception convertError(Exception ex) {
      if (!(ex instanceof com.vmware.vapi.std.errors.Error)) {
         return ex;
      }
      com.vmware.vapi.std.errors.Error error = (com.vmware.vapi.std.errors.Error) ex;
      List<String> texts = new ArrayList<>();
      if (error.getMessages() != null) {
         for (LocalizableMessage message : error.getMessages()) {
            if (message != null && message.getDefaultMessage() != null) {
               texts.add(message.getDefaultMessage());
            }
         }
      }
      String type = error.getClass().getSimpleName();
      String text = texts.isEmpty() ? type : type + ": " + String.join(" ", texts);
      return new Exception(text, error);
   }
}
