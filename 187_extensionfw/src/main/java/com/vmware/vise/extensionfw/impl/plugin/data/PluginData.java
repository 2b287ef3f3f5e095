/*
 * Root of a deserialized plugin manifest, with the "requirements" key skipped. Jackson builds it
 * through the annotated constructor, which receives the "objects" and "configuration" sections,
 * and fills the remaining keys into fields. Before storing them, the constructor links each object
 * scope to its type and to the shared configuration, so the scopes are complete when callers read
 * them.
 */
package com.vmware.vise.extensionfw.impl.plugin.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.global.GlobalScope;
import com.vmware.vise.extensionfw.impl.plugin.data.object.ObjectScope;
import com.vmware.vise.extensionfw.impl.plugin.data.object.ObjectType;

import java.util.Map;

/**
 * Represents the plugin data provided in a plugin
 * manifest. This data is later transformed into the
 * extension registry model.
 */
@JsonIgnoreProperties("requirements")
public class PluginData {

   @JsonProperty("manifestVersion")
   public String manifestVersion;

   @JsonProperty("configuration")
   private PluginConfig configuration;

   @JsonProperty("global")
   public GlobalScope globalScope;

   @JsonProperty("objects")
   private Map<ObjectType, ObjectScope> objectScopes;

   @JsonProperty("definitions")
   public Definitions definitions;

   public final String getManifestVersion() {
      return manifestVersion;
   }

   public final PluginConfig getConfiguration() {
      return configuration;
   }

   public final GlobalScope getGlobalScope() {
      return globalScope;
   }

   public final Map<ObjectType, ObjectScope> getObjectScopes() {
      return objectScopes;
   }

   public final Definitions getDefinitions() {
      return definitions;
   }

   /**
    * Each scope gets its map key as its object type, because ObjectScope marks that field as
    * ignored by Jackson; for example, the entry under "HostSystem" gets HOSTSYSTEM.
    */
   @JsonCreator
   public PluginData(@JsonProperty("objects") Map<ObjectType, ObjectScope> objectScopes,
                     @JsonProperty("configuration") PluginConfig configuration) {
      // post-processing
      if (objectScopes != null) {
         for (Map.Entry<ObjectType, ObjectScope> entry : objectScopes
               .entrySet()) {
            ObjectType objectType = entry.getKey();
            ObjectScope objectScope = entry.getValue();
            // Null scopes are skipped and stay in the map as null. A missing configuration still
            // reaches setConfiguration, which checks it with ValidationUtil.paramsNotNull.
            if (objectScope != null) {
               objectScope.setObjectType(objectType);
               objectScope.setConfiguration(configuration);
            }
         }
      }
      this.objectScopes = objectScopes;
      this.configuration = configuration;
   }
}
