/*
 * Base model for an NSX part, holding a fixed resource id plus a mutable name, version, upgrade
 * flag and status. NsxManager and NsxService override checkUpgradable with their own rules.
 * Hashing and retrieveKey use resourceId, upgradeAvailable and version, while equals also weighs
 * name and status. toString renders the object through GsonUtil.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsx;

import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;

import java.util.Objects;

/**
 * Representation of a generic NSX component.
 *
 * Our NSX components are identified by hashCode(), equals()
 * and retrieveKey()
 *
 */
public class NsxComponent {

   protected final String resourceId;

   protected String resourceName;

   protected String version;

   protected Boolean upgradeAvailable;

   protected String status;

   public NsxComponent(final String resourceId, final String version) {
      this.resourceId = resourceId;
      this.version    = version;
   }

   public boolean checkUpgradable(final String bundleElementPreviousVersion) {
     final String majorMinorPatch;

     if (version !=null) {
         majorMinorPatch = version.substring(0, Math.min(5, version.length()));
         return bundleElementPreviousVersion.startsWith(majorMinorPatch);
      } else if (upgradeAvailable != null) {
         return upgradeAvailable;
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashes the same string retrieveKey builds; every field in it is also compared by equals,
      // so equal components hash alike, and null parts appear as the text null.
      final String key = resourceId + "-" + upgradeAvailable + "-" + version;
      return key.hashCode();
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {return true;}
      if (o == null || getClass() != o.getClass()) {return false;}
      final NsxComponent that = (NsxComponent) o;
      // Name and status count here too, so two components with the same key can still be unequal.
      return Objects.equals(resourceId, that.resourceId)
            && Objects.equals(resourceName, that.resourceName)
            && Objects.equals(version, that.version)
            && Objects.equals(upgradeAvailable, that.upgradeAvailable)
            && Objects.equals(status, that.status);
   }

   @Override
   public String toString() {
      return GsonUtil.fromObject(this);
   }

   public String retrieveKey() {
      return resourceId + "-" + upgradeAvailable + "-" + version;
   }

   public String getResourceId() {
      return resourceId;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(final String version) {
      this.version = version;
   }

   public Boolean getUpgradeAvailable() {
      return upgradeAvailable;
   }

   public void setUpgradeAvailable(final Boolean upgradeAvailable) {
      this.upgradeAvailable = upgradeAvailable;
   }

   public String getResourceName() {
      return resourceName;
   }

   public void setResourceName(final String resourceName) {
      this.resourceName = resourceName;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(final String status) {
      this.status = status;
   }
}
