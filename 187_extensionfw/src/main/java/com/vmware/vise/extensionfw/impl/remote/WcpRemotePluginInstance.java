/*
 * A remote plugin instance that also carries a cluster id and a control-plane proxy prefix on top
 * of its package ref and manifest server info. Both extra values take part in equality, hashing
 * and the string form, so two instances of one package on different clusters count as distinct.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginPackageId;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

public class WcpRemotePluginInstance extends RemotePluginInstance {

   private final String _clusterId;

   public String getControlPlaneProxyPrefix() {
      return _controlPlaneProxyPrefix;
   }

   private final String _controlPlaneProxyPrefix;

   public WcpRemotePluginInstance(final PluginPackageId packageRef,
         final RemotePluginServerInfo pluginManifestServerInfo,
         final String clusterId,
         final String controlPlaneProxyPrefix) {
      super(packageRef, pluginManifestServerInfo);

      // Both values are rejected when null, which lets equals call equals on them directly without
      // null checks.
      Validate.notNull(clusterId);
      Validate.notNull(controlPlaneProxyPrefix);

      _clusterId = clusterId;
      _controlPlaneProxyPrefix = controlPlaneProxyPrefix;
   }

   public String getClusterId() {
      return _clusterId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      // The parent comparison covers the package ref and manifest server before the
      // cluster-specific fields are compared.
      if (!super.equals(o)) return false;
      WcpRemotePluginInstance that = (WcpRemotePluginInstance) o;
      return _clusterId.equals(that._clusterId) &&
            _controlPlaneProxyPrefix.equals(that._controlPlaneProxyPrefix);
   }

   @Override
   public int hashCode() {
      // The parent hash is folded in so the hash agrees with equals, which also compares the
      // parent state.
      return Objects.hash(super.hashCode(), _clusterId, _controlPlaneProxyPrefix);
   }

   @Override
   public String toString() {
      return String.format(
            "packageRef = %s, manifestUrl = %s, clusterId = %s, " +
                  "controlPlaneProxyPrefix = %s.",
            getPackageRef(), getPluginManifestServerInfo().url,
            _clusterId, _controlPlaneProxyPrefix);
   }
}
