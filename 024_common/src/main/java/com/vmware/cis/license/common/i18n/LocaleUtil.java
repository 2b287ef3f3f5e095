package com.vmware.cis.license.common.i18n;

import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Static helpers that turn locale codes into Locale objects, look up resource bundles with a
 * root-locale fallback, and build indexed message arguments.
 */
public class LocaleUtil {
   private static final String LOCALE_SEPARATOR_1 = "_";
   private static final String LOCALE_SEPARATOR_2 = "-";

   /**
    * Gets the Resource Bundle for the specified bundle base name and for the
    * root (empty) locale
    *
    * @param baseName
    *          the bundle base name
    * @return the Resource Bundle for the specified baseName
    */
   public static ResourceBundle getDefaultResourceBundle(String baseName) {
      // An empty language, country and variant names the root locale, so the lookup resolves to
      // the base bundle file with no locale suffix.
      return getResourceBundle(baseName, new Locale("", "", ""));
   }

   /**
    * Gets the Resource Bundle for the specified bundle base name and the
    * specified locale code
    *
    * @param baseName
    *          the bundle base name
    * @param localeCode
    *          the name of the specified locale
    * @return the Resource Bundle for the specified bundle base name and locale
    *         code
    */
   public static ResourceBundle getResourceBundle(String baseName,
         String localeCode) {
      Locale locale = localeCodeToLocale(localeCode);
      return getResourceBundle(baseName, locale);
   }

   /**
    * Gets the Resource Bundle for the specified bundle base name and the
    * specified locale, if the specified locale does not have the requested
    * resource bundle(fall back mechanism) method behave and fallback to default
    * locale.
    *
    * @param baseName
    *          the bundle base name
    * @param locale
    *          the locale
    * @return the Resource Bundle for the specified bundle base name and locale
    */
   public static ResourceBundle getResourceBundle(String baseName, Locale locale) {
      // getBundle may return a bundle for the JVM default locale when nothing matches the
      // requested one, so the locale it actually loaded is checked below.
      ResourceBundle bundle = ResourceBundle.getBundle(baseName, locale);

      Locale bundleLocale = bundle.getLocale();

      boolean languageMatch =
            bundleLocale.getLanguage().equals(locale.getLanguage());

      // A bundle with no country is taken as a match for any country of the same language, so
      // "fr_CA" accepts a plain "fr" bundle.
      boolean countryMatch =
            "".equals(bundleLocale.getCountry()) ||
                  locale.getCountry().equals(bundleLocale.getCountry());

      // Either bundle locale doesn't have language || country set,
      // or bundle's locale is the same as out locale
      if (!languageMatch || !countryMatch) {
         // use default locale
         locale = new Locale("", "", "");
         // On a language or country mismatch the root bundle is used rather than a bundle from the
         // JVM default locale.
         bundle = ResourceBundle.getBundle(baseName, locale);
      }
      return bundle;
   }

   /**
    * Converts the locale code to Locale
    *
    * @param localeCode
    *          locale code
    * @return the Locale
    */
   public static Locale localeCodeToLocale(String localeCode) {
      String foundSeparator = null;

      // The code may use "_" or "-" between parts; only one kind is used for splitting, the one
      // found first.
      int separator1Index = localeCode.indexOf(LOCALE_SEPARATOR_1);
      int separator2Index = localeCode.indexOf(LOCALE_SEPARATOR_2);

      if (separator1Index != -1 && separator2Index != -1) {
         // Neither separator can appear in any of the codes, so whichever comes
         // first we should take it
         if (separator1Index < separator2Index) {
            foundSeparator = LOCALE_SEPARATOR_1;
         } else {
            foundSeparator = LOCALE_SEPARATOR_2;
         }
      } else if (separator1Index != -1) {
         foundSeparator = LOCALE_SEPARATOR_1;
      } else if (separator2Index != -1) {
         foundSeparator = LOCALE_SEPARATOR_2;
      }

      String language = null;
      String country = null;
      String variant = null;

      if (foundSeparator != null) {
         // The limit of 3 keeps any further separators inside the variant, so "en_US_a_b" gives
         // the variant "a_b".
         String[] languageCountryVariant = localeCode.split(foundSeparator, 3);

         if (languageCountryVariant.length == 3) {
            language = languageCountryVariant[0];
            country = languageCountryVariant[1];
            variant = languageCountryVariant[2];
         } else if (languageCountryVariant.length == 2) {
            language = languageCountryVariant[0];
            country = languageCountryVariant[1];
         } else {
            // Reached when the code is only a separator, which split reduces to one empty element,
            // giving an empty language.
            language = languageCountryVariant[0];
         }
      } else {
         // A code with no separator is taken whole as the language; a null code fails earlier at
         // indexOf.
         language = localeCode;
      }

      Locale locale;
      if (variant != null) {
         locale = new Locale(language, country, variant);
      } else {
         if (country != null) {
            locale = new Locale(language, country);
         } else {
            locale = new Locale(language);
         }
      }
      return locale;
   }

   /**
    * Converts the list of Objects into an array of KeyAnyValue pairs that can
    * be used as arguments to a LocalizableMessage
    *
    * @param values
    *          List of message argument values
    * @return array of KeyAnyValue pairs, whose keys are indexes of the
    *         arguments, and the values are the corresponding object arguments
    */
   public static KeyAnyValue[] toLocalizableMessageArgs(List<Object> values) {
      // Keys are the zero-based positions as strings, so the values [a, b] become {"0"=a, "1"=b}.
      ArrayList<KeyAnyValue> keyAnyValues = new ArrayList<KeyAnyValue>();
      int i = 0;
      for (Object val : values) {
         keyAnyValues.add(toLocalizableMessageArg(Integer.toString(i++), val));
      }

      return keyAnyValues.toArray(new KeyAnyValue[keyAnyValues.size()]);
   }

   private static KeyAnyValue toLocalizableMessageArg(String key, Object obj) {
      if (obj == null) {
         // Null arguments are rejected, and the exception stops the whole conversion at the first
         // null in the list.
         throw new IllegalArgumentException("Message argument cannot be null");
      }
      KeyAnyValue kv = new KeyAnyValueImpl();
      kv.setKey(key);
      if (obj instanceof XMLGregorianCalendar) {
         // XMLGregorianCalendar values are stored as GregorianCalendar; all other values are
         // stored unchanged.
         kv.setValue(((XMLGregorianCalendar) obj).toGregorianCalendar());
      } else {
         kv.setValue(obj);
      }

      return kv;
   }
}
