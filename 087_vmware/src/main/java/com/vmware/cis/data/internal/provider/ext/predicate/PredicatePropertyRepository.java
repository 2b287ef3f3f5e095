package com.vmware.cis.data.internal.provider.ext.predicate;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.model.PredicateProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * The predicate properties of a set of classes: their static methods annotated with
 * {@link PredicateProperty}, each returning the filter of its property.
 */
public final class PredicatePropertyRepository {

   private final Map<String, PredicatePropertyDescriptor> _descriptorByProperty;

   public PredicatePropertyRepository(Collection<Class<?>> classes) {
      Validate.notNull(classes, "The classes are required.");
      Map<String, PredicatePropertyDescriptor> descriptors = new LinkedHashMap<>();
      for (Class<?> type : classes) {
         for (PredicatePropertyDescriptor descriptor : collectPredicatePropertyDescriptors(type)) {
            Validate.isTrue(descriptors.putIfAbsent(descriptor.getName(), descriptor) == null,
                  "Predicate property defined twice: %s", descriptor.getName());
         }
      }
      _descriptorByProperty = Collections.unmodifiableMap(descriptors);
   }

   /**
    * The predicate properties of one class.
    */
   public static List<PredicatePropertyDescriptor> collectPredicatePropertyDescriptors(
         Class<?> type) {
      List<PredicatePropertyDescriptor> descriptors = new ArrayList<>();
      for (Method method : type.getMethods()) {
         PredicateProperty annotation = method.getAnnotation(PredicateProperty.class);
         if (annotation == null) {
            continue;
         }
         Validate.isTrue(Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0
               && Filter.class.equals(method.getReturnType()),
               "A predicate property method is static, takes nothing and returns a Filter: %s",
               method);
         try {
            Filter filter = (Filter) method.invoke(null);
            Validate.notNull(filter, "The predicate property %s has no filter.", annotation.value());
            descriptors.add(new PredicatePropertyDescriptor(annotation.value(), filter));
         } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read the predicate property " + method, e);
         }
      }
      return descriptors;
   }

   Map<String, PredicatePropertyDescriptor> getDescriptors() {
      return _descriptorByProperty;
   }
}
