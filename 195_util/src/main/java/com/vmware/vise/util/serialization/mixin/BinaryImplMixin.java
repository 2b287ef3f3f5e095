/*
 * Jackson mix-in that maps a binary value to one "value" property, written from asArray and read
 * back through the byte-varargs constructor.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BinaryImplMixin {

   private static final String FIELD_NAME = "value";

   @JsonCreator
   public BinaryImplMixin(@JsonProperty(FIELD_NAME) byte... data) {
   }

   @JsonProperty(FIELD_NAME)
   public abstract byte[] asArray();
}
