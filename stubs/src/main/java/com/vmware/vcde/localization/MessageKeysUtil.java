// Stand-in for the shared localization library's helper behind each MessageKeys constant.
package com.vmware.vcde.localization;

import com.vmware.vapi.std.LocalizableMessage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message id = bundle name + "." + constant name. The text is the bundle entry named after the
 * constant (MessageFormat, {0}, {1}, ...) when a bundle of that name is on the class path, else the
 * constant name followed by the arguments.
 */
public class MessageKeysUtil {

   private final Enum<?> key;
   private final String bundleName;

   public MessageKeysUtil(Enum<?> key, String projectName) {
      this(key, "", projectName);
   }

   public MessageKeysUtil(Enum<?> key, String componentName, String projectName) {
      this.key = key;
      this.bundleName = componentName + projectName;
   }

   public String getBundleKey() {
      return bundleName + "." + key.name();
   }

   public String getDefault(Object... args) {
      String template = template();
      if (template != null) {
         return MessageFormat.format(template, args);
      }
      StringBuilder text = new StringBuilder(key.name());
      if (args != null && args.length > 0) {
         text.append(':');
         for (Object arg : args) {
            text.append(' ').append(arg);
         }
      }
      return text.toString();
   }

   public LocalizableMessage getLocalizable(Object... args) {
      List<String> argList = new ArrayList<String>();
      if (args != null) {
         for (Object arg : args) {
            argList.add(String.valueOf(arg));
         }
      }
      return new LocalizableMessage(getBundleKey(), getDefault(args), argList);
   }

   private String template() {
      try {
         ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
         return bundle.containsKey(key.name()) ? bundle.getString(key.name()) : null;
      } catch (MissingResourceException e) {
         return null;
      }
   }
}
