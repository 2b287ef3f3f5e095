/*
 * Picks a transformer by target type from a static table filled once when the class loads. Boxed
 * and primitive types share one instance, and String has its own. A null target type, or one
 * missing from the table, returns the value unchanged. Otherwise the instance's two default flags
 * go to the chosen transformer.
 */
package com.vmware.vise.data.query.commands.impl;

import java.util.HashMap;
import java.util.Map;

public class PropertyValueHelper {
   private final boolean _useDefaultWhenNull;
   private final boolean _useDefaultWhenTypeMismatch;
   
   /**
    * This table is written only in the static block below.
    */
   private static final Map<Class<?>, Transformer> _transformers = new HashMap<>();
   
   static {
      _transformers.put(Byte.class, new ByteTransformer());
      _transformers.put(Short.class, new ShortTransformer());
      _transformers.put(Integer.class, new IntegerTransformer());
      _transformers.put(Long.class, new LongTransformer());
      _transformers.put(Float.class, new FloatTransformer());
      _transformers.put(Double.class, new DoubleTransformer());
      _transformers.put(Boolean.class, new BooleanTransformer());
      
      // Handle primitive data types.
      _transformers.put(byte.class, _transformers.get(Byte.class));
      _transformers.put(short.class, _transformers.get(Short.class));
      _transformers.put(int.class, _transformers.get(Integer.class));
      _transformers.put(long.class, _transformers.get(Long.class));
      _transformers.put(float.class, _transformers.get(Float.class));
      _transformers.put(double.class, _transformers.get(Double.class));
      _transformers.put(boolean.class, _transformers.get(Boolean.class));
      
      _transformers.put(String.class, new StringTransformer());
   }
   
   public PropertyValueHelper(boolean useDefaultWhenNull, boolean useDefaultWhenTypeMismatch) {
      _useDefaultWhenNull = useDefaultWhenNull;
      _useDefaultWhenTypeMismatch = useDefaultWhenTypeMismatch;
   }
   
   /**
    * For example, ("count", "42", int.class) returns the Integer 42, while a List target returns
    * "42" unchanged.
    */
   public Object getPropertyValue(String propertyName, Object propertyValue, Class<?> targetType) {
      if (targetType == null) {
         return propertyValue;
      }
      Transformer transformer = _transformers.get(targetType);
      if (transformer == null) {
         return propertyValue;
      } else {
         return transformer.value(propertyName, propertyValue, _useDefaultWhenNull, _useDefaultWhenTypeMismatch);
      }
   }
}
