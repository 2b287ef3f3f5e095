/*
 * Value object naming the properties, resource models and object ids to fetch for one vcGuid. All
 * four fields are final, and equals and hashCode compare all of them, so specs with equal sets and
 * guid match as map keys.
 */
package com.vmware.vise.plugin.data.model;

import java.util.Objects;
import java.util.Set;

public class PropertyRetrievalSpec {

   public final Set<String> properties;
   public final Set<String> resourceModels;
   public final Set<String> objectIds;
   public final String vcGuid;

   /**
    * The sets are stored by reference, so later changes to the caller's sets change equals and
    * hashCode results.
    */
   public PropertyRetrievalSpec(
         Set<String> properties, Set<String> resourceModels, Set<String> objectId, String vcGuid) {
      this.resourceModels = resourceModels;
      this.properties = properties;
      this.objectIds = objectId;
      this.vcGuid = vcGuid;
   }

   @Override
   public String toString() {
      // All three sets must be non-null here, because String.join throws on a null collection; a
      // null vcGuid prints as null.
      return "ConditionPropertiesDataModel{" + "properties="
            + String.join(",", properties) + ", resourceModels="
            + String.join(",", resourceModels) + ", objectIds="
            + String.join(",", objectIds) + ", vcGuid='" + vcGuid + '\'' + '}';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PropertyRetrievalSpec)) {
         return false;
      }
      PropertyRetrievalSpec that = (PropertyRetrievalSpec) o;
      return Objects.equals(properties, that.properties)
            && Objects.equals(resourceModels, that.resourceModels)
            && Objects.equals(objectIds, that.objectIds)
            && Objects.equals(vcGuid, that.vcGuid);
   }

   @Override
   public int hashCode() {
      return Objects.hash(properties, resourceModels, objectIds, vcGuid);
   }

}
