/*
 * Jackson mix-in that writes the concrete class of the error field under "_type", so the exception
 * reads back as its subclass.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

public class OperationResultMixin {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public Exception error;

}
