package com.vmware.vise.data.adapters.core.translator;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Holds information about a definite relationship.
 *
 */
public class RelationshipInfo {
   private final String _name;
   private final String _sourceType;
   private final boolean _multiCardinality;
   private final Set<String> _inverseRelationships;

   public RelationshipInfo(String name, String sourceType, boolean multiCardinality,
         Set<String> inverseRelationships) {
      // Every relationship must have at least one inverse; translators depend on this when they
      // resolve forward relations through inverses.
      Validate.notEmpty(name, "Relationship name is required.");
      Validate.notEmpty(sourceType, "Relationship sourceType is required for " + name);
      Validate.notEmpty(inverseRelationships, "Relationship inverseRelationships is required for " + name);
      _name = name;
      _sourceType = sourceType;
      _multiCardinality = multiCardinality;
      // A read-only view; changes to the caller's set remain visible through it.
      _inverseRelationships = Collections.unmodifiableSet(inverseRelationships);
   }

   /**
    * @return the name of the relationship represented by an instance of {@code RelationshipInfo}
    */
   public String getName() {
      return _name;
   }

   /**
    * @return whether the relationship is to multiple resources
    */
   public boolean isMultiCardinality() {
      return _multiCardinality;
   }

   /**
    * @return the resource type of the relationship source
    */
   public String getSourceType() {
      return _sourceType;
   }

   /**
    * Retrieves the inverse relationships for the relationship described by this instance.
    */
   public Set<String> getInverseRelationships() {
      return _inverseRelationships;
   }

   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

}
