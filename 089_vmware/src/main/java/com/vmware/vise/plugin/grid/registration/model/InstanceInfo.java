/*
 * Holds the manifest server URL, version and an optional rpxcId for one running plugin instance,
 * built from plain strings or from a RemotePluginInstance. Equality and hashing use only the URL
 * and version, so two instances that differ only in rpxcId are the same set element or map key.
 */
package com.vmware.vise.plugin.grid.registration.model;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;

import java.util.Objects;

/**
 * The InstanceInfo class is a representation of the running instances for the
 * plugins.
 */
public class InstanceInfo {

   public String manifestServerUrl;
   public String instanceVersion;
   public String rpxcId;

   public InstanceInfo() {
   }

   public InstanceInfo(String manifestServerUrl, String instanceVersion) {
      // The two-string form leaves rpxcId null.
      this(manifestServerUrl, instanceVersion, null);
   }

   private InstanceInfo(String manifestServerUrl, String instanceVersion, String rpxcId) {
      this.manifestServerUrl = manifestServerUrl;
      this.instanceVersion = instanceVersion;
      this.rpxcId = rpxcId;
   }

   public InstanceInfo(RemotePluginInstance remotePluginInstance, String rpxcId) {
      // Converts the instance's manifest server URL and package version to strings, dereferencing
      // each step of the chain, so the instance must carry manifest server info and a package ref
      // with a version.
      this(remotePluginInstance.getPluginManifestServerInfo().url.toString(),
            remotePluginInstance.getPackageRef().version().toString(), rpxcId);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      InstanceInfo that = (InstanceInfo) o;
      // rpxcId is left out here and in hashCode, which keeps the two consistent.
      return Objects.equals(manifestServerUrl, that.manifestServerUrl) &&
             Objects.equals(instanceVersion, that.instanceVersion);
   }

   @Override
   public int hashCode() {
      return Objects.hash(manifestServerUrl, instanceVersion);
   }

   @Override
   public String toString() {
      return "{ manifestServerUrl: " + manifestServerUrl + ",instanceVersion: " + instanceVersion
             + ",rpxcId: " + rpxcId + "}";
   }
}
