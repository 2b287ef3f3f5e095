package com.vmware.vise.extensionfw.impl.plugin.data.i18n;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the i18n section of a plugin manifest.
 * The i18n section contains the localized resources of the plugin,
 * and available locales are defined in the "locales" key.
 * The definitions key contains the set of keys and for each key
 * and for each locale the localized String we will display.
 */
public class LocalizationData {
   /**
    * Kept as plain strings and not checked against LanguageTag.
    */
   @JsonProperty("locales")
   private String[] supportedLocales;
   /**
    * Maps a string key to its text per language. Starts empty, so an absent "definitions" section
    * yields an empty map, not null.
    */
   @JsonProperty("definitions")
   public Map<String, Map<LanguageTag, String>> definitions = new HashMap<String, Map<LanguageTag, String>>();

   public final String[] getSupportedLocales() {
      return supportedLocales;
   }

   public final Map<String, Map<LanguageTag, String>> getDefinitions() {
      return definitions;
   }

}
