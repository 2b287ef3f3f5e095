/*
 * Gives Jackson a creator for Filter that binds the JSON fields "criteria" and "operator" to a
 * list of PropertyPredicate and a LogicalOperator.
 */
package com.vmware.vise.mvc.serialize.mixin;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;

import java.util.List;

/**
 * Mixin used to properly parse serialized Filter instance
 *
 */
public abstract class FilterMixin {

   @JsonCreator
   public FilterMixin(@JsonProperty("criteria") List<PropertyPredicate> aCriteria,
                      @JsonProperty("operator") LogicalOperator aOperator) {}
}
