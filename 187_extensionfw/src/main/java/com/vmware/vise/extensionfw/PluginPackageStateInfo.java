package com.vmware.vise.extensionfw;

import com.vmware.vise.util.Version;

import java.io.Serializable;

/**
 * Contains information about the package state:
 * product, version and state (visible or hidden).
 */
public class PluginPackageStateInfo implements Serializable {
   /**
    * Product and version must themselves be serializable for an instance to serialize.
    */
   private static final long serialVersionUID = 1L;


   private final PluginProductId _product;
   private final Version _version;
   /**
    * true means visible and false means hidden. This is the only field that can change after
    * construction.
    */
   private boolean _state;

   public PluginPackageStateInfo(final PluginProductId product,
                                 final Version version,
                                 final boolean state) {
      this._product = product;
      this._version = version;
      this._state = state;
   }

   public PluginProductId product() {
      return _product;
   }

   public Version version() {
      return _version;
   }

   /**
    *
    * @return true if package is visible, false otherwise
    */
   public boolean state() {
      return _state;
   }

   public void setState(boolean state) {
      _state = state;
   }
}
