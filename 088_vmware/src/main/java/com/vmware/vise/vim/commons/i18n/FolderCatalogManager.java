package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The message catalogs of the services, as the lookup service's catalog manager keeps them
 * downloaded: one zip per service provider in a folder, each holding
 * {@code <base name>_<locale>.properties} files. The messages of a locale are its language's
 * files overridden by those of the language and country, in the session's locale unless another
 * one is asked for.
 */
public class FolderCatalogManager implements CatalogManager, CatalogManagerAcceptingLocales {

   private static final Log _logger = LogFactory.getLog(FolderCatalogManager.class);

   private final File _folder;

   /**
    * One catalog per locale, loaded on first use and kept until synchronizeCatalogs replaces the
    * session locale's.
    */
   private final Map<Locale, Map<String, CatalogEntry>> _catalogsByLocale = new ConcurrentHashMap<>();

   public FolderCatalogManager(String folder) {
      _folder = new File(folder);
   }

   /** Makes this the catalog manager of the web client's localization. */
   public void init() {
      LocalizationUtil.setCatalogManager(this);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] args) {
      return getLocalizedMessage(key, args, 0, null);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] args, int timeoutIfKeyIsMissing) {
      return getLocalizedMessage(key, args, timeoutIfKeyIsMissing, null);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] args, Locale locale) {
      return getLocalizedMessage(key, args, 0, locale);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] args, int timeoutIfKeyIsMissing,
         Locale locale) {
      // No locale means the session's locale.
      Locale l = locale == null ? ResourceUtil.getLocale() : locale;
      return resolve(new MessageResolver(catalog(l), l), key, args);
   }

   /** The key's message, or the key itself where no catalog holds it (as the callers tell a missing key). */
   private static String resolve(MessageResolver resolver, String key, KeyAnyValue[] args) {
      String message = resolver.getLocalizedMessage(key, args);
      return message == null ? key : message;
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args) {
      return getLocalizedMessage(keys, args, 0, null);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         int timeoutIfKeyIsMissing) {
      return getLocalizedMessage(keys, args, timeoutIfKeyIsMissing, null);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         Locale locale) {
      return getLocalizedMessage(keys, args, 0, locale);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         int timeoutIfKeyIsMissing, Locale locale) {
      Locale l = locale == null ? ResourceUtil.getLocale() : locale;
      MessageResolver resolver = new MessageResolver(catalog(l), l);
      // one message per occurrence of a key, formatted with that occurrence's arguments
      Map<String, List<String>> result = new HashMap<>();
      // Keys past the end of args, or all keys when args is null, are formatted without arguments.
      for (int i = 0; i < keys.length; i++) {
         result.computeIfAbsent(keys[i], k -> new ArrayList<>()).add(
               resolve(resolver, keys[i], args == null || i >= args.length ? null : args[i]));
      }
      return result;
   }

   /** Reads the catalogs of the session's locale again (those of a changed locale, new zips). */
   @Override
   public void synchronizeCatalogs() {
      Locale locale = ResourceUtil.getLocale();
      // Only the session locale's catalog is replaced; other locales keep what they loaded.
      _catalogsByLocale.put(locale, load(locale));
   }

   private Map<String, CatalogEntry> catalog(Locale locale) {
      // Each locale is loaded once; concurrent callers asking for a new locale wait for that one
      // load.
      return _catalogsByLocale.computeIfAbsent(locale, this::load);
   }

   private Map<String, CatalogEntry> load(Locale locale) {
      Map<String, CatalogEntry> catalog = new HashMap<>();
      // A missing or unreadable folder gives an empty catalog, which stays cached for the locale.
      File[] zips = _folder.listFiles((dir, name) -> name.endsWith(".zip"));
      if (zips == null) {
         return catalog;
      }
      // Language files are read before language-and-country ones, so the latter override. Example:
      // fr_FR reads "_fr.properties", then "_fr_FR.properties"; a locale without a country reads
      // only the first.
      String[] suffixes = locale.getCountry().isEmpty()
            ? new String[] { "_" + locale.getLanguage() + ".properties" }
            : new String[] { "_" + locale.getLanguage() + ".properties", "_" + locale + ".properties" };
      for (String suffix : suffixes) {
         // Within one suffix, a key found in several zips takes the value of the zip listed last,
         // and the folder listing has no set order.
         for (File zip : zips) {
            // A zip that cannot be read is logged and skipped; keys already taken from it stay.
            try (ZipFile zipFile = new ZipFile(zip)) {
               Enumeration<? extends ZipEntry> entries = zipFile.entries();
               while (entries.hasMoreElements()) {
                  ZipEntry entry = entries.nextElement();
                  if (!entry.getName().endsWith(suffix)) {
                     continue;
                  }
                  Properties properties = new Properties();
                  try (InputStream in = zipFile.getInputStream(entry)) {
                     // Read as UTF-8, not the ISO-8859-1 that Properties assumes for a byte
                     // stream.
                     properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                  }
                  for (String key : properties.stringPropertyNames()) {
                     catalog.put(key, new CatalogEntry(properties.getProperty(key)));
                  }
               }
            } catch (Exception e) {
               _logger.error("Cannot read the message catalog " + zip, e);
            }
         }
      }
      _logger.info("Loaded " + catalog.size() + " messages of " + locale + " from " + _folder);
      return catalog;
   }
}
