/*
 * Maps each filter id to the builder object and annotated method that build that filter, filled by
 * scanning a builder's declared methods for the QueryFilter annotation. get looks up the id and
 * invokes that method by reflection with the caller's parameters, while register and unregister
 * add or drop ids. All three methods lock on the registry, so they share the map under one lock.
 */
package com.vmware.vise.common.api.filters.impl;

import com.vmware.cis.data.api.Filter;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.QueryFilterRegistry;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.common.api.filters.exceptions.DuplicatedFilterIdException;
import com.vmware.vise.common.api.filters.exceptions.QueryFilterNotFoundException;
import com.vmware.vise.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class used to register annotated filters through a QueryFilterBuilder interface
 */
public class QueryFilterRegistryImpl implements QueryFilterRegistry {

   private static final Log _logger = LogFactory.getLog(QueryFilterRegistryImpl.class);

   /**
    * Map of filterId to Pair<QueryFilterBuilder, Method>
    */
   private Map<String, Pair<QueryFilterBuilder, Method>> _builderMap = new HashMap<>();

   @Override
   public synchronized Filter get(String filterId, Object... parameters) {
      Pair<QueryFilterBuilder, Method> methodEntry = _builderMap.get(filterId);
      if (methodEntry == null) {
         throw new QueryFilterNotFoundException(filterId);
      }

      Method builderMethod = methodEntry.second;
      try {
         // The parameters array becomes the method's argument list, so its count and types must
         // match the method's signature.
         return (Filter) builderMethod.invoke(methodEntry.first, parameters);
      } catch (IllegalAccessException | InvocationTargetException e) {
         // Wrapped unchecked; an InvocationTargetException carries whatever the builder method
         // threw.
         _logger.error(e);
         throw new RuntimeException(e);
      }

   }

   @Override
   public synchronized void registerFilterBuilder(QueryFilterBuilder queryFilterBuilder) {
      Collection<String> duplicatedIds = new HashSet<>();
      Map<String, Pair<QueryFilterBuilder, Method>> updatedMap = new HashMap<>();
      // Only methods declared on the builder's own runtime class are scanned, not inherited ones.
      Method[] methods = queryFilterBuilder.getClass().getDeclaredMethods();
      for (Method method : methods) {
         QueryFilter queryFilterAnnotation = method.getAnnotation(QueryFilter.class);
         if (queryFilterAnnotation != null) {
            String filterId = queryFilterAnnotation.value();

            // An id is a duplicate if an earlier builder registered it or another method of this
            // builder already claimed it.
            if (_builderMap.containsKey(filterId) || updatedMap.containsKey(filterId)) {
               duplicatedIds.add(filterId);
            } else {
               Pair<QueryFilterBuilder, Method> methodEntry =
                  new Pair<QueryFilterBuilder, Method>(queryFilterBuilder, method);
               updatedMap.put(filterId, methodEntry);
            }
         }
      }

      // Registration is all or nothing: a builder with ids "a" and "b", where "b" is already
      // registered, adds neither, and the exception lists only "b".
      if (duplicatedIds.isEmpty()) {
         _builderMap.putAll(updatedMap);
      } else {
         String message = String.format("Duplicated filter ids found: %s", duplicatedIds);
         _logger.error(message);
         throw new DuplicatedFilterIdException(duplicatedIds);
      }
   }

   @Override
   public synchronized void unregisterFilterBuilder(QueryFilterBuilder queryFilterBuilder) {
      Method[] methods = queryFilterBuilder.getClass().getDeclaredMethods();
      for (Method method : methods) {
         QueryFilter queryFilterAnnotation = method.getAnnotation(QueryFilter.class);
         if (queryFilterAnnotation != null) {
            // Removing an id that is not present leaves the map unchanged.
            _builderMap.remove(queryFilterAnnotation.value());
         }
      }
   }
}
