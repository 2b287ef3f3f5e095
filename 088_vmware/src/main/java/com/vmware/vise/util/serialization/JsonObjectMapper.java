package com.vmware.vise.util.serialization;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;

/**
 * Used for serialization/deserialization of Json data.
 * Provides some convenience methods to add info about the class type.<br>
 * (Note the Json serialized by this mapper should also be deserialized using
 * this mapper, and vice versa)
 */
public class JsonObjectMapper extends ObjectMapper {
   private static final long serialVersionUID = 1L;

   public static final String TYPE_PROPERTY_NAME = "_type";

   public JsonObjectMapper() {
      // Ignores no types.
      this(new String[] {});
   }


   /**
    * 
    * @param typesToIgnore - can provide the Strings for types that should be
    * ignored when serializing/deserializing
    */
   public JsonObjectMapper(String[] typesToIgnore) {
      super();

      // Include type information when serializing
      StdTypeResolverBuilder resolver =
            new CustomTypeResolverBuilder(DefaultTyping.NON_FINAL, typesToIgnore);

      // Class names go into a "_type" property on each object, so JSON written here only reads
      // back through a mapper with this same setup.
      resolver =
            resolver.init(JsonTypeInfo.Id.CLASS, null).inclusion(JsonTypeInfo.As.PROPERTY).typeProperty(
                  TYPE_PROPERTY_NAME);

      // NON_FINAL typing adds the type property only for non-final types; typesToIgnore goes to
      // the resolver builder.
      setDefaultTyping(resolver);

      // Do not fail if properties on the object are missing
      configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      // Don't fail on classes that do not have properties
      configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
   }

}
