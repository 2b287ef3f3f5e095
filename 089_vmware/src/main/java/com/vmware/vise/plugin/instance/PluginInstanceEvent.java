/*
 * Immutable value handed to PluginInstanceListener handlers, pairing a RemotePluginInstance with
 * its VcInfo, the event Type and Reason, and an optional VcObjectInfo.
 */
package com.vmware.vise.plugin.instance;

import com.vmware.vise.extensionfw.PluginPackageEvent.Reason;
import com.vmware.vise.extensionfw.PluginPackageEvent.Type;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

public class PluginInstanceEvent {

   private final VcInfo _vcInfo;

   private final VcObjectInfo _vcObjectInfo;

   private final RemotePluginInstance _instance;

   private final Type _type;

   private final Reason _reason;

   public PluginInstanceEvent(final VcInfo vcInfo,
                              final RemotePluginInstance instance,
                              final Type type,
                              final Reason reason) {
      // Without a VcObjectInfo the field stays null, so getVcObjectInfo can return null.
      this(vcInfo, null, instance, type, reason);
   }

   /**
    * No checks are made here; PluginInstanceLifecycleNotifier rejects a null vcInfo, instance or
    * type, but lets vcObjectInfo and reason be null.
    */
   public PluginInstanceEvent(final VcInfo vcInfo,
                              final VcObjectInfo vcObjectInfo,
                              final RemotePluginInstance instance,
                              final Type type,
                              final Reason reason) {
      _vcInfo = vcInfo;
      _vcObjectInfo = vcObjectInfo;
      _instance = instance;
      _type = type;
      _reason = reason;
   }

   public VcInfo getVcInfo() {
      return _vcInfo;
   }

   public VcObjectInfo getVcObjectInfo() {
      return _vcObjectInfo;
   }

   public RemotePluginInstance getPluginInstance() {
      return _instance;
   }

   public final Type getType() {
      return _type;
   }

   /**
    * Null when the event was dispatched without a reason.
    */
   public final Reason getReason() {
      return _reason;
   }
}
