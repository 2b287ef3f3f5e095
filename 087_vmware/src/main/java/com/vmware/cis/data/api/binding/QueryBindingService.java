package com.vmware.cis.data.api.binding;

import com.vmware.cis.data.internal.api.binding.QueryServiceBasedBindingProvider;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Fills {@link com.vmware.cis.data.model.QueryBinding} classes with the properties of the
 * resources they bind: {@code prepare(Type.class).fetch(key)}.
 */
public final class QueryBindingService {

   private final QueryServiceBasedBindingProvider _provider;

   public QueryBindingService(QueryServiceBasedBindingProvider provider) {
      // Checked here so that a missing provider fails when the service is built, not on the first
      // fetch.
      Validate.notNull(provider, "The binding provider is required.");
      _provider = provider;
   }

   public <T> Binding<T> prepare(Class<T> bindingClass) {
      return new Binding<>(_provider, bindingClass);
   }

   /**
    * A prepared binding.
    */
   public static final class Binding<T> {

      private final QueryServiceBasedBindingProvider _provider;
      private final Class<T> _bindingClass;
      /**
       * Null until opId is called. The null is passed to the provider as it is.
       */
      private String _opId;

      private Binding(QueryServiceBasedBindingProvider provider, Class<T> bindingClass) {
         _provider = provider;
         _bindingClass = bindingClass;
      }

      /**
       * Applies to every later fetch on this Binding, which is mutable. Prepare a new one for
       * another operation id.
       */
      public Binding<T> opId(String opId) {
         _opId = opId;
         return this;
      }

      /**
       * The bound resource with the given key, or {@code null} when there is none.
       */
      public T fetch(Object key) {
         Validate.notNull(key, "The key is required.");
         List<T> bound = _provider.fetch(_bindingClass, java.util.Collections.singletonList(key),
               _opId);
         // The provider leaves out keys without a resource, so an empty list means the key has
         // none.
         return bound.isEmpty() ? null : bound.get(0);
      }

      /**
       * The bound resources with the given keys, in their order; keys without a resource are
       * left out.
       */
      public List<T> fetch(Collection<?> keys) {
         Validate.notNull(keys, "The keys are required.");
         return _provider.fetch(_bindingClass, keys, _opId);
      }
   }
}
