package com.vmware.vise.mvc.serialize;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.vmware.vise.util.serialization.validation.ClassDeserializationValidator;

/**
 * Resolves the class name of a polymorphic value (a class name type id) only to a class that the
 * class deserialization validator permits; the validator comes from the application context
 * (the MVC message converter's Spring handler instantiator).
 */
public class ValidatedClassNameIdResolver extends ClassNameIdResolver {

   private static final long serialVersionUID = 1L;

   public ValidatedClassNameIdResolver(final ClassDeserializationValidator classDeserializationValidator) {
      super(TypeFactory.defaultInstance().constructType(Object.class), TypeFactory.defaultInstance(),
            new PolymorphicTypeValidator.Base() {
               @Override
               public Validity validateSubType(MapperConfig<?> config, JavaType baseType, JavaType subType) {
                  return classDeserializationValidator.validate(subType.getRawClass()) ? Validity.ALLOWED : Validity.DENIED;
               }
            });
   }
}
