/*
 * Lists three certification states, each paired with the display string that toString returns and
 * the package signing state it corresponds to. fromSigningState maps a signing state back to its
 * constant by a linear search.
 */
package com.vmware.vise.plugin.grid.status;

import com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState;

import static com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState.SIGNED;
import static com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState.UNSIGNED;

/**
 * The PluginCertificationStatus represents the possible
 * values for a plugin's certification status.
 */
public enum PluginCertificationStatus {
   CERTIFIED("Certified", SIGNED),
   NOT_CERTIFIED("NotCertified", UNSIGNED),
   UNKNOWN("Unknown", PluginPackageSigningState.UNKNOWN);

   private final String _status;
   private final PluginPackageSigningState _signingState;

   PluginCertificationStatus(String status, PluginPackageSigningState signingState) {
      this._status = status;
      this._signingState = signingState;
   }

   @Override
   public String toString() {
      // Returns the display string, not the constant name, so CERTIFIED prints as Certified.
      return this._status;
   }

   private PluginPackageSigningState getSigningState() {
      return this._signingState;
   }

   public static PluginCertificationStatus fromSigningState(PluginPackageSigningState signingState) {
      for (PluginCertificationStatus status : PluginCertificationStatus.values()) {
         // Constants are checked in declaration order. A signing state that matches none of them,
         // including null, falls through to UNKNOWN, because equals on a non-null state returns
         // false for null.
         if (status.getSigningState().equals(signingState)) {
            return status;
         }
      }
      return PluginCertificationStatus.UNKNOWN;
   }
}
