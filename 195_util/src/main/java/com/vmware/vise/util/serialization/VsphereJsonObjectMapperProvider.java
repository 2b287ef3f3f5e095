/*
 * Builds a fully configured JsonObjectMapper on each createJsonObjectMapper call from settings
 * fixed at construction: package prefixes for type information, a serializer factory, a naming
 * strategy, mix-ins, per-class serializers and a class validator. For bean types the validator
 * rejects, the deserializer is swapped for one that logs a warning and returns null, so those
 * types never become objects. ObjectSerializerTargetSource can use this provider to supply its
 * serializer.
 */
package com.vmware.vise.util.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;
import com.vmware.vise.util.serialization.validation.ClassDeserializationValidator;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VsphereJsonObjectMapperProvider implements JsonObjectMapperProvider {

   private static final Log _logger = LogFactory.getLog(VsphereJsonObjectMapperProvider.class);
   private final String[] _packageNames;
   private final Map<Class, JsonSerializer> _proxies;
   private final BeanSerializerFactory _serializerFactory;
   private final CustomNamingStrategy _propertyNamingStrategy;
   private final Map<Class<?>, Class<?>> _mixIns;
   private final ClassDeserializationValidator _classDeserializationValidator;

   /**
    * The shorter form has no per-class serializers, naming strategy or mix-ins; those arguments
    * are passed as null.
    */
   public VsphereJsonObjectMapperProvider(final String[] packageNames,
                                          final BeanSerializerFactory serializerFactory,
                                          final ClassDeserializationValidator classDeserializationValidator) {
      this(packageNames, null, serializerFactory, null, null, classDeserializationValidator);
   }

   public VsphereJsonObjectMapperProvider(final String[] packageNames,
                                          final Map<Class, JsonSerializer> proxies,
                                          final BeanSerializerFactory serializerFactory,
                                          final CustomNamingStrategy propertyNamingStrategy,
                                          final Map<Class<?>, Class<?>> mixIns,
                                          final ClassDeserializationValidator classDeserializationValidator) {
      _packageNames = packageNames;
      _proxies = proxies;
      _serializerFactory = serializerFactory;
      _propertyNamingStrategy = propertyNamingStrategy;
      _mixIns = mixIns;
      _classDeserializationValidator = classDeserializationValidator;
   }

   @Override
   public JsonObjectMapper createJsonObjectMapper() {
      // Each call builds a new mapper, but every mapper shares the same serializer factory, naming
      // strategy, mix-in map and validator objects.
      JsonObjectMapper jsonObjectMapper = new JsonObjectMapper(_packageNames);
      jsonObjectMapper.setSerializerFactory(_serializerFactory);
      jsonObjectMapper.setPropertyNamingStrategy(_propertyNamingStrategy);
      jsonObjectMapper.setMixIns(_mixIns);
      addCustomSerializers(jsonObjectMapper);
      addCustomModifiers(jsonObjectMapper);
      return jsonObjectMapper;
   }

   /**
    * Registers one module that maps each class in the proxies map to its serializer. A null or
    * empty map adds no module.
    */
   private void addCustomSerializers(final ObjectMapper objectMapper) {
      if (_proxies == null || _proxies.isEmpty()) {
         return;
      }

      SimpleModule module = new SimpleModule();
      for (Map.Entry<Class, JsonSerializer> entry : _proxies.entrySet()) {
         module.addSerializer(entry.getKey(), entry.getValue());
      }

      objectMapper.registerModules(module);
   }

   /**
    * This module is registered on every mapper, even when there is no validator.
    */
   private void addCustomModifiers(final ObjectMapper objectMapper) {
      SimpleModule module = new SimpleModule();
      // types that fail validation are deserialized to null
      module.setDeserializerModifier(new BeanDeserializerModifier() {
         @Override
         public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc,
                                                       JsonDeserializer<?> deserializer) {
            // Jackson calls this while it builds the deserializer for a bean type, so the
            // validator runs when that deserializer is built, not for every value.
            return validate(beanDesc) ? deserializer : new NullDeserializer<>(beanDesc);
         }
      });

      objectMapper.registerModule(module);
   }

   /**
    * A null validator accepts every class, which leaves every deserializer unchanged.
    */
   private boolean validate(BeanDescription beanDesc) {
      return _classDeserializationValidator == null || _classDeserializationValidator.validate(beanDesc.getBeanClass());
   }

   /**
    * Replaces the deserializer of a rejected bean type; it keeps the description only to name the
    * class in its warning.
    */
   static class NullDeserializer<T> extends JsonDeserializer<T> {

      private final BeanDescription _beanDescription;

      NullDeserializer(BeanDescription beanDesc) {
         this._beanDescription = beanDesc;
      }

      @Override
      public T deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException,
                                                                                                        JsonProcessingException {
         // A warning is logged for each value of the rejected type that is read, and that value
         // becomes null.
         _logger.warn(String.format("The type '%s' did not pass deserialization validation!",
                 _beanDescription.getBeanClass().getName()));
         return null;
      }
   }
}
