package com.vmware.vise.util.serialization;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Json Object Mapper which includes type information in the serialized
 * object and is able to deserialize according to the type information
 * Type information is added for the classes that belong to some preconfigured
 * set of packages.
 */
public class JsonObjectMapper extends ObjectMapper implements ObjectSerializer {

   private static final long serialVersionUID = 1L;

   public final static String TYPE_PROPERTY_NAME = "_type";

   /**
    * With no packages, no class gets type info.
    */
   public JsonObjectMapper() {
      this(ArrayUtils.EMPTY_STRING_ARRAY);
   }

   public JsonObjectMapper(String[] packageNames) {
      // Qualifying values carry their class name in a "_type" property, e.g. {"_type":"com.x.Foo",
      // ...}. That property is then used to choose the class on read.
      TypeResolverBuilder<?> typeResolverBuilder =
            new CustomTypeResolverBuilder(ObjectMapper.DefaultTyping.NON_FINAL,
                  packageNames).init(JsonTypeInfo.Id.CLASS,
                        null).inclusion(JsonTypeInfo.As.PROPERTY)
                              .typeProperty(TYPE_PROPERTY_NAME);

      setDefaultTyping(typeResolverBuilder);
      // Unknown JSON properties are skipped instead of failing the read.
      configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      // Beans with no serializable properties are written as {} instead of failing.
      configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
   }

}
