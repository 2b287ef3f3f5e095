/*
 * Wraps a plain error text as a one-element list of vAPI localizable messages, each with the fixed
 * id topn.vapi.error, the text as its default message and an empty argument list.
 */
package com.vmware.vcenter.stats.utils;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalizableMessageUtil {

   private static final String ERROR_MSG_ID = "topn.vapi.error";

   public static List<LocalizableMessage> createLocalizableMessagesList(
         String message) {
      LocalizableMessage localizableMessage = createLocalizableMessage(message);
      // A new list is built on every call, so callers can add further messages without affecting
      // other results.
      List<LocalizableMessage> localizableMessagesList = new ArrayList<LocalizableMessage>();
      localizableMessagesList.add(localizableMessage);
      return localizableMessagesList;
   }

   private static LocalizableMessage createLocalizableMessage(String message) {
      LocalizableMessage localizableMessage = new LocalizableMessage();
      localizableMessage.setId(ERROR_MSG_ID);
      localizableMessage.setDefaultMessage(message);
      localizableMessage.setArgs(Collections.<String> emptyList());
      return localizableMessage;
   }
}
