/*
 * Converts a filter's JSON value into a Java object by token shape: an object becomes an instance
 * of the binding class named by the enclosing filter's type, an array becomes a list of strings,
 * and anything else becomes its string form. Object values need the filter's type to be set before
 * the value is read, which with field-by-field binding means type must come earlier in the JSON.
 */
package com.vmware.vise.mvc.search.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Custom de-serializer that conditionally parses JSON of property value into Java Object.
 * The input JSON may have simple type value or, if object, the content may depend
 * in filter's target object type.
 */
class ValueDeserializer extends StdDeserializer<Object> {

   private static final long serialVersionUID = 1L;

   private static final Log _logger = LogFactory.getLog(ValueDeserializer.class);

   /**
    * Package root of the binding types that filter values are read into.
    */
   private static final String BINDING_PACKAGE_PREFIX = "com.vmware.vim.binding.";

   ValueDeserializer() {
      this(null);
   }

   ValueDeserializer(Class<?> vc) {
      super(vc);
   }

   @Override
   public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
         throws IOException, JsonProcessingException
   {
      // The parent of the current parsing context carries the FilterCriteria being filled, whose
      // type selects the target class for object values.
      FilterCriteria filterCriteria = (FilterCriteria) jsonParser.getParsingContext().getParent().getCurrentValue();
      if (jsonParser.isExpectedStartObjectToken()) {
         return parseObject(jsonParser, filterCriteria.type);
      } else if (jsonParser.isExpectedStartArrayToken()) {
         JsonNode nodes = (JsonNode)jsonParser.getCodec().readTree(jsonParser);
         List<String> values = new ArrayList<String>();
        // asText turns each element into text, so [1, true] yields ["1", "true"].
        for (JsonNode node : nodes) {
          values.add(node.asText());
        }
        return values;
      } else {
         return jsonParser.getValueAsString();
      }
   }

   private Object parseObject(JsonParser jsonParser, String className) throws IOException {
      try {
         // Only names under the binding package are loaded; a null or any other name takes the
         // same failure path as an unknown class.
         if (className == null || !className.startsWith(BINDING_PACKAGE_PREFIX)) {
            throw new ClassNotFoundException(className);
         }
         // Loaded without running static initializers.
         Class<?> clazz = Class.forName(className, false, ValueDeserializer.class.getClassLoader());
         Map<Class<?>, Class<?>> mixIns = new HashMap<Class<?>, Class<?>>();
         // The mixin makes ManagedObjectReference ignore unknown JSON fields instead of failing on
         // them.
         mixIns.put(ManagedObjectReference.class, ManagedObjectReferenceMixin.class);

         return new ObjectMapper().setMixIns(mixIns).readValue(jsonParser, clazz);
      } catch (ClassNotFoundException e) {
         _logger.error("Failed to find class for " + className, e);
         // Rethrown unchecked, so a bad or disallowed type aborts the deserialization rather than
         // yielding a null value.
         throw new RuntimeException(e);
      }
   }
}
