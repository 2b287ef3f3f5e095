package com.vmware.vise.vim.extension.login;

import com.vmware.vise.extensionfw.ExtensionFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.session.SessionUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * ExtensionFilter that selects only the packages which were deployed at the
 * time the user of the current session logged in.
 *
 */
public class LoginExtensionFilter
         implements ExtensionFilter {

   /**
    * Session key under which the package snapshot taken at login is stored and read back.
    */
   public final static String SESSION_PACKAGES_REFS = "PluginPackagesRefs";

   private final ExtensionService _extensionService;

   /**
    * Constructor for a LoginExtensionFilter.
    *
    * @param extensionService
    */
   public LoginExtensionFilter(ExtensionService extensionService) {
      _extensionService = extensionService;
   }

   @Override
   public void filterPackages(Set<IdVersionPair> packagesRefs) {
      Set<IdVersionPair> packageRefsAtLogin = getDeployedPackagesFromSession();
      // With no snapshot in the session, filtering is skipped and every package is kept.
      if (packageRefsAtLogin == null) {
         return;
      }
      // Packages absent from the login snapshot are removed in place through the iterator, so a
      // plugin deployed after this session logged in stays hidden until the next login.
      for (Iterator<IdVersionPair> iterator = packagesRefs.iterator(); iterator.hasNext(); ) {
         IdVersionPair packageRef = iterator.next();
         if (packageRefsAtLogin.contains(packageRef)) {
            continue;
         }
         iterator.remove();
      }
   }

   /**
    * Stores the set of all currently deployed packages in the given session.
    *
    * @param session
    * @throws Exception
    */
   public void storeDeployedPackagesInSession(HttpSession session)
            throws Exception {
      Set<IdVersionPair> deployedPackages = new HashSet<IdVersionPair>();
      // Each entry is keyed by id and version, so a newer version of an already deployed package
      // counts as a different reference.
      for (PluginPackageInfo pluginInfo : _extensionService.getAllPluginPackageInfos()) {
         deployedPackages.add(new IdVersionPair(pluginInfo.getId(),
               pluginInfo.getVersion()));
      }

      storeDeployedPackagesInSession(deployedPackages, session);
   }

   /**
    * Stores the given set of deployed packages in the given session.
    *
    * @param deployedPackages
    * @param session
    */
   protected void storeDeployedPackagesInSession(Set<IdVersionPair> deployedPackages, HttpSession session) {
      SessionUtil.setData(SESSION_PACKAGES_REFS, deployedPackages, session);
   }

   /**
    * Get the set of all deployed packages stored in the session at login.
    *
    * @return a set of plugin package references
    */
   protected Set<IdVersionPair> getDeployedPackagesFromSession() {
      // Reads from the session bound to the current thread, so this must run on a thread whose
      // session context is set.
      return (Set<IdVersionPair>) SessionUtil.getData(SESSION_PACKAGES_REFS);
   }

}
