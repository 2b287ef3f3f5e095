package com.vmware.vise.data.adapters.core.translator;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores data about CoreQS relationships required for effective translation of VISE QS constraints into CoreQS filters.
 *
 */
public final class RelationshipRegistry {
   private final Map<String, RelationshipInfo> _knownRelationships = new HashMap<>();

   /**
    * Duplicate names are rejected. After loading, every named inverse must itself be registered,
    * so lookups of inverses from registered entries never return null.
    */
   public RelationshipRegistry(Iterable<RelationshipInfo> relationInfos) {
      for (RelationshipInfo relationInfo : relationInfos) {
         add(relationInfo);
      }
      checkCompleteness();
   }

   /**
    * Gets the information about requested relationship.
    * @param name The name of the CoreQS relationship.
    * @return the information about the relationship
    */
   public RelationshipInfo getRelationship(String name) {
      // A null name is a lookup miss, not an error.
      if (name == null) {
         return null;
      }
      return _knownRelationships.get(name);
   }

   private void add(RelationshipInfo relationInfo) {
      // The put happens before the duplicate check, but the exception aborts construction, so the
      // replaced entry is never observed.
      RelationshipInfo existing = _knownRelationships.put(relationInfo.getName(), relationInfo);
      if (existing != null) {
         throw new IllegalArgumentException("Registry already contains information about the relation: "
               + relationInfo.getName());
      }
   }

   private void checkCompleteness() {
      for (RelationshipInfo relInfo : _knownRelationships.values()) {
         if (!_knownRelationships.keySet().containsAll(relInfo.getInverseRelationships())) {
            throw new IllegalStateException(String.format(
                  "%s completeness check failed: "
                        + "not all %s-s are present for the inverse relationships of %s.",
                  RelationshipRegistry.class.getSimpleName(),
                  RelationshipInfo.class.getSimpleName(),
                  relInfo.getName()));
         }
      }
   }
}
