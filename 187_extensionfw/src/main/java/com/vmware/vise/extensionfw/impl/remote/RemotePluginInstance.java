package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginPackageId;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * Represents single instance of a remote plugin.
 */
public class RemotePluginInstance {
   private final PluginPackageId        _packageRef;
   private final RemotePluginServerInfo _pluginManifestServerInfo;

   /**
    * Constructs new {@link RemotePluginInstance} instance.
    *
    * @param packageRef - the reference to the plugin package.
    *     May not be {@code null}.
    * @param pluginManifestServerInfo - the plugin manifest server info to identify the plugin instance. May not be {@code null}.
    */
   public RemotePluginInstance(
         final PluginPackageId packageRef,
         final RemotePluginServerInfo pluginManifestServerInfo) {
      Validate.notNull(packageRef);
      Validate.notNull(pluginManifestServerInfo);

      this._packageRef = packageRef;
      this._pluginManifestServerInfo = pluginManifestServerInfo;
   }

   public PluginPackageId getPackageRef() {
      return _packageRef;
   }

   public RemotePluginServerInfo getPluginManifestServerInfo() {
      return _pluginManifestServerInfo;
   }

   /**
    * Two instances are equal only if both the package ref and the full server info match,
    * thumbprint and certificate included.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      RemotePluginInstance that = (RemotePluginInstance) o;
      return Objects.equals(this._packageRef, that._packageRef) &&
             Objects.equals(this._pluginManifestServerInfo, that._pluginManifestServerInfo);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_packageRef, _pluginManifestServerInfo);
   }

   @Override
   public String toString() {
      // Only the URL of the server info is printed, leaving out its thumbprint and certificate.
      return String.format("packageRef = %s, manifestUrl = %s", _packageRef, _pluginManifestServerInfo.url);
   }
}
