package com.vmware.cis.data.internal.provider.ext.predicate;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.model.PredicateProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Reads the predicate properties of query models: their static methods annotated with
 * {@link PredicateProperty}, each returning the filter of its property.
 */
public final class PredicatePropertyRepository {

   private PredicatePropertyRepository() {
   }

   /**
    * The predicate properties of one class.
    */
   public static List<PredicatePropertyDescriptor> collectPredicatePropertyDescriptors(
         Class<?> type) {
      List<PredicatePropertyDescriptor> descriptors = new ArrayList<>();
      // Public methods only, inherited ones included; their order is not fixed, so neither is the
      // order of the list.
      for (Method method : type.getMethods()) {
         PredicateProperty annotation = method.getAnnotation(PredicateProperty.class);
         if (annotation == null) {
            continue;
         }
         // The return type must be exactly Filter, not a subtype.
         Validate.isTrue(Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0
               && Filter.class.equals(method.getReturnType()),
               "A predicate property method is static, takes nothing and returns a Filter: %s",
               method);
         try {
            // Each method runs once, here, at collection time.
            Filter filter = (Filter) method.invoke(null);
            Validate.notNull(filter, "The predicate property %s has no filter.", annotation.value());
            descriptors.add(new PredicatePropertyDescriptor(annotation.value(), filter));
         } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read the predicate property " + method, e);
         }
      }
      return descriptors;
   }
}
