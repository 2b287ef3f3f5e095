package com.vmware.cis.data.internal.provider.property;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.PropertyProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * A method of a bean annotated with {@link PropertyProvider}: it computes a property from the
 * keys of the resources, either for a collection of keys at once (returning the values in the
 * order of the keys) or for one key.
 */
public final class PropertyProviderMethod {

   private final Object _bean;
   private final Method _method;
   private final String _propertyName;
   private final boolean _batch;

   private PropertyProviderMethod(Object bean, Method method, String propertyName) {
      _bean = bean;
      _method = method;
      _propertyName = propertyName;
      // A batch method takes the keys as one Collection; any other parameter type means one call
      // per key. The single parameter is checked before construction.
      _batch = Collection.class.isAssignableFrom(method.getParameterTypes()[0]);
   }

   /**
    * The property provider methods of a bean: its public methods annotated with
    * {@link PropertyProvider} that take the resource keys.
    */
   public static Collection<PropertyProviderMethod> forPropertyProvider(Object bean) {
      Validate.notNull(bean, "The property provider is required.");
      List<PropertyProviderMethod> methods = new ArrayList<>();
      for (Method method : bean.getClass().getMethods()) {
         PropertyProvider annotation = method.getAnnotation(PropertyProvider.class);
         // Derived providers, whose first parameter is annotated with Property, take other
         // properties rather than keys, so they are left out here.
         if (annotation == null || isDerived(method)) {
            continue;
         }
         // getMethods returns public methods only, inherited ones included. Each kept method must
         // take exactly one parameter and must not be static, because it is invoked on the bean.
         Validate.isTrue(method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers()),
               "A property provider method takes the resource keys only: %s", method);
         methods.add(new PropertyProviderMethod(bean, method, annotation.value()));
      }
      return methods;
   }

   /**
    * Whether the method computes a derived property: its parameters are other properties.
    */
   static boolean isDerived(Method method) {
      return method.getParameterCount() > 0
            && method.getParameters()[0].isAnnotationPresent(Property.class);
   }

   public String getPropertyName() {
      return _propertyName;
   }

   /**
    * The values of the property for the resources, in the order of the keys.
    */
   public List<Object> getPropertyValuesForKeys(Collection<?> keys) {
      List<Object> values = new ArrayList<>(keys.size());
      if (_batch) {
         // The keys are copied into a new list, so the provider always gets a List, whatever
         // Collection the caller passed.
         Object result = invoke(new ArrayList<Object>(keys));
         // A result that is neither a Collection nor an array adds no values. The size check below
         // then fails unless there were no keys.
         if (result instanceof Collection) {
            values.addAll((Collection<?>) result);
         } else if (result instanceof Object[]) {
            for (Object value : (Object[]) result) {
               values.add(value);
            }
         }
         // Values are matched to keys by position, so the counts must agree. For example, 3 keys
         // with 2 values throws IllegalStateException.
         Validate.validState(values.size() == keys.size(),
               "%s returned %d values for %d resources.", this, values.size(), keys.size());
      } else {
         for (Object key : keys) {
            values.add(invoke(key));
         }
      }
      return values;
   }

   private Object invoke(Object argument) {
      try {
         return _method.invoke(_bean, argument);
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         if (cause instanceof Error) {
            throw (Error) cause;
         }
         throw new IllegalStateException("Property provider failed: " + this, cause);
      } catch (IllegalAccessException e) {
         throw new IllegalStateException("Property provider cannot be called: " + this, e);
      }
   }

   @Override
   public String toString() {
      return _bean.getClass().getName() + "." + _method.getName() + " (" + _propertyName + ")";
   }
}
