package com.vmware.vise.plugin.manifest.model.i18n;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Defines {@code definitions.i18n} manifest schema part.
 * <b>Mutable class</b>
 * <pre>
 * "i18n": {
 *   "locales": [...],
 *   "definitions": {
 *    "HomeString": {...},
 *    "hello1":{...},
 *    "hello2": {...}
 *  }
 * }
 * </pre>
 */
public class LocalizationData {

   // "definitions":{"i18n":{"locales":[...]}}
   @JsonProperty("locales")
   private String[] supportedLocales;

   // "definitions":{"i18n":{"definitions":{...}}}
   @JsonProperty("definitions")
   public Map<String, Map<String, String>> definitions = new HashMap<>();

   /**
    * Returns the stored array itself, not a copy; it is null when "locales" is absent.
    */
   public final String[] getSupportedLocales() {
      return supportedLocales;
   }

   /**
    * Keyed by string key, with each inner map holding that key's texts. It starts as an empty map,
    * but an explicit JSON null can still overwrite it.
    */
   public final Map<String, Map<String, String>> getDefinitions() {
      return definitions;
   }

   /**
    * Allows to modify supported locales.
    * Must be used only if needed values are not represented in the manifest.
    *
    * @param supportedLocales the new supported locales
    */
   public final void changeSupportedLocales(final String[] supportedLocales) {
      // Keeps the reference to the caller's array, so later changes to that array show here.
      this.supportedLocales = supportedLocales;
   }
}
