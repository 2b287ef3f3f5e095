// Stand-in for the image mount library's message keys: each constant names its entry in the library's resource bundle.
package com.vmware.iso.impl;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcde.localization.BaseMessageKeys;
import com.vmware.vcde.localization.MessageKeysUtil;

public enum MessageKeys implements BaseMessageKeys {

   validate_id_not_found, vm_not_found, item_not_found, item_has_no_image, device_not_found, server_error;

   private static final String ISO_PROJECT_NAME = "vdcs-iso";

   private final MessageKeysUtil util = new MessageKeysUtil(this, ISO_PROJECT_NAME);

   @Override
   public String getBundleKey() {
      return util.getBundleKey();
   }

   @Override
   public String getDefault(Object... args) {
      return util.getDefault(args);
   }

   @Override
   public LocalizableMessage getLocalizable(Object... args) {
      return util.getLocalizable(args);
   }
}
