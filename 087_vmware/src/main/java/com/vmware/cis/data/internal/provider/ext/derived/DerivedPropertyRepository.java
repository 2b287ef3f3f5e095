package com.vmware.cis.data.internal.provider.ext.derived;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.PropertyProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * The derived properties of a set of classes: their static methods annotated with
 * {@link PropertyProvider} whose parameters are annotated with {@link Property}.
 */
public final class DerivedPropertyRepository {

   private final Map<String, DerivedPropertyDescriptor> _descriptorByProperty;

   public DerivedPropertyRepository(Collection<Class<?>> classes) {
      Validate.notNull(classes, "The classes are required.");
      Map<String, DerivedPropertyDescriptor> descriptors = new LinkedHashMap<>();
      for (Class<?> type : classes) {
         // getMethods returns public methods only, inherited ones included, in no fixed order.
         for (Method method : type.getMethods()) {
            PropertyProvider annotation = method.getAnnotation(PropertyProvider.class);
            // A method whose first parameter lacks Property is skipped without error; once the
            // first parameter has it, every parameter must.
            if (annotation == null || method.getParameterCount() == 0
                  || !method.getParameters()[0].isAnnotationPresent(Property.class)) {
               continue;
            }
            // Validate.isTrue throws IllegalArgumentException, which aborts the whole repository.
            Validate.isTrue(Modifier.isStatic(method.getModifiers()),
                  "A derived property method must be static: %s", method);
            for (java.lang.reflect.Parameter parameter : method.getParameters()) {
               Validate.isTrue(parameter.isAnnotationPresent(Property.class),
                     "Every parameter of a derived property method names a property: %s", method);
            }
            // A property name defined by two methods, in the same class or in different ones,
            // fails construction.
            DerivedPropertyDescriptor existing = descriptors.putIfAbsent(annotation.value(),
                  new DerivedPropertyDescriptor(annotation.value(), method));
            Validate.isTrue(existing == null, "Derived property defined twice: %s",
                  annotation.value());
         }
      }
      // Read-only view; it follows class order and then getMethods order, so the order within one
      // class is not fixed.
      _descriptorByProperty = Collections.unmodifiableMap(descriptors);
   }

   /**
    * The derived properties, by their names ({@code Model/property}).
    */
   public Map<String, DerivedPropertyDescriptor> getAllDerivedProperties() {
      return _descriptorByProperty;
   }
}
