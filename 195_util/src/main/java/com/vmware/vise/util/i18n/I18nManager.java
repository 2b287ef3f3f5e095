package com.vmware.vise.util.i18n;

import java.util.Locale;
import java.util.Map;

/**
 * I18nManager class manages the locale/resource data of a web view.
 */
public interface I18nManager {
   /**
    * loadResources method loads the resource data defined in a resource manifest
    * file.
    */
   void loadResources(Locale locale);

   /**
    * getResourceMap returns an in-memory copy of the resource bundle data
    */
   Map<String, Map<String, String>> getResourceMap(Locale locale);
}
