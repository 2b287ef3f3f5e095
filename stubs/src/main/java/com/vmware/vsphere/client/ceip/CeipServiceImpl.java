// Stand-in for the web client's customer experience programme service implementation, a class of another bundle.
package com.vmware.vsphere.client.ceip;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.mvc.telemetry.DataCollectionConfigurator;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

/**
 * The consent to data collection, kept in the web client's configuration under the telemetry
 * setting that the data collection configurator reads (telemetry.enabled); while it is unset, the
 * consent of the session's start-up VC as the configurator reads it. The administrators of this
 * node's sign-in domain are the users authorized to change it.
 */
public class CeipServiceImpl implements CeipService {

   static final String TELEMETRY_PROPERTY_KEY = "telemetry.enabled";
   private static final String ADMINISTRATORS_GROUP = "Administrators";

   private final ConfigurationService _configurationService;
   private final DataCollectionConfigurator _dataCollectionConfigurator;

   public CeipServiceImpl(ConfigurationService configurationService,
         DataCollectionConfigurator dataCollectionConfigurator) {
      _configurationService = configurationService;
      _dataCollectionConfigurator = dataCollectionConfigurator;
   }

   @Override
   public boolean isCollectionEnabled() {
      String value = _configurationService.getProperty(TELEMETRY_PROPERTY_KEY);
      return value != null ? Boolean.parseBoolean(value) : _dataCollectionConfigurator.isCeipEnabled();
   }

   @Override
   public void setCollectionEnabled(boolean enabled) {
      _configurationService.setProperty(TELEMETRY_PROPERTY_KEY, String.valueOf(enabled));
   }

   /** Whether the signed-in user's token names the administrators group of this node's domain. */
   @Override
   public boolean isUserCeipAuthorized() {
      SamlToken token = AuthSessionUtil.getSsoToken();
      if (token == null) {
         return false;
      }
      String domain = SsoDomainHelper.getLocal().getName();
      for (PrincipalId group : token.getGroupList()) {
         if (ADMINISTRATORS_GROUP.equalsIgnoreCase(group.getName())
               && (domain == null || domain.equalsIgnoreCase(group.getDomain()))) {
            return true;
         }
      }
      return false;
   }
}
