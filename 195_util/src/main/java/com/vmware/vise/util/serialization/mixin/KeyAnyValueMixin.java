/*
 * Jackson mix-in that adds the concrete class name of the value under "_type", so the Object-typed
 * value deserializes back to its original type.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

public abstract class KeyAnyValueMixin  {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public abstract Object getValue();
}
