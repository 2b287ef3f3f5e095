/*
 * Enum of error and status message keys in which every constant hands bundle key lookup, default
 * text and localizable message building to its own MessageKeysUtil. That helper is bound to the
 * constant and the project name.
 */
package com.vmware.vcenter.nsx.model;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcde.localization.BaseMessageKeys;
import com.vmware.vcde.localization.MessageKeysUtil;

public enum MessageKeys implements BaseMessageKeys {

   invalid_argument_network_id_type, invalid_argument_network_id_format, invalid_argument_compute_id_type,
   invalid_argument_compute_id_format, invalid_argument_object_id_format,
   invalid_argument_object_id_type, invalid_argument_network_not_available_in_compute, // vWire backing not available
                                                                                       // at compute resource
   invalid_argument_vwire_backing_not_available_in_compute, invalid_argument_network_is_uplink, network_not_found,
   cluster_not_found, invalid_argument_format, vm_not_found, object_not_found, vm_nic_not_found, unexpected_error,

   invalid_config_change_for_current_state, resource_busy, vm_config_fault, general_placement,
   unsupported_operation, unknown_nic_backing_type, opaque_network_not_found_for_backing;

   /**
    * The project name. used for looking up the resource bundle.
    */
   private static final String NETWORKFABRIC_PROJECT_NAME = "vdcs-networkfabric";

   /**
    * Built once per constant when the enum initializes. Reading the static name here is legal only
    * because it is a compile-time constant String; a non-constant static would not be readable
    * from an enum instance initializer.
    */
   private final MessageKeysUtil util = new MessageKeysUtil(this, NETWORKFABRIC_PROJECT_NAME);


   @Override
   public String getBundleKey() {
      return util.getBundleKey();
   }

   /**
    * The params array is passed through unchanged; how the values fill the text is decided by
    * MessageKeysUtil.
    */
   @Override
   public String getDefault(Object... params) {
      return util.getDefault(params);
   }

   /**
    * Same delegation as getDefault but returns a LocalizableMessage, so the text can be resolved
    * later in a chosen locale.
    */
   @Override
   public LocalizableMessage getLocalizable(Object... args) {
     return util.getLocalizable(args);
   }
}
