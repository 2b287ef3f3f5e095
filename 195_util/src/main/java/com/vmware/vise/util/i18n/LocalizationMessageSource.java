package com.vmware.vise.util.i18n;

import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Message source whose lookups end in the en_US files rather than the JVM locale when a key is
 * missing for a requested language.
 */
public class LocalizationMessageSource extends ReloadableResourceBundleMessageSource {
   private static final Locale DEFAULT_LOCALE = new Locale("en", "US");

   public LocalizationMessageSource(final String baseName) {
      setBasename(baseName);
      setDefaultEncoding("UTF-8");
      // Disabling the system-locale fallback makes the override below add the en_US files instead,
      // so results do not depend on the server's default locale.
      setFallbackToSystemLocale(false);
   }


   public Properties getProperties(final Locale locale) {
      return getMergedProperties(locale).getProperties();
   }

   // When falling back to the system locale is disabled, the DEFAULT_LOCALE file names are
   // appended to the file names calculated for any locale whose language differs from the
   // DEFAULT_LOCALE language.
   @Override
   protected List<String> calculateFilenamesForLocale(String basename, Locale locale) {
      List<String> fileNames = super.calculateFilenamesForLocale(basename, locale);
      // Locales that share the default language, such as en_GB, skip the extra files because their
      // own chain already reaches the plain "en" file, not the en_US one.
      if (!isFallbackToSystemLocale() && !DEFAULT_LOCALE.getLanguage().equalsIgnoreCase(locale.getLanguage())) {
         List<String> enUsFallbackFileNames = super.calculateFilenamesForLocale(basename, DEFAULT_LOCALE);
         // The fallback names go last so that files for the requested locale take priority during
         // merging.
         fileNames.addAll(enUsFallbackFileNames);
      }
      return fileNames;
   }
}
