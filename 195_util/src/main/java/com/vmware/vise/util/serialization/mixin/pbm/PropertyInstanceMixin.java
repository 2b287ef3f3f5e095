/*
 * Jackson mix-in that records the runtime class of the Object-typed value under "_type", so it
 * deserializes back to that concrete class.
 */
package com.vmware.vise.util.serialization.mixin.pbm;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

public abstract class PropertyInstanceMixin {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public Object value;

}
