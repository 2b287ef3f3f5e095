package com.vmware.vise.vim.data.adapters.common;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang3.Validate;

/**
 * Reads the RISE data provider time thresholds from the configuration service on every call, so a
 * changed setting takes effect without rebuilding this object.
 */
public class DataAdapterConfiguration {

  private static final String WC_CFG_PROPERTY_RISE_DATA_PROVIDER_OPERATION_THRESHOLD =
        "riseDataProvider.operationThreshold";

  private static final String WC_CFG_PROPERTY_RISE_DATA_PROVIDER_LOGIN_THRESHOLD = 
        "riseDataProvider.loginThreshold";

  private static final String WC_CFG_PROPERTY_RISE_DATA_PROVIDER_LOGOUT_THRESHOLD = 
        "riseDataProvider.logoutThreshold";

  private final ConfigurationService _configurationService;
   
   /**
    * The service must not be null; Validate.notNull throws at construction rather than on the
    * first threshold lookup.
    */
   public DataAdapterConfiguration(ConfigurationService configurationService) {
      Validate.notNull(configurationService);
      _configurationService = configurationService;
   }

   /**
    * Get the configured max execution time for RISE operations. 
    * The default is "2s".
    */
   public long getRiseAdapterOperationThreshold() {
      // The default of 2000 matches the documented "2s", so values are milliseconds.
      return PropertyUtil.getLongProperty(
                  _configurationService, 
                  WC_CFG_PROPERTY_RISE_DATA_PROVIDER_OPERATION_THRESHOLD, 2000);  
   }

   /**
    * Get the max execution time for the RISE login operation. 
    * The default is "30s".
    */
   public long getRiseAdapterLoginThreshold() {
      // The default of 30000 is the documented "30s", in milliseconds.
      return PropertyUtil.getLongProperty(
                  _configurationService, 
                  WC_CFG_PROPERTY_RISE_DATA_PROVIDER_LOGIN_THRESHOLD, 30000);
   }

   /**
    * Get the max execution time for the RISE logout operation. 
    * The default is "3s".
    */
   public long getRiseAdapterLogoutThreshold() {
      // The default of 3000 is the documented "3s", in milliseconds.
      return PropertyUtil.getLongProperty(
                  _configurationService, 
                  WC_CFG_PROPERTY_RISE_DATA_PROVIDER_LOGOUT_THRESHOLD, 3000);
   }
}
