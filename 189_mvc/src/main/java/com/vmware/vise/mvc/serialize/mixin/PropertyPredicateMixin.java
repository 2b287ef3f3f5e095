/*
 * Lets Jackson rebuild a PropertyPredicate from JSON by lending the annotations below to the
 * PropertyPredicate constructor with matching parameters.
 */
package com.vmware.vise.mvc.serialize.mixin;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.mvc.serialize.ValidatedClassNameIdResolver;

/**
 * Mixin used to properly parse serialized PropertyPredicate instance
 */
public class PropertyPredicateMixin {

   /**
    * Jackson reads only the annotations here, so this empty body never runs. The concrete class of
    * comparableValue comes from its "_type" property and is resolved through
    * ValidatedClassNameIdResolver.
    */
   @JsonCreator
   public PropertyPredicateMixin(
         @JsonProperty("property") String aProperty,
         @JsonProperty("arrayOperator") PropertyPredicate.ArrayOperator aArrayOperator,
         @JsonProperty("operator") PropertyPredicate.ComparisonOperator aOperator,
         @JsonProperty("comparableValue") @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type") @JsonTypeIdResolver(ValidatedClassNameIdResolver.class) Object aComparableValue,
         @JsonProperty("ignoreCase") boolean aIgnoreCase) {
   }
}
