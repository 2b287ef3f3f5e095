package com.vmware.vise.util.i18n;

import java.util.Locale;

/**
 * Factory for creation of i18n classes for user sessions.
 */
public class I18nFactory {
   /**
    * Creates new {@link ResourceManager} for the specified Locale object.
    * 
    * @return new ResourceManager for the specified Locale object
    */
   public static ResourceManager newResourceManager(Locale applicationLocale) {
      // A null locale reuses the shared default manager instead of building a new one, so every
      // locale-less session gets the same instance.
      ResourceManager retval = null;
      if (applicationLocale == null) {
         retval = ResourceManager.getDefaultResourceManager();
      } else {
         // The default locale is appended to the end of the chain by the
         // ResourceManager itself.
         Locale[] localeChain = { applicationLocale };
         retval = new ResourceManager(localeChain);
      }
      return retval;
   }

}
