/*
 * Mutable bean for a remote plugin package's name, vendor, description and package ref, with a
 * static converter to the shared PluginPackageInfo type.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;

/**
 * Holds remote plugin package details and converts them to a
 * {@link PluginPackageInfo} object.
 */
public class RemotePluginPackageInfo {
   private String _name;
   private String _vendor;
   private String _description;
   private PluginPackageId _packageRef;

   public String getName() {
      return _name;
   }

   public void setName(String value) {
      _name = value;
   }

   public String getVendor() {
      return _vendor;
   }

   public void setVendor(String value) {
      _vendor = value;
   }

   public String getDescription() {
      return _description;
   }

   public void setDescription(String value) {
      _description = value;
   }

   public PluginPackageId getPackageRef() {
      return _packageRef;
   }

   public void setPackageRef(final PluginPackageId ref) {
      _packageRef = ref;
   }

   /**
    * Copies the four fields unchanged and marks the result as a remote plugin. Any field never set
    * carries over as null. The argument must not be null, since its getters are called directly.
    */
   public static PluginPackageInfo toPluginPackage(final RemotePluginPackageInfo info) {
      final PluginPackageInfo ppi = new PluginPackageInfo();

      ppi.setRemotePlugin(true);
      ppi.setPackageRef(info.getPackageRef());
      ppi.setDescription(info.getDescription());
      ppi.setName(info.getName());
      ppi.setVendor(info.getVendor());

      return ppi;
   }
}
