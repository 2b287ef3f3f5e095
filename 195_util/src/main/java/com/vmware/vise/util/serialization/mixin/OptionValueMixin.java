/*
 * Jackson mix-in that tags both the option object itself and its Object-typed value with a "_type"
 * class-name property, so each one restores to its runtime class.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

@JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
public abstract class OptionValueMixin {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public abstract Object getValue();
}
