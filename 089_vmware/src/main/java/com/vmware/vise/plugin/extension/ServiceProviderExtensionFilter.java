/*
 * Removes plugin packages that the compatibility service reports as unsupported in Service
 * Provider mode, but only after a chain of gates passes: the "vmc.mode" flag is on, both group
 * principals are configured, a local SSO domain exists, the session has an SSO token, one token
 * group lies in the configured domain, and the user is not in the tenant group alone. The
 * constructor builds the group principals once from configuration, and filterPackages reads them
 * on each call. Removed packages are logged once per session through a session attribute.
 */
package com.vmware.vise.plugin.extension;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vise.extensionfw.ExtensionFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.compatibility.PluginType;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link ExtensionFilter} used to disable extensions that are not supported
 * in Service Provider mode.
 */
public class ServiceProviderExtensionFilter
         implements ExtensionFilter {
   /**
    * Session attribute key; once it holds TRUE, the disabled-plugin list is not logged again in
    * that session.
    */
   static final String DISABLED_PLUGINS_REPORTED = "disabledPluginsReported";
   private static final Log _logger =
            LogFactory.getLog(ServiceProviderExtensionFilter.class);
   private final PluginPackageCompatibilityService _compatibilityService;
   private final ExtensionService _extensionService;
   /**
    * Stays null unless both "sp.domain" and the matching group name are non-empty; filterPackages
    * does nothing while either group id is null.
    */
   private PrincipalId _spAdminGroupId = null;
   private PrincipalId _spTenantGroupId = null;

   /**
    * Read once at construction, so a later change to "vmc.mode" does not affect an existing
    * instance.
    */
   private final boolean _isVmcMode;
   private final AuthSessionHelper _authSessionHelper;

   public ServiceProviderExtensionFilter(
            final ConfigurationService configurationService,
            final PluginPackageCompatibilityService compatibilityService,
            final ExtensionService extensionService) {
      // Uses the shared helper instance; the other constructor lets tests supply their own.
      this(configurationService, compatibilityService, extensionService,
               AuthSessionHelper.getInstance());
   }

   @VisibleForTesting
   public ServiceProviderExtensionFilter(
            final ConfigurationService configurationService,
            final PluginPackageCompatibilityService compatibilityService,
            final ExtensionService extensionService,
            final AuthSessionHelper authSessionHelper) {
      _compatibilityService = compatibilityService;
      _extensionService = extensionService;
      _isVmcMode =
               PropertyUtil.getBooleanProperty(configurationService, "vmc.mode", false);
      String spDisallowedGroupName = configurationService.getProperty("sp.disallowed.group.name");
      String spAllowedGroupName = configurationService.getProperty("sp.allowed.group.name");
      String spDomain = configurationService.getProperty("sp.domain");
      // Both principals use the same domain, and without it neither is created. Example: domain
      // "x", disallowed name "admins" and allowed name empty give only the admin id, so filtering
      // is still skipped.
      if (StringUtils.isNotEmpty(spDomain)) {
         if (StringUtils.isNotEmpty(spDisallowedGroupName)) {
            _spAdminGroupId =  new PrincipalId(spDisallowedGroupName, spDomain);
         }
         if (StringUtils.isNotEmpty(spAllowedGroupName)) {
            _spTenantGroupId = new PrincipalId(spAllowedGroupName, spDomain);
         }
      }
      // Validate.notNull throws on null, so a missing helper fails construction instead of failing
      // later inside filterPackages.
      _authSessionHelper = Validate.notNull(authSessionHelper);
   }

   @Override
   public void filterPackages(final Set<PluginPackageId> packagesRefs) {
      if (!_isVmcMode) {
         return;
      }

      // Nothing to filter when the SP groups are not configured.
      if (_spAdminGroupId == null || _spTenantGroupId == null) {
         return;
      }
      final SsoDomain localDomain = SsoDomainHelper.getLocal();
      if (localDomain == null) {
         return;
      }

      final SamlTokenEx ssoTokenEx = _authSessionHelper.getSsoTokenEx(localDomain);
      if (ssoTokenEx == null) {
         return;
      }

      List<PrincipalId> groups = ssoTokenEx.getToken().getGroupList();

      // Users with no token group in the configured domain keep the full package set.
      if (!containsSpDomain(groups)) {
         return;
      }
      // Return immediately if user is only part of the SP tenant group
      if (containsSpTenantGroupOnly(groups)) {
         return;
      }

      // check if any of the plugins are not compatible in SP mode and remove them
      Set<PluginPackageId> disabledPlugins = new HashSet<PluginPackageId>();
      PluginPackageInfo packageInfo;
      // Removal goes through the iterator because the caller's set is the result and is edited in
      // place; removing from the set directly inside the loop would throw
      // ConcurrentModificationException.
      Iterator<PluginPackageId> iterator = packagesRefs.iterator();
      while (iterator.hasNext()) {
         PluginPackageId packageRef = iterator.next();

         packageInfo = _extensionService.getPluginPackageInfo(packageRef);

         // Packages without info are kept, not removed.
         if (packageInfo == null) {
            continue;
         }

         PluginType pluginType =
                  packageInfo.isRemotePluginPackage() ? PluginType.remote : PluginType.local;

         // The compatibility verdict depends on both the package id and whether the package is
         // remote or local.
         if (!_compatibilityService.isSPSupported(packageRef, pluginType)) {
            disabledPlugins.add(packageRef);
            iterator.remove();
         }
      }

      if (!disabledPlugins.isEmpty()) {
         oneTimeLogDisabledPlugins(disabledPlugins);
      }
   }

   /**
    * Example: [tenant] gives true, [tenant, admin] gives false, and [] gives false.
    */
   private boolean containsSpTenantGroupOnly(List<PrincipalId> groups) {
      // SP tenant group only
      return groups.contains(_spTenantGroupId) && !groups.contains(_spAdminGroupId);
   }

   /**
    * Both group ids carry the "sp.domain" value, so comparing against the admin id's domain covers
    * the tenant group too; the loop keeps scanning after a match, and any single match yields
    * true.
    */
   private boolean containsSpDomain(List<PrincipalId> groups) {
      boolean spDomain = false;
      for (PrincipalId principalId : groups) {
         if (principalId.getDomain().equals(_spAdminGroupId.getDomain())) {
            spDomain = true;
         }
      }
      return spDomain;
   }

   /**
    * Log only one time that we have disabled some plugins in SP mode.
    */
   private void oneTimeLogDisabledPlugins(final Set<PluginPackageId> disabledPlugins) {
      // A missing attribute (null) means not yet reported.
      Boolean infoReported = (Boolean) SessionUtil.getData(DISABLED_PLUGINS_REPORTED);

      if (infoReported == null) {
         if (_logger.isInfoEnabled()) {
            StringBuilder msgBuilder = new StringBuilder();
            msgBuilder.append("Detected Service Provider mode");
            msgBuilder.append(" - disabled plugins: ");
            for (PluginPackageId packageRef : disabledPlugins) {
               msgBuilder.append(packageRef);
               // Every id, including the last, is followed by ", ".
               msgBuilder.append(", ");
            }
            _logger.info(msgBuilder.toString());
         }

         // The flag is set even when info logging is off, so turning info on later does not log
         // for a session that already filtered.
         SessionUtil.setData(DISABLED_PLUGINS_REPORTED, Boolean.TRUE);
      }
   }
}
