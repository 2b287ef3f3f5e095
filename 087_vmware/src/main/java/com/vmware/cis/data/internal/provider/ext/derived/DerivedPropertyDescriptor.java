package com.vmware.cis.data.internal.provider.ext.derived;

import com.vmware.cis.data.model.Property;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A derived property: a static method that computes the property from the values of other
 * properties of the same resource, its parameters annotated with {@link Property}.
 */
public final class DerivedPropertyDescriptor {

   private final String _name;
   private final Method _method;
   private final List<String> _sourceProperties;

   DerivedPropertyDescriptor(String name, Method method) {
      _name = name;
      _method = method;
      List<String> sources = new ArrayList<>(method.getParameterCount());
      for (java.lang.reflect.Parameter parameter : method.getParameters()) {
         // Parameter order sets argument order. A parameter without Property would make this throw
         // NullPointerException; the repository checks every parameter first.
         sources.add(parameter.getAnnotation(Property.class).value());
      }
      _sourceProperties = Collections.unmodifiableList(sources);
   }

   public String getName() {
      return _name;
   }

   public List<String> getSourceProperties() {
      return _sourceProperties;
   }

   /**
    * Computes the property from the values of its source properties.
    */
   public Object invokeDerivedPropertyMethod(Map<String, Object> sourcePropertyValues) {
      Object[] arguments = new Object[_sourceProperties.size()];
      for (int i = 0; i < arguments.length; i++) {
         // A source property missing from the map is passed as null; for a primitive parameter,
         // invoke then throws IllegalArgumentException.
         arguments[i] = sourcePropertyValues.get(_sourceProperties.get(i));
      }
      try {
         // The receiver is null because the method is static.
         return _method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
         // Runtime exceptions from the method are rethrown unwrapped; checked ones are wrapped
         // with the property name.
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         }
         throw new IllegalStateException("Derived property failed: " + _name, e.getCause());
      } catch (IllegalAccessException e) {
         throw new IllegalStateException("Derived property cannot be computed: " + _name, e);
      }
   }

   @Override
   public boolean equals(Object obj) {
      // The source list is left out of equality because it is derived from the method.
      return obj instanceof DerivedPropertyDescriptor
            && _name.equals(((DerivedPropertyDescriptor) obj)._name)
            && _method.equals(((DerivedPropertyDescriptor) obj)._method);
   }

   @Override
   public int hashCode() {
      return _name.hashCode() * 31 + _method.hashCode();
   }

   @Override
   public String toString() {
      return _name + " <- " + _sourceProperties + " (" + _method.getDeclaringClass().getName()
            + "." + _method.getName() + ")";
   }
}
