/*
 * Immutable holder of the filtering data for a remote plugin. It carries either a dynamic views
 * URI, a pair of availability and relevance conditions, or nothing at all. The constructor is
 * private and only the three factories call it, so a context never has both the URI and the
 * conditions set. Equality and hash code cover all three fields, so two contexts with the same
 * contents are interchangeable as map or set keys.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;

import java.util.Objects;

/**
 * DTO class to contain all required filtering related information.
 */
public class RemotePluginFilterContext {
   private final String dynamicViewsUri;
   private final FilteringConditions availabilityFilteringConditions;
   private final FilteringConditions relevanceFilteringConditions;

   /**
    * All three fields are null, so a reader finds neither a URI nor any conditions.
    */
   public static RemotePluginFilterContext createEmptyFilterContext() {
      return new RemotePluginFilterContext(null, null, null);
   }

   public static RemotePluginFilterContext createSpiFilterContext(final String dynamicViewsUri) {
      return new RemotePluginFilterContext(dynamicViewsUri, null, null);
   }

   /**
    * Neither condition is checked, so either may be passed as null.
    */
   public static RemotePluginFilterContext createConditionFilterContext(
         final FilteringConditions availabilityFilteringConditions,
         final FilteringConditions relevanceFilteringConditions) {
      return new RemotePluginFilterContext(null,
            availabilityFilteringConditions, relevanceFilteringConditions);
   }

   private RemotePluginFilterContext(
         final String dynamicViewsUri,
         final FilteringConditions availabilityFilteringConditions,
         final FilteringConditions relevanceFilteringConditions) {
      this.dynamicViewsUri = dynamicViewsUri;
      this.availabilityFilteringConditions = availabilityFilteringConditions;
      this.relevanceFilteringConditions = relevanceFilteringConditions;
   }

   public String getDynamicViewsUri() {
      return dynamicViewsUri;
   }

   public FilteringConditions getAvailabilityFilteringConditions() {
      return availabilityFilteringConditions;
   }

   public FilteringConditions getRelevanceFilteringConditions() {
      return relevanceFilteringConditions;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      final RemotePluginFilterContext that = (RemotePluginFilterContext) o;
      // Objects.equals treats two null fields as equal, so two empty contexts are equal.
      return Objects.equals(this.dynamicViewsUri, that.dynamicViewsUri) &&
            Objects.equals(this.availabilityFilteringConditions, that.availabilityFilteringConditions) &&
            Objects.equals(this.relevanceFilteringConditions, that.relevanceFilteringConditions);
   }

   @Override
   public int hashCode() {
      // Uses the same three fields as equals, keeping the equals/hashCode contract intact.
      return Objects.hash(
         this.dynamicViewsUri,
         this.availabilityFilteringConditions,
         this.relevanceFilteringConditions
      );
   }
}
