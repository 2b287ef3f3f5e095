package com.vmware.vise.vim.commons.i18n;

import java.util.Locale;

/**
 * Takes message catalogs (resource bundles served at a URL) into the known catalogs.
 */
public interface CatalogRetriever {

   /** Adds the bundles for the locale; false when they could not be processed. */
   boolean addResourceBundle(Locale locale, ResourceBundle[] resourceBundles);

   /**
    * A message catalog of a service: where it is served and what it belongs to.
    */
   class ResourceBundle {
      public String productId;
      public String serviceId;
      public String serviceVersion;
      /**
       * Where the bundle is served.
       */
      public java.net.URI resBundleUrl;
      /**
       * The name that the locale suffix is added to in the bundle's file names.
       */
      public String resBundleBaseName;
      /**
       * The bundle's own version, apart from the service's.
       */
      public String bundleVersion;
   }
}
