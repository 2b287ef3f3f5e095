package com.vmware.vise.vim.common.vapi.localization;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Localizes the messages of API services ({@link LocalizableMessage}: id, English default
 * message and arguments) in the session's locale: a message the server already localized keeps
 * that text, else the message catalogs give the text of its id with the arguments (positional
 * "0", "1", ...), else the default message is used.
 */
public final class VapiLocalizationUtil {

   private VapiLocalizationUtil() {
   }

   public static String getLocalizedMessage(LocalizableMessage message) {
      if (message == null) {
         return null;
      }
      // A text the server already localized wins over both the catalogs and the default message.
      if (message.getLocalized() != null) {
         return message.getLocalized();
      }
      String id = message.getId();
      if (id != null) {
         List<String> args = message.getArgs();
         // Arguments become positional keys: args [a, b] give 0=a and 1=b; null args give none.
         KeyAnyValue[] values = new KeyAnyValue[args == null ? 0 : args.size()];
         for (int i = 0; i < values.length; i++) {
            KeyAnyValue value = new KeyAnyValueImpl();
            value.setKey(String.valueOf(i));
            value.setValue(args.get(i));
            values[i] = value;
         }
         String localized = LocalizationUtil.getLocalizedMessage(id, values);
         // Without a catalog manager the id itself comes back.
         if (localized != null && !localized.equals(id)) {
            return localized;
         }
      }
      // Reached with no id, or when the catalogs have no text for it.
      return message.getDefaultMessage();
   }

   public static List<String> getLocalizedMessages(List<LocalizableMessage> messages) {
      // Null input gives an empty list; a null message in the list gives a null entry.
      List<String> result = new ArrayList<String>();
      if (messages != null) {
         for (LocalizableMessage message : messages) {
            result.add(getLocalizedMessage(message));
         }
      }
      return result;
   }
}
