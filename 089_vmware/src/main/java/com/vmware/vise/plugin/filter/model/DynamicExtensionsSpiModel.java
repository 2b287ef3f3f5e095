/*
 * Holds, in final fields, the input to a remote dynamic-extension request. These are the URI to
 * resolve against the UI base, the plugin instance id used to find the instance and its session,
 * the prefix put before returned item ids, and the locale and object ids copied into the request
 * body.
 */
package com.vmware.vise.plugin.filter.model;

import java.util.List;
import java.util.Objects;

public class DynamicExtensionsSpiModel {
   public final String dynamicUri;
   public final String fullyQualifiedPluginInstanceId;
   public final String pluginNavigableExtensionIdsPrefix;
   public final String locale;
   public final List<String> objectIds;

   public DynamicExtensionsSpiModel(
         final String dynamicUri,
         final String fullyQualifiedPluginInstanceId,
         final String pluginNavigableExtensionIdsPrefix,
         final String locale,
         final List<String> objectIds) {

      this.dynamicUri = dynamicUri;
      this.fullyQualifiedPluginInstanceId = fullyQualifiedPluginInstanceId;
      this.pluginNavigableExtensionIdsPrefix = pluginNavigableExtensionIdsPrefix;
      this.locale = locale;
      this.objectIds = objectIds;
   }

   /**
    * All five fields are compared with null-safe Objects.equals, and hashCode hashes the same five
    * fields, so equal models always hash alike.
    */
   @Override
   public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      DynamicExtensionsSpiModel that = (DynamicExtensionsSpiModel) o;
      return Objects.equals(dynamicUri, that.dynamicUri) &&
                   Objects.equals(fullyQualifiedPluginInstanceId, that.fullyQualifiedPluginInstanceId) &&
                   Objects.equals(pluginNavigableExtensionIdsPrefix, that.pluginNavigableExtensionIdsPrefix) &&
                   Objects.equals(locale, that.locale) &&
                   Objects.equals(objectIds, that.objectIds);
   }

   @Override
   public int hashCode() {
      return Objects.hash(dynamicUri, fullyQualifiedPluginInstanceId, pluginNavigableExtensionIdsPrefix,
            locale, objectIds);
   }
}
