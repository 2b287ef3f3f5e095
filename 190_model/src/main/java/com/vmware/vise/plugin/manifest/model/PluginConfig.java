package com.vmware.vise.plugin.manifest.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.coexistence.SupersededPluginsData;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.session.PluginSessionConfig;
import com.vmware.vise.plugin.manifest.model.sso.PluginSsoConfig;

/**
 * <p>
 * Defines {@code configuration} manifest schema part.
 * <b>Mutable class</b>
 * <pre>
 * "configuration": {
 *   "sso": {...},
 *   "session": {...},
 *   "supersedes":{...},
 *   "nameKey": "...",
 *   "icon": {...}
 * }
 * </pre>
 */
public class PluginConfig {

   /**
    * Public field, bound directly by Jackson under the JSON name "sso".
    */
   @JsonProperty("sso")
   public PluginSsoConfig sso;

   @JsonProperty("session")
   public PluginSessionConfig sessionConfig;

   /**
    * Null when the manifest omits "supersedes"; when present, the data object itself replaces
    * missing sets with empty ones.
    */
   @JsonProperty("supersedes")
   public SupersededPluginsData supersededPluginsData;

   /**
    * Plugin name-key from data.i18n.definitions
    * Equals the name defined in plugin i18n json after getting value by this key.
    */
   @JsonProperty("nameKey")
   private String nameKey;

   @JsonProperty("icon")
   private SpriteSheetIconReference icon;

   /**
    * Returns the key, not the display name; it must be resolved through the i18n definitions to
    * get the shown text.
    */
   public final String getNameKey() {
      return nameKey;
   }

   public final SpriteSheetIconReference getIcon() {
      return icon;
   }

   /**
    * Replaces the key after parsing, so later readers see the new key rather than the manifest
    * value.
    */
   public void changeNameKey(final String nameKey) {
      this.nameKey = nameKey;
   }

   /**
    * Replaces the icon reference after parsing; passing null clears it.
    */
   public void changeIcon(final SpriteSheetIconReference icon) {
      this.icon = icon;
   }

}
