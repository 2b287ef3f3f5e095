package com.vmware.vise.mvc.util;

import java.util.Map;

/**
 * {@link I18nServiceHelper} provides methods to retrieve i18n resources
 * for passed locale.
 */
public interface I18nServiceHelper {

   /**
    * Retrieves internationalized resources for the passed locale.
    * The locale string can be in one of the following formats:
    *    * language
    *    * language_country
    *    * language_country_variant
    * If the locale string is not valid, this method will return resources
    * for the default locale.
    *
    * Examples
    * * getResources("fi");
    * * getResources("fi_fi");
    * * getResources("fi_fi_123");
    *
    * @param locale represents language, country, and variant for which resources
    *               should be returned. Based on this param i18n resources are located.
    * @return a map containing mapping between resource name and a map with resource keys
    * and internationalized values, i.e. Map&lt;resourceName, Map&lt;resourceKey, resourceValue&gt;&gt;
    */
   Map<String, Map<String, String>> getResources(String locale) throws Exception;

   /**
    * Returns an internal changing version for i18n resources.
    *
    * @return any single instance changing long value which by default is the timestamp of
    * the start-up time of this bean.
    */
   long getInternalVersion();
}
