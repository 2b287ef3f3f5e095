/*
 * Jackson mix-in for property metadata. defaultValue is written with its class name under "_type",
 * while allowedValue goes through AllowedValueSerializer. That serializer writes an object array
 * as a JSON array of elements, each serialized by the provider's default serializer for its own
 * runtime class, and it passes any other value straight to that default serializer.
 */
package com.vmware.vise.util.serialization.mixin.pbm;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;

public abstract class PropertyMetadataMixin {

   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   public Object defaultValue;

   @JsonSerialize(using = AllowedValueSerializer.class)
   public Object allowedValue;

   public static class AllowedValueSerializer extends JsonSerializer<Object> {
      @Override
      public void serialize(Object allowedValue, JsonGenerator jsonGenerator,
                    SerializerProvider serializerProvider)
               throws IOException, JsonProcessingException {

         // Any array of a reference type matches Object[] here. A primitive array such as int[]
         // does not, so it falls to the else branch.
         if (allowedValue instanceof Object[]) {
            jsonGenerator.writeStartArray();
            for (Object value : (Object[]) allowedValue) {
               // Each element is resolved by its own class, so an array holding 1 and "x" is
               // written as [1,"x"].
               serializerProvider.defaultSerializeValue(value, jsonGenerator);
            }
            jsonGenerator.writeEndArray();
         } else {
            serializerProvider.defaultSerializeValue(allowedValue, jsonGenerator);
         }
      }
   }
}
