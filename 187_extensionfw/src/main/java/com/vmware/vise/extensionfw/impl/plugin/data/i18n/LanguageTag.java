/*
 * Lists the locales that localized strings may use, each tied to its tag string; Jackson reads and
 * writes the tag, such as "de-DE", rather than the constant name.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.i18n;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Enumerates different string resources to frontend to browser
 * for different languages.
 */
public enum LanguageTag {
   /**
    * Keep each annotation equal to its constructor argument so that JSON and getName agree.
    */
   @JsonProperty("en-US")
   ENGLISH("en-US"),
   @JsonProperty("de-DE")
   GERMAN("de-DE"),
   @JsonProperty("es-ES")
   SPANISH("es-ES"),
   @JsonProperty("fr-FR")
   FRENCH("fr-FR"),
   @JsonProperty("ja-JP")
   JAPANESE("ja-JP"),
   @JsonProperty("ko-KR")
   KOREAN("ko-KR"),
   @JsonProperty("zh-CN")
   CHINESE_SIMPLIFIED("zh-CN"),
   @JsonProperty("zh-TW")
   CHINESE_TRADITIONAL("zh-TW");

   @JsonIgnore
   private final String name;

   public final String getName() {
      return this.name;
   }

   LanguageTag(String name) {
      this.name = name;
   }
}
