package com.vmware.vise.util.i18n;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.util.StringUtils;

public class LocalizationUtil {

   /**
    * Selects a locale from {@code messageLocales} that is suitable for the requested
    * {@code presentationLocale}. The following candidates are checked in order:
    * 
    * <ol>
    * <li>the exact {@code presentationLocale}</li>
    * <li>language + country of {@code presentationLocale} written with the other delimiter
    * (underscore '_' instead of dash '-' or vice versa)</li>
    * <li>the language with no specifiers at all</li>
    * </ol>
    * 
    * @param presentationLocale
    *           the requested locale, possibly {@code null}, in which case an exception is thrown
    * @param messageLocales
    *           the supported locales, possibly {@code null}, in which case an exception is thrown
    * @return the suitable locale (not null)
    * @throws UnsupportedLocaleException
    *            if no suitable locale is found
    * @see LocalizationUtil#selectSuitableSupportedLocale(String, String[], String)
    */
   @Nonnull
   public static String selectSuitableSupportedLocale(@Nullable String presentationLocale,
                                                      @Nullable String[] messageLocales) throws UnsupportedLocaleException {
      String retval = selectSuitableSupportedLocale(presentationLocale, messageLocales, null);

      if (retval != null) {
         return retval;
      } else {
         throw new UnsupportedLocaleException(presentationLocale);
      }
   }

   /**
    * Overload of {@link #selectSuitableSupportedLocale(String, String[])} that is non-throwing and
    * takes in an additional {@code defaultLocale}, which will be the last choice at the end.
    *
    * @param presentationLocale
    *           the requested locale, possibly {@code null}
    * @param messageLocales
    *           the supported locales, possibly {@code null}
    * @param defaultLocale
    *           the fallback locale, which will be the last choice, possibly {@code null}
    * @return the suitable locale (which will be {@code defaultLocale} if no better match is found)
    *         (can be {@code null})
    *
    * @see LocalizationUtil#selectSuitableSupportedLocale(String, String[])
    */
   @Nullable
   public static String selectSuitableSupportedLocale(@Nullable String presentationLocale,
                                                      @Nullable String[] messageLocales,
                                                      @Nullable String defaultLocale) {
      // A null request or a null supported list skips every check and returns defaultLocale
      // directly.
      if (presentationLocale != null && messageLocales != null) {
         // Check exact match first, e.g. en-US
         if (ArrayUtils.contains(messageLocales, presentationLocale)) {
            return presentationLocale;
         }

         // At this point sep should contain two items like [en, US] or just [fr]
         String[] sep = StringUtils.tokenizeToStringArray(presentationLocale, "_-");
         // This assumes at least one token; an empty or delimiter-only string would give an empty
         // array and this index would throw.
         final String language = sep[0];
         String variant = null;

         if (sep.length > 1) {
            variant = sep[1];

            // Try the same locale written with the other delimiter, e.g. _ vs. -
            String reqLocaleWithTheOtherDelimiter = language + "_" + variant;
            // The other delimiter is picked from the input: "en_US" is retried as "en-US", and
            // "en-US" as "en_US".
            if (presentationLocale.startsWith(language + "_")) {
               reqLocaleWithTheOtherDelimiter = language + "-" + variant;
            }
            if (ArrayUtils.contains(messageLocales, reqLocaleWithTheOtherDelimiter)) {
               return reqLocaleWithTheOtherDelimiter;
            }
         }

         // Bare language last, e.g. "pt-BR" matches "pt" only when neither "pt-BR" nor "pt_BR" is
         // listed.
         if (ArrayUtils.contains(messageLocales, language)) {
            return language;
         }

      }

      return defaultLocale;
   }
}
