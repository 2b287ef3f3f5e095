/*
 * A trigger that opens a modal. The uri, title keys, closable flag and pixel size come from JSON,
 * and a change method can replace each one after parsing. closable is a boxed Boolean, so it stays
 * null when the manifest omits it.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.object.size.PixelSize;

public class Modal implements ActionTrigger {
   @JsonProperty("uri")
   private String uri;

   @JsonProperty("titleKey")
   private String titleKey;

   @JsonProperty("accessibilityTitleKey")
   private String accessibilityTitleKey;

   @JsonProperty("closable")
   private Boolean closable;

   @JsonProperty("size")
   private PixelSize size;

   public final String getUri() {
      return uri;
   }

   public String getTitleKey() {
      return titleKey;
   }

   public String getAccessibilityTitleKey() {
      return accessibilityTitleKey;
   }

   public Boolean getClosable() {
      return closable;
   }

   public final PixelSize getSize() {
      return size;
   }

   public void changeUri(String uri) {
      this.uri = uri;
   }

   public void changeTitleKey(String titleKey) {
      this.titleKey = titleKey;
   }

   public void changeAccessibilityTitleKey(String accessibilityTitleKey) {
      this.accessibilityTitleKey = accessibilityTitleKey;
   }

   public void changeClosable(Boolean closable) {
      this.closable = closable;
   }

   public void changeSize(PixelSize size) {
      this.size = size;
   }
}
