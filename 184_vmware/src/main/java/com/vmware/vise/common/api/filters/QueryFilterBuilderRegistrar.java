/*
 * Registers each given query filter builder with a registry when the registrar is constructed, and
 * unregisters the same builders when Spring destroys the bean, so the builders stay registered for
 * the bean's lifetime.
 */
package com.vmware.vise.common.api.filters;

import com.vmware.vise.util.ValidationUtil;

import java.util.Collection;
import java.util.Collections;

import org.springframework.beans.factory.DisposableBean;

/**
 * Registers QueryFilterBuilders
 * 
 */
public class QueryFilterBuilderRegistrar implements DisposableBean {
   private final QueryFilterRegistry _registry;
   private final Collection<QueryFilterBuilder> _builders;

   public QueryFilterBuilderRegistrar(QueryFilterRegistry registry, Collection<QueryFilterBuilder> builders) {

      ValidationUtil.paramsNotNull(registry, builders);
      _registry = registry;
      // A read-only view, not a copy, so destroy walks whatever the caller's collection holds at
      // that time.
      _builders = Collections.unmodifiableCollection(builders);
      // Runs only after both fields are assigned, since registration reads them.
      registerBuilders();
   }

   @Override
   public void destroy() {
      unregisterBuilders();
   }

   private void registerBuilders() {

      for (QueryFilterBuilder builder : _builders) {
         _registry.registerFilterBuilder(builder);
      }
   }

   private void unregisterBuilders() {

      for (QueryFilterBuilder builder : _builders) {
         _registry.unregisterFilterBuilder(builder);
      }
   }

}
