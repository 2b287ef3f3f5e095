/*
 * Lists the nine supported languages. Each constant carries a language-region locale string such
 * as "en-US", which getLocaleString returns.
 */
package com.vmware.vise.plugin.manifest.model.i18n;

/**
 * Gathers supported language tags.
 */
public enum LanguageTag {
   ENGLISH("en-US"),
   GERMAN("de-DE"),
   SPANISH("es-ES"),
   FRENCH("fr-FR"),
   JAPANESE("ja-JP"),
   KOREAN("ko-KR"),
   CHINESE_SIMPLIFIED("zh-CN"),
   CHINESE_TRADITIONAL("zh-TW"),
   ITALIAN("it-IT");

   private final String localeString;

   public final String getLocaleString() {
      return localeString;
   }

   private LanguageTag(final String localeString) {
      this.localeString = localeString;
   }
}
