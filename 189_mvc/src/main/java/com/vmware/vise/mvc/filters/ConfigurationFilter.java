package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Filter extensions based on configuration properties.
 */
public class ConfigurationFilter implements ExtensionObjectFilter {
   private final PropertyInfo[] _filterProperties;
   private ConfigurationService _configurationService;

   private static final String CONFIGURATION_PROPERTY_TAG = "configuration";
   private static final String NEGATION = "!";
   /**
    * A regex for String.split, hence the escaped pipe. For example, 'a,b|!c' means (a and b) or
    * not c.
    */
   private static final String OR_OPERATOR = "\\|";
   private static final String AND_OPERATOR = ",";

   /**
    * Create the properties of the filter and save the config service
    * @param configurationService ConfigurationService from application context
    */
   public ConfigurationFilter(ConfigurationService configurationService) {
      _configurationService = configurationService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = CONFIGURATION_PROPERTY_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null; // this filter does not require any context properties
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
                                    Map<String, Object> filterContext) {
      List<ExtensionInfo> filteredExtensions =
            new ArrayList<ExtensionInfo>(extensionInfos.size());
      for (ExtensionInfo extension : extensionInfos) {
         String configFilterValues =
               (String) extension.getMetadata().get(CONFIGURATION_PROPERTY_TAG);

         // Extensions without the configuration tag are dropped, not kept.
         if (configFilterValues == null) {
            continue;
         }

         // The tag value is split on the OR operator first, so the AND
         // operator binds tighter.
         List<String> configFilterValuesList =
               extractConfigValues(configFilterValues, OR_OPERATOR);

         for (String configFilterValue : configFilterValuesList) {
            List<String> filterValuesListForAndOperator =
                  extractConfigValues(configFilterValue, AND_OPERATOR);

            Boolean isConfigPropEnabled =
                  areAllConfigPropsEnabled(filterValuesListForAndOperator);

            // The first satisfied OR branch keeps the extension, and the break stops it being
            // added twice.
            if (isConfigPropEnabled) {
               filteredExtensions.add(extension);
               break;
            }
         }
      }
      return filteredExtensions;
   }

   /**
    * Ensures that every config property is enabled
    * @param filterValuesList list of config property values to iterate over
    * @return true if all the config properties in the list are enabled, false otherwise
    */
   private boolean areAllConfigPropsEnabled(List<String> filterValuesList) {
      for (String filterValue : filterValuesList) {
         Boolean isConfigPropEnabled = isConfigPropEnabled(filterValue);
         if (!isConfigPropEnabled) {
            return false;
         }
      }
      return true;
   }

   /**
    * Extracts config property values based on a criterion
    * @param configFilterValues values to extract from
    * @param operator criterion by which the values will be extracted
    * @return list of config property values
    */
   private List<String> extractConfigValues(String configFilterValues, String operator) {
      configFilterValues = configFilterValues.trim();
      // split drops trailing empty strings but keeps inner ones, so 'a||b' yields an empty middle
      // term.
      return Arrays.asList(configFilterValues.split(operator));
   }

   /**
    * Method which checks the enable state of a given config property value
    * @param configFilterValue val to check its enable state
    * @return true if config property is enabled, false otherwise
    */
   private boolean isConfigPropEnabled(String configFilterValue) {
      configFilterValue = configFilterValue.trim();

      boolean isNegated = false;
      // Strips only one '!'. The value is trimmed first, so ' !x' is still negated.
      if (configFilterValue != "" && configFilterValue.startsWith(NEGATION)) {
         isNegated = true;
         configFilterValue = configFilterValue.substring(1);
      }

      // An absent property defaults to false, so '!missing' evaluates to true.
      boolean isConfigPropEnabled =
            PropertyUtil.getBooleanProperty(_configurationService, configFilterValue, false);

      return isNegated ^ isConfigPropEnabled;
   }
}
