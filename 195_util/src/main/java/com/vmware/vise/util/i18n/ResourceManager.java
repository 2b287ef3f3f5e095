package com.vmware.vise.util.i18n;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResourceManager class loads resource bundle.
 */
public class ResourceManager {
   /**
    * Duplicated in ResourceUtil and LocalizationMessageSource; all three need to stay equal for
    * the fallbacks to agree.
    */
   private static final Locale DEFAULT_LOCALE = new Locale("en", "US");
   // The locale chain
   private ArrayList<Locale> _localeChain = null;

   private static ResourceManager _defaultResourceManager = null;

   /**
    * Construct the resource manager.
    * 
    * @param localeChain
    *           - the chain of locales to search in order.
    *           <p>
    *           The default locale will automatically be added at the end of the chain if not
    *           already specified.
    *           </p>
    *           <p>
    *           Example: If the specified locale is fr_FR the chain consists of fr_FR and the
    *           default locale en_US
    *           </p>
    */
   ResourceManager(Locale[] localeChain) {
      setLocaleChain(localeChain);
   }

   /**
    * Returns the default resource manager
    * 
    * @return The default resource manager
    */
   public static ResourceManager getDefaultResourceManager() {
      // The lazy init is not synchronized, so two threads can each build a manager; the two are
      // equal in content, so either works.
      if (_defaultResourceManager == null) {
         // Create a new Resource Manager with default locale. Passing
         // null will result in the
         // default locale being used.
         _defaultResourceManager = new ResourceManager(null);
      }
      return _defaultResourceManager;
   }

   /**
    * Returns the resource string.
    * 
    * @param bundleName
    *           - the name of resource bundle
    * @param resourceKey
    *           - the resource key of the string to load
    * @param classLoader
    *           - the class loader to be used. If the class loader is not set, the class loader
    *           of this class is used,
    * @return the resource string specified by resourceKey.
    */
   public String getString(String bundleName, String resourceKey, ClassLoader classLoader) {
      String result = null;

      // Loop through each locale in the list and return the first resource
      // found.
      int localeCount = _localeChain.size();

      // The loop stops at the first locale whose bundle holds the key, so the chain order sets the
      // priority.
      for (int i = 0; i < localeCount && result == null; i++) {
         try {
            Locale locale = _localeChain.get(i);
            ResourceBundle bundle = null;
            if (classLoader == null) {
               // The three-argument form resolves with the caller's class loader, which is why the
               // parameter may be null.
               bundle = ResourceBundle.getBundle(bundleName, locale, new UTF8Control());
            } else {
               bundle = ResourceBundle.getBundle(bundleName, locale, classLoader, new UTF8Control());
            }
            // MissingResourceException comes from both a missing bundle and a missing key, and
            // either one moves the search on to the next locale.
            result = bundle.getString(resourceKey);
         } catch (MissingResourceException e) {
            // Ignore and search the next locale in the list.
         }
      }

      // A missing key returns the key itself, not null, so callers always get a string to show.
      if (result == null) {
         // Resource not found, set result to resource key so that the
         // resource key can be returned.
         result = resourceKey;
      }

      return result;
   }

   /**
    * Returns the resource string
    * 
    * @param bundleName
    *           - The bundle that contains the resource
    * @param resourceKey
    *           - The resource string key
    * @param parameters
    *           - The parameters for the resource string
    * @return resource string
    */
   public String getString(String bundleName, String resourceKey, String[] parameters,
                           ClassLoader classLoader) {
      String result = getString(bundleName, resourceKey, classLoader);
      // Formatting runs only when parameters are given, so strings without parameters keep their
      // single quotes unchanged.
      if (parameters != null && parameters.length > 0) {
         // Escape all single quote characters. MessageFormat takes a single
         // quote as an
         // escape character so it needs to be escaped too.
         result = result.replace("'", "''");

         // Resolve the parameters.
         result = MessageFormat.format(result, (Object[]) parameters);
      }
      return result;
   }

   /**
    * Sets the locale chain.
    * 
    * @param localeChain
    *           - the list of locales to search in order.
    *           <p>
    *           The default locale will automatically be added at the end of the chain if not
    *           already specified.
    *           </p>
    */
   public void setLocaleChain(Locale[] localeChain) {
      // Each call replaces the list entirely; the initial capacity of 2 fits the usual case of one
      // locale plus the default.
      _localeChain = new ArrayList<Locale>(2);
      if (localeChain == null) {
         _localeChain.add(DEFAULT_LOCALE);
         return;
      }

      int noOfLocales = localeChain.length;
      for (int i = 0; i < noOfLocales; i++) {
         Locale locale = localeChain[i];
         // Duplicates are removed by Locale.equals, keeping the first position; [fr_FR, fr_FR]
         // becomes [fr_FR, en_US].
         if (!_localeChain.contains(locale)) {
            // Locale hasn't been specified yet so add it to the list.
            // This will avoid a locale being used twice for string
            // searching - a small optimisation.
            _localeChain.add(locale);
         }
      }

      // If en_US was already given, it keeps its own position and is not moved to the end.
      if (!_localeChain.contains(DEFAULT_LOCALE)) {
         // Add default locale to the end of the list if not already specified.
         _localeChain.add(DEFAULT_LOCALE);
      }
   }
}
