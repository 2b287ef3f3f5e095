/*
 * Builds one shared message factory at class load, from the bundle read for US English, with a
 * string-format template formatter.
 */
package com.vmware.vcenter.common.util;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Define the message factory to use elsewhere
 */
public class MessageLib {
   public static final String MSG_BUNDLE_FILE = "vcentershim";
   private static LocalizableMessageFactory messageFactory;

   static {
      // A missing bundle throws here, which fails class initialization and so every later use of
      // this class.
      ResourceBundle resourceBundle = ResourceBundle.getBundle(MSG_BUNDLE_FILE, Locale.US);
      messageFactory = new LocalizableMessageFactory(resourceBundle, new StringFormatTemplateFormatter());
   }

   public static LocalizableMessageFactory getMessageFactory() {
      return messageFactory;
   }
}
