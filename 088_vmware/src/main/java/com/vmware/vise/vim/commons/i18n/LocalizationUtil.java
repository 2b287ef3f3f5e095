package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Use this class to fetch localized strings.
 */
public class LocalizationUtil {

   /**
    * An atomic reference so that setting from one thread is visible to readers on others without
    * locking. It is null until setCatalogManager is called.
    */
   private static final AtomicReference<CatalogManager> _catalogManagerRef =
                                new AtomicReference<CatalogManager>();

   private static final Log _logger =
                                   LogFactory.getLog(LocalizationUtil.class);


   /**
    * Sets the CatalogManager. Unless it is set with this method, the public
    * methods in this class cannot localize and return the key (or null).
    * A later call replaces the manager set by an earlier one.
    *
    * @param man the catalog manager
    */
   public static void setCatalogManager(CatalogManager man)
   {
      // Passing null is accepted, and afterwards lookups fall back to returning the key again.
      _catalogManagerRef.set(man);
   }

   /** The catalog manager set with {@link #setCatalogManager(CatalogManager)}, or null. */
   public static CatalogManager getCatalogManager()
   {
      return _catalogManagerRef.get();
   }


   /**
    * Returns a localized string that corresponds to the input key.
    *
    * The "current" locale is used to retrieve the message from the localized
    * catalog file.
    *
    * If a replacement needs to take place, the natural Locale (@see Locale,
    * or ResourceUtil) must be present in the case of a daemon. Given that in
    * this case, it is highly possible that a locale is not set, it is
    * recommended that you use getLocalizedMessageGivenLocale() or the one that
    * takes a locale below.
    *
    * This method looks up a localization for the given key and resolves any
    * arguments on that string.
    *
    * See {@link CatalogManager#getLocalizedMessage(
    *  java.lang.String, com.vmware.vim.binding.vmodl.KeyAnyValue[])} for details about
    * arguments and how they can be
    * specified.
    *
    * @param key
    * @return localized string
    */
   public static String getLocalizedMessage(String key) {
      // Flags 0 and a null locale, so the manager's own current locale is used.
      return getLocalizedMessage(key, null, 0);
   }


   /**
    * This one takes an explicit locale and will use it to localize the string.
    * It produces the same results as the one below, except in addition to that,
    * gives the caller the flexibility to specify the locale she wants to be
    * used for translation. This is a different one from getLocalizedMessage()
    * so as to avoid having to specify flags everywhere in the code.
    *
    * @param key the key to top level resource bundle
    * @param locale the explicit locale to be used for localization, or null
    *
    * @return localized string
    */
   public static String getLocalizedMessageGivenLocale(String key, Locale locale)
   {
      // Flags default to 0. A null locale behaves like getLocalizedMessage(key).
      return getLocalizedMessageGivenLocale(key, null, 0, locale);
   }


   /**
    * Returns a localized string that corresponds to the input key with the
    * the arguments substituted to generate the final localized string.
    *
    * The "current" locale is used to retrieve the message from the localized
    * catalog file.
    *
    * If a replacement needs to take place, the natural Locale (@see Locale,
    * or ResourceUtil) must be present in the case of a daemon. Given that in
    * this case, it is highly possible that a locale is not set, it is
    * recommended that you use getLocalizedMessageGivenLocale() or the one that
    * takes a locale below.
    *
    * This method looks up a localization for the given key and resolves any
    * arguments on that string.
    *
    * See {@link CatalogManager#getLocalizedMessage(
    *  java.lang.String, com.vmware.vim.binding.vmodl.KeyAnyValue[])} for details about
    * arguments and how they can be
    * specified.
    *
    * @param key key to be used for lookup in the resource file/s
    * @param args
    * @return localized string
    */
   public static String getLocalizedMessage(String key, KeyAnyValue[] args) {
      return getLocalizedMessage(key, args, 0);
   }


   /**
    * This one takes an explicit locale and will use it to localize the string.
    * It produces the same results as the one below, except in addition to that,
    * gives the caller the flexibility to specify the locale she wants to be
    * used for translation. This is a different one from getLocalizedMessage()
    * so as to avoid having to specify flags everywhere in the code.
    *
    * @param key top-level key name
    * @param args arguments used to format the referenced messages
    * @param locale the explicit locale to be used for localization, or null
    *
    * @return localized string
    */
   public static String getLocalizedMessageGivenLocale(String key,
                        KeyAnyValue[] args, Locale locale)
   {
      return getLocalizedMessageGivenLocale(key, args, 0, locale);
   }


   /**
    * Returns a localized string that corresponds to the input key with the
    * the arguments substituted to generate the final localized string.
    *
    * The "current" locale is used to retrieve the message from the localized
    * catalog file.
    *
    * If a replacement needs to take place, the natural Locale (@see Locale,
    * or ResourceUtil) must be present in the case of a daemon. Given that in
    * this case, it is highly possible that a locale is not set, it is
    * recommended that you use getLocalizedMessageGivenLocale() or the one that
    * takes a locale below.
    *
    * This method looks up a localization for the given key and resolves any
    * arguments on that string.
    *
    * See {@link CatalogManager#getLocalizedMessage(
    *  java.lang.String, com.vmware.vim.binding.vmodl.KeyAnyValue[])} for details about
    * arguments and how they can be
    * specified.
    *
    * @param key           message identifier
    * @param args          chain of E objects corresponding to the chain of keys
    *                      to be followed to resolve the placeholder
    * @param flags         flags passed on to the catalog manager
    *
    * @return localized string
    */
   public static String getLocalizedMessage(String key,
                        KeyAnyValue[] args, int flags)
   {
      // A null locale means the manager's current locale is used rather than an explicit one.
      return getLocalizedMessageGivenLocale(key, args, flags, null);
   }


   /**
    * This one takes an explicit locale and will use it to localize the string.
    * It produces the same results as the one below, except in addition to that,
    * gives the caller the flexibility to specify the locale she wants to be
    * used for translation. This is a different one from getLocalizedMessage()
    * so as to avoid having to specify flags everywhere in the code.
    *
    * @param key top-level key name
    * @param args arguments used to format the referenced messages
    * @param locale the explicit locale to be used for localization, or null
    *
    * @return localized string
    */
   public static String getLocalizedMessageGivenLocale(String key,
                        KeyAnyValue[] args, int flags, Locale locale)
   {
      // The reference is read once, so a concurrent setCatalogManager can't switch managers
      // halfway through this call.
      CatalogManager man = _catalogManagerRef.get();
      if (man == null) {
         _logger.error("CatalogManager is null. Cannot localize " + key);
         // Without a manager the untranslated key is returned, so callers always get a non-null
         // string when the key is non-null.
         return key;
      }
      String ret;
      // Only a non-null locale triggers the locale-aware path.
      if (locale != null) {
         // A plain CatalogManager can't take a locale. The call still succeeds, but in the
         // manager's default locale.
         if (man instanceof CatalogManagerAcceptingLocales) {
            ret = ((CatalogManagerAcceptingLocales) man).getLocalizedMessage(
                                                      key, args, flags, locale);
         } else {
            // This manager does not accept a locale, so the locale is ignored.
            ret = man.getLocalizedMessage(key, args, flags);
         }
      } else {
         // Whatever the manager returns, including null for a missing key, is passed through
         // unchanged.
         ret = man.getLocalizedMessage(key, args, flags);
      }
      return ret;
   }


   /**
    * Returns the localized string corresponding to the input keys and args.
    * For further details refer 
    * {@link CatalogManager#getLocalizedMessage(String[],com.vmware.vim.binding.vmodl.KeyAnyValue[][])}
    *
    * The "current" locale is used to retrieve the message from the localized
    * catalog file.
    *
    * If a replacement needs to take place, the natural Locale (@see Locale,
    * or ResourceUtil) must be present in the case of a daemon. Given that in
    * this case, it is highly possible that a locale is not set, it is
    * recommended that you use getLocalizedMessageGivenLocale() or the one that
    * takes a locale below.
    *
    * This method looks up a localization for the given key and resolves any
    * arguments on that string.
    *
    * See {@link CatalogManager#getLocalizedMessage(
    *  java.lang.String, com.vmware.vim.binding.vmodl.KeyAnyValue[])} for details about
    * arguments and how they can be
    * specified.
    *
    * @param keys message identifiers
    * @param args chain of E objects corresponding to the chain of keys
    *             to be followed to resolve the placeholders
    * @return localized string
    */
   public static Map<String, String> getLocalizedMessage(String[] keys,
                        KeyAnyValue[][] args)
   {
      // Flags default to 0 and no explicit locale is used.
      return getLocalizedMessage(keys, args, 0);
   }


   /**
    * This one takes an explicit locale and will use it to localize the string.
    * It produces the same results as the one below, except in addition to that,
    * gives the caller the flexibility to specify the locale she wants to be
    * used for translation. This is a different one from getLocalizedMessage()
    * so as to avoid having to specify flags everywhere in the code.
    *
    * @param keys top-level keys to be resolved
    * @param args arguments used to format the returned strings
    * @param locale the locale to be used for retrieving the translation
    *
    * @return the mapping of keys to localized strings
    */
   public static Map<String, String> getLocalizedMessageGivenLocale(
                        String[] keys, KeyAnyValue[][] args, Locale locale)
   {
      return getLocalizedMessageGivenLocale(keys, args, 0, locale);
   }


   /**
    * Returns the localized string corresponding to the input keys and args.
    * For further details refer 
    * {@link CatalogManager#getLocalizedMessage(String[],com.vmware.vim.binding.vmodl.KeyAnyValue[][])}
    *
    * The "current" locale is used to retrieve the message from the localized
    * catalog file.
    *
    * If a replacement needs to take place, the natural Locale (@see Locale,
    * or ResourceUtil) must be present in the case of a daemon. Given that in
    * this case, it is highly possible that a locale is not set, it is
    * recommended that you use getLocalizedMessageGivenLocale() or the one that
    * takes a locale below.
    *
    * This method looks up a localization for the given key and resolves any
    * arguments on that string.
    *
    * See {@link CatalogManager#getLocalizedMessage(
    *  java.lang.String, com.vmware.vim.binding.vmodl.KeyAnyValue[])} for details about
    * arguments and how they can be
    * specified.
    *
    * @param keys message identifiers
    * @param args chain of E objects corresponding to the chain of keys
    *             to be followed to resolve the placeholders
    * @param flags flags passed on to the catalog manager
    *
    * @return localized string
    */
   public static Map<String, String> getLocalizedMessage(String[] keys,
                        KeyAnyValue[][] args, int flags)
   {
      // A null locale means the manager's current locale is used.
      return getLocalizedMessageGivenLocale(keys, args, flags, null);
   }


   /**
    * This one takes an explicit locale and will use it to localize the string.
    * It produces the same results as the one below, except in addition to that,
    * gives the caller the flexibility to specify the locale she wants to be
    * used for translation. This is a different one from getLocalizedMessage()
    * so as to avoid having to specify flags everywhere in the code.
    *
    * @param keys top-level keys to be resolved
    * @param args arguments used to format the returned strings
    * @param locale the locale to be used for retrieving the translation
    *
    * @return the mapping of keys to localized strings
    */
   public static Map<String, String> getLocalizedMessageGivenLocale(
                        String[] keys, KeyAnyValue[][] args, int flags, Locale locale)
   {
      // Same single read of the manager as in the single-key variant.
      CatalogManager man = _catalogManagerRef.get();
      if (man == null) {
         _logger.error("CatalogManager is null.");
         // Unlike the single-key variant, this returns null rather than echoing the keys, so
         // callers must handle null.
         return null;
      }
      Map<String, List<String>> messages;
      if (locale != null) {
         if (man instanceof CatalogManagerAcceptingLocales) {
            messages = ((CatalogManagerAcceptingLocales) man).getLocalizedMessage
                                                (keys, args, flags, locale);
         } else {
            // This manager does not accept a locale, so the locale is ignored.
            messages = man.getLocalizedMessage(keys, args, flags);
         }
      } else {
         messages = man.getLocalizedMessage(keys, args, flags);
      }
      // The catalog gives the messages of a key as a list; the first one is the key's message.
      Map<String, String> ret = new HashMap<String, String>();
      for (Map.Entry<String, List<String>> entry : messages.entrySet()) {
         ret.put(entry.getKey(), entry.getValue().isEmpty() ? null : entry.getValue().get(0));
      }
      return ret;
   }



   /**
    * Returns the formatted number according to the user's current locale.
    *
    * @param value to be formatted
    * @return localized float number
    */
   public static String formatLocalizedFloat(float value){
      // A new formatter is made per call, because NumberFormat instances are not thread safe. The
      // locale comes from ResourceUtil on each call.
      NumberFormat nf = NumberFormat.getInstance(ResourceUtil.getLocale());
      return nf.format(value);
   }


   /**
    * Returns the formatted date according to the user's current locale.
    *
    * @param date to be formatted
    * @return localized date according to the current locale
    */
   public static String formatLocalizedDate(Date date) {
      // MEDIUM style gives the date only, with no time, in the current locale. A null date is not
      // guarded here.
      DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM,
                                                 ResourceUtil.getLocale());
      return df.format(date);
   }
}
