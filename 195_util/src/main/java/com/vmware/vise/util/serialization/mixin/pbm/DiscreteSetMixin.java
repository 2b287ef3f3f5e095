/*
 * Jackson mix-in that tags the set object with its class name under "_type". For the values array,
 * the type tag applies to each element, so mixed element types survive a round trip.
 */
package com.vmware.vise.util.serialization.mixin.pbm;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

@JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
public abstract class DiscreteSetMixin {
   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public Object[] values;
}
