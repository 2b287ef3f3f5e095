package com.vmware.vise.extensionfw;

import java.io.File;
import java.util.List;

/**
 * Contains additional info only available for a bundle that has been generated in sandbox.
 *
 */
public class SandboxedBundleInfo extends BundleInfo {

   /**
    * Stored as given. Callers share this list rather than getting a copy.
    */
   private final List<BundleInfo> _childBundleInfos;
   private final boolean _isFullyIsolated;

   /**
    * @param id The id of the bundle
    * @param version The version of the bundle
    * @param location The location of the bundle
    * @param childBundleInfos The child bundle infos
    * @param isFullyIsolated Whether the original plugin that produced this sandbox is fully isolated.
    */
   public SandboxedBundleInfo(String id,
                              String version,
                              File location,
                              List<BundleInfo> childBundleInfos,
                              boolean isFullyIsolated) {
      // we do not need any other additional BundleInfo details when generating sandboxes
      super(id, version, null, location, null, null, null, null, null, null, null, null, null, false);
      this._childBundleInfos = childBundleInfos;
      this._isFullyIsolated = isFullyIsolated;
   }

   public List<BundleInfo> getChildBundleInfos() { return this._childBundleInfos; }

   public boolean isFullyIsolated() { return this._isFullyIsolated; }
}
