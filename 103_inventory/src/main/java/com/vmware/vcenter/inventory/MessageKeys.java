/*
 * Defines the localizable message keys for the inventory component. Every lookup is handed to a
 * MessageKeysUtil that each constant builds for itself, bound to that constant and the two name
 * constants below.
 */
package com.vmware.vcenter.inventory;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcde.localization.BaseMessageKeys;
import com.vmware.vcde.localization.MessageKeysUtil;

public enum MessageKeys implements BaseMessageKeys {

   /**
    * DatastoreServiceImpl raises this as a NotFound error, with the rejected moid as its single
    * argument.
    */
   invalid_datastore_id,

   /**
    * NetworkServiceImpl raises this when a network moid does not split into exactly two parts
    * around a dash.
    */
   invalid_network_id;

   // Constants for the VCDE components
   public static final String COMPONENT_NAME = "com.vmware.vcenter.";

   public static final String PROJECT_NAME = "inventory";

   /**
    * Each enum constant has its own helper instance, so the three overrides below need no per-key
    * logic.
    */
   private final MessageKeysUtil util = new MessageKeysUtil(this, COMPONENT_NAME, PROJECT_NAME);

   /* (non-Javadoc)
    * @see com.vmware.vcde.localization.BaseMessageKeys#getBundleKey()
    */
   @Override
   public String getBundleKey() {
      return util.getBundleKey();
   }

   /* (non-Javadoc)
    * @see com.vmware.vcde.localization.BaseMessageKeys#getDefault(java.lang.Object[])
    */
   @Override
   public String getDefault(final Object... args) {
      return util.getDefault(args);
   }

   /* (non-Javadoc)
    * @see com.vmware.vcde.localization.BaseMessageKeys#getLocalizable(java.lang.Object[])
    */
   @Override
   public LocalizableMessage getLocalizable(final Object... args) {
      return util.getLocalizable(args);
   }
}
