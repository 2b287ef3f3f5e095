/*
 * Jackson mix-in that records the runtime class of the Object-typed removeKey under "_type", so it
 * reads back as that class rather than a generic map.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

abstract public class DatastoreUpdateSpecMixin {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public Object removeKey;

}
