package com.vmware.vise.vim.extension;

import com.vmware.vise.extensionfw.PluginPackageSource;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends {@link PluginPackageSource} and enables vSphere Client
 * to obtain and deploy plug-in packages from vCenter.
 */
abstract class VcPluginPackageManager implements PluginPackageSource {

   protected final Log _logger = LogFactory.getLog(getClass());

   protected final VcSource _vcSource;
   protected final VcServiceCompatibilityChecker _vcCompatibilityChecker;
   protected final SSLConfigurationProvider _sslConfigurationProvider;

   /**
    * Constructor
    *
    * @param vcSource VcSource
    * @param vcCompatibilityChecker a VcServiceCompatibilityChecker
    * @param sslConfigurationProvider a SSLConfigurationProvider
    */
   public VcPluginPackageManager(@Nonnull VcSource vcSource,
         @Nonnull VcServiceCompatibilityChecker vcCompatibilityChecker,
         @Nonnull SSLConfigurationProvider sslConfigurationProvider) {
      _vcSource = vcSource;
      _vcCompatibilityChecker = vcCompatibilityChecker;
      _sslConfigurationProvider = sslConfigurationProvider;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Set<IdVersionPair> deployNewPackages() throws Exception {
      // Delegates with remoteOnly false, so packages of every kind are deployed.
      return deployNewPackages(false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Set<IdVersionPair> deployNewRemotePackages() throws Exception {
      // Delegates with remoteOnly true, so only remote packages are deployed.
      return deployNewPackages(true);
   }

   /**
    * Deploys new packages. If only remote packages should be deployed is
    * determined by the remoteOnly parameter.
    *
    * Nothing is deployed if isEnabled() returns false.
    *
    * If there is an http session of a web user, the startup linked VC groups
    * are obtained from that session and the packages are looked up and
    * deployed using their VCs.
    *
    * If there is no http session, the VCs of the VcSource are logged in to,
    * used to deploy the packages and logged out from afterwards.
    *
    * @param remoteOnly if true only remote packages will be deployed
    * @return the set of deployed new packages
    * @throws Exception if an error occurs
    */
   private Set<IdVersionPair> deployNewPackages(boolean remoteOnly) throws
         Exception {
      if (!isEnabled()) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("VcPluginPackageManager is not enabled.");
         }
         return Collections.emptySet();
      }
      // The caller's context class loader is saved so the finally block can put it back on every
      // exit, including when deployment throws; otherwise the pooled thread would keep this
      // bundle's loader.
      ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         // VC login and package lookup run with this class's loader as context loader, so
         // libraries that resolve classes through the thread context see the types visible to this
         // bundle.
         Thread.currentThread().setContextClassLoader(VcPluginPackageManager.class.getClassLoader());
         HttpSession session = getCurrentUserSession();
         if (session != null) {
            return deployAsWebUser(session, remoteOnly);
         }
         return deployAsSolutionUser(remoteOnly);
      } finally {
         Thread.currentThread().setContextClassLoader(oldClassLoader);
      }
   }

   /**
    * Deploys packages from the provided list of VcServices
    *
    * @param vcServiceImpls the list of VcServices to add vc packages
    * @param remoteOnly if true only remote packages will be deployed
    * @return set of IdVersionPair for packages that were deployed
    */
   protected abstract Set<IdVersionPair> addPackages(
         Collection<? extends VcService> vcServiceImpls, boolean remoteOnly);

   /**
    * Subclasses override this to turn deployment off; when it returns false both public entry
    * points return an empty set without logging in to any VC.
    */
   protected boolean isEnabled() {
      return true;
   }

   /**
    * @return null if there is no http session
    */
   protected HttpSession getCurrentUserSession() {
      // Passing false only looks up an existing session; a background thread with no web request
      // gets null here and deployment falls back to the solution-user path.
      return SessionUtil.getHttpSession(/*createSession*/false);
   }

   protected Set<IdVersionPair> deployAsWebUser(@Nonnull HttpSession session,
         boolean remoteOnly) {
      // Only the startup groups are used, so VCs the user links later in the session are not
      // searched until the next deployment.
      LinkedVcGroup[] groups = getStartupLinkedVcGroups(session);
      // Services of all groups are merged into one collection so addPackages is called once; a VC
      // present in several groups is added once per group.
      Collection<VcService> vcServices = new LinkedList<VcService>();
      for (LinkedVcGroup linkedGroup : groups) {
         vcServices.addAll(linkedGroup.getVcServices());
      }
      return addPackages(vcServices, remoteOnly);
   }

   /**
    * Obtains Linked VC startup groups
    *
    * @param session HttpSession
    * @return startup Linked VC groups
    */
   protected LinkedVcGroup[] getStartupLinkedVcGroups(HttpSession session) {
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry(session);
      return registry.getUtils().
            getStartupLinkedVcGroups();
   }

   protected Set<IdVersionPair> deployAsSolutionUser(boolean remoteOnly) {
      List<VcServiceImpl> vcServices =
            VcExtensionUtil.loginToVcs(_vcSource.getVcs(),
            _sslConfigurationProvider,
            _vcCompatibilityChecker,
            false);
      try {
         // Logout in the finally block releases the sessions opened just above even when
         // addPackages throws, so no solution-user session is left open on any VC.
         Set<IdVersionPair> packages = addPackages(vcServices, remoteOnly);
         return packages;
      } finally {
         VcExtensionUtil.logoutFromVcs(vcServices);
      }
   }
}
