/*
 * Narrows a caller's set of plugin package ids in place, keeping only those stored in the current
 * session under the "PluginPackagesRefs" key; when the session holds no such set, the input is
 * left untouched.
 */
package com.vmware.vise.plugin.discovery.login;

import com.vmware.vise.extensionfw.ExtensionFilter;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.session.SessionUtil;

import java.util.Iterator;
import java.util.Set;

/**
 * {@link ExtensionFilter} which filters out and discards packages not present in the session
 */
public class LoginExtensionFilter implements ExtensionFilter {

   public static final String SESSION_PACKAGES_REFS = "PluginPackagesRefs";

   @Override
   public void filterPackages(Set<PluginPackageId> packagesRefs) {

      // A null result means the session has no recorded set, and that leads to no filtering rather
      // than removing everything.
      Set<PluginPackageId> packageRefsAtLogin = getDeployedPackagesFromSession();
      if (packageRefsAtLogin == null) {
         return;
      }

      Iterator<PluginPackageId> iterator = packagesRefs.iterator();
      while (iterator.hasNext()) {
         PluginPackageId packageRef = iterator.next();

         if (packageRefsAtLogin.contains(packageRef)) {
            continue;
         }

         // Removal goes through the iterator so the set can change while it is walked; the passed
         // set must therefore support removal.
         iterator.remove();
      }
   }

   @VisibleForTesting
   Set<PluginPackageId> getDeployedPackagesFromSession() {
      @SuppressWarnings("unchecked")
      Set<PluginPackageId> packageRefsAtLogin =
            (Set<PluginPackageId>) SessionUtil.getData(SESSION_PACKAGES_REFS);
      return packageRefsAtLogin;
   }

}
