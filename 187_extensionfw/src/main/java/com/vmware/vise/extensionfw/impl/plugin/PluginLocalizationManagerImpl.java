/*
 * Keeps, per plugin package, its translated strings keyed by LocalizedStringId (a string key plus
 * a locale) and the list of locales the plugin declares. addPlugin flattens the manifest's
 * localization definitions into that map, removePlugin drops both entries, and getLocalizedString
 * resolves a key for the current ResourceUtil locale. When the plugin does not list the current
 * locale the default locale is used, and when nothing matches the key itself is returned, so
 * callers always get a displayable string.
 */
package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.PluginLocalizationManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.plugin.manifest.model.Definitions;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.i18n.LocalizationData;
import com.vmware.vise.plugin.manifest.model.i18n.LocalizedStringId;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An implementation of {@link PluginLocalizationManager}.
 */
public class PluginLocalizationManagerImpl implements PluginLocalizationManager {

   private static final Log _logger = LogFactory.getLog(PluginLocalizationManagerImpl.class);

   // The plugin localized strings map which maps plugin package ref to the localized strings of strings ids to
   // values.
   private final Map<PluginPackageId, Map<LocalizedStringId, String>> _pluginLocalizedStrings;
   // The plugin supported locale map which maps plugin package ref to the supported locales of the plugin.
   private final Map<PluginPackageId, List<String>> _pluginSupportedLocales;

   /**
    * Default constructor.
    */
   public PluginLocalizationManagerImpl() {
      _pluginLocalizedStrings = new HashMap<>();
      _pluginSupportedLocales = new HashMap<>();
   }

   @Override
   public void addPlugin(final PluginPackageId packageRef, final PluginData pluginData) {
      Validate.notNull(packageRef);
      Validate.notNull(pluginData);

      // A repeated add is ignored; only the strings map is checked because both maps are filled
      // together below.
      if (_pluginLocalizedStrings.containsKey(packageRef)) {
         return;
      }

      Definitions definitions = pluginData.getDefinitions();
      // A plugin without localization still gets an empty locale list and empty string map, so
      // lookups fall back to returning the key and locale resolution finds a list for it.
      if (definitions == null || definitions.getLocalizationData() == null) {
         _pluginSupportedLocales.put(packageRef, new ArrayList<String>());
         _pluginLocalizedStrings.putIfAbsent(packageRef, new HashMap<>());
         return;
      }

      Map<LocalizedStringId, String> pluginStrings = new HashMap<LocalizedStringId, String>();
      LocalizationData localizationData = definitions.getLocalizationData();

      // Arrays.asList gives a fixed-size list backed by the supported locales array.
      _pluginSupportedLocales.put(packageRef, Arrays.asList(localizationData.getSupportedLocales()));
      // The outer key is the string key and the inner map goes from locale to translation; for
      // example {"title": {"en-US": "Title", "de-DE": "Titel"}} yields entries (title, en-US) and
      // (title, de-DE).
      for (Map.Entry<String, Map<String, String>> entry : localizationData.getDefinitions().entrySet()) {
         String key = entry.getKey();
         Map<String, String> translations = entry.getValue();

         // Processing the translations of the single LocalizedString and transform them to
         // LocalizedStringId-value pair before putting them in pluginStrings
         for (Map.Entry<String, String> translation : translations.entrySet()) {
            String locale = translation.getKey();
            LocalizedStringId stringId = new LocalizedStringId(key, locale);
            // If the same key and locale pair appears twice, the first translation is kept.
            pluginStrings.putIfAbsent(stringId, translation.getValue());
         }
      }
      _pluginLocalizedStrings.putIfAbsent(packageRef, pluginStrings);
   }

   @Override
   public void removePlugin(final PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      // Each map is removed and reported on separately, so a second removal only logs two
      // warnings.
      Map<LocalizedStringId, String> localizedStringIdStringMap = _pluginLocalizedStrings.remove(packageRef);
      if (localizedStringIdStringMap == null) {
         _logger.warn(String.format("The localized strings of plugin '%s' have been previously removed.", packageRef));
      }

      List<String> supportedLocales = _pluginSupportedLocales.remove(packageRef);
      if (supportedLocales == null) {
         _logger.warn(String.format("The supported locales of plugin '%s' have been previously removed.", packageRef));
      }

   }

   @Override
   public String getLocalizedString(final PluginPackageId packageRef, final String key) {
      Validate.notNull(packageRef);
      // A null or empty key is returned unchanged without any lookup.
      if (StringUtils.isEmpty(key)) {
         return key;
      }

      Map<LocalizedStringId, String> pluginStrings = _pluginLocalizedStrings.get(packageRef);
      if (pluginStrings == null) {
         _logger.warn(String.format("Getting localized string for plugin '%s' which is not yet added.", packageRef));
         return key;
      }

      LocalizedStringId localizedStringId = determineLocalizedStringId(packageRef, key);
      String localizedString = pluginStrings.get(localizedStringId);
      // There is no second lookup in the default locale: if the current locale is supported but
      // lacks this key, the key itself is returned.
      if (localizedString == null) {
         return key;
      }

      return localizedString;
   }

   /**
    * Matching compares whole language tags, so a current locale of "de" does not match a plugin
    * that lists only "de-DE" and falls back to the default locale.
    */
   private LocalizedStringId determineLocalizedStringId(PluginPackageId packageRef, String key) {
      // Get the current locale
      String currentLocale = ResourceUtil.getLocale().toLanguageTag();

      // Check if current locale is supported by the plugin
      // If not, use the default locale
      if (!_pluginSupportedLocales.get(packageRef).contains(currentLocale)) {
         String defaultLocale = ResourceUtil.DEFAULT_LOCALE.toLanguageTag();
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("Locale '%s' not found for plugin '%s'. Using the default Locale '%s' instead.",
                               currentLocale, packageRef, defaultLocale));
         }
         currentLocale = defaultLocale;
      }

      return new LocalizedStringId(key, currentLocale);
   }
}
