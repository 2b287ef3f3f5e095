/*
 * Describes a precheck resource that also points at other resources through a target type and a
 * list of target ids. The constructor checks that the two agree, and equality and hashing use only
 * these two fields.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import java.util.List;
import java.util.Objects;

public class CompositePrecheckResource extends PrecheckResource {
   List<String> targetResourceIds;
   private TargetResourceType targetResourceType;

   public CompositePrecheckResource(String domainId, ResourceType resourceType, String resourceId, String name, TargetResourceType targetResourceType, List<String> targetResourceIds) {
      super(domainId, resourceType, resourceId, name);
      if (targetResourceType == null) {
         throw new RuntimeException("targetResourceType cannot be null");
      } else if ((targetResourceType == TargetResourceType.CLUSTER || targetResourceType == TargetResourceType.ESX || targetResourceType == TargetResourceType.DOMAIN) && (targetResourceIds == null || targetResourceIds.isEmpty())) {
         throw new RuntimeException("targetResourceId cannot be null or empty for targetResourceType: " + targetResourceType);
      } else {
         this.targetResourceType = targetResourceType;
         this.targetResourceIds = targetResourceIds;
      }
   }

   public List<String> getTargetResourceIds() {
      return this.targetResourceIds;
   }

   /**
    * Unlike the constructor, this setter does no check, so any list, including null, is stored as
    * given.
    */
   public void setTargetResourceIds(List<String> targetResourceId) {
      this.targetResourceIds = targetResourceId;
   }

   public TargetResourceType getTargetResourceType() {
      return this.targetResourceType;
   }

   public String toString() {
      return "CompositePrecheckResource{targetResourceIds=" + this.targetResourceIds + ", targetResourceType=" + this.targetResourceType + '}';
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         CompositePrecheckResource that = (CompositePrecheckResource)o;
         // The inherited domain, resource and name fields are not compared, so two resources with
         // the same targets are equal.
         return Objects.equals(this.targetResourceIds, that.targetResourceIds) && this.targetResourceType == that.targetResourceType;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Objects.hash(new Object[]{this.targetResourceIds, this.targetResourceType});
   }
}
