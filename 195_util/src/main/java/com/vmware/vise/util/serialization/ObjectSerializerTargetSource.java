/*
 * A Spring AOP target source that asks the provider for a JsonObjectMapper on the first getTarget
 * call and returns that same instance afterwards. releaseTarget drops it, so the next getTarget
 * builds a fresh mapper. isStatic returning true tells Spring the target does not change between
 * calls.
 */
package com.vmware.vise.util.serialization;

import org.springframework.aop.TargetSource;

/**
 * Target source that lazily creates and caches the serializer used for
 * serialization and deserialization of objects.
 */
public class ObjectSerializerTargetSource implements TargetSource {

   private final JsonObjectMapperProvider _jsonObjectMapperProvider;

   private volatile ObjectSerializer _target;

   public ObjectSerializerTargetSource(final JsonObjectMapperProvider jsonObjectMapperProvider) {
      _jsonObjectMapperProvider = jsonObjectMapperProvider;
   }

   @Override
   public Class<?> getTargetClass() {
      return ObjectSerializer.class;
   }

   @Override
   public boolean isStatic() {
      return true;
   }

   @Override
   public Object getTarget() throws Exception {
      if (_target == null) {
         _target = _jsonObjectMapperProvider.createJsonObjectMapper();
      }

      return _target;
   }

   @Override
   public void releaseTarget(Object o) throws Exception {
      _target = null;
   }
}
