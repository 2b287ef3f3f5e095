/*
 * Supplies a Spring AOP proxy with VAPI service stubs, asking the VapiConnectionManager to create
 * a stub of the configured class on each target lookup.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;

import org.apache.commons.lang3.Validate;
import org.springframework.aop.TargetSource;

/**
 * Target source which uses the VapiConnectionManager for obtaining the stub
 * Service.
 */
public class VapiServiceTargetSource implements TargetSource {

   private VapiConnectionManager _connectionManager;
   private Class<? extends Service> _targetClass;

   public VapiServiceTargetSource(final VapiConnectionManager connectionManager, final Class<? extends Service> targetClass) {
      Validate.notNull(connectionManager);
      Validate.notNull(targetClass);
      this._connectionManager = connectionManager;
      this._targetClass = targetClass;
   }

   /**
    * Returning false makes the proxy call getTarget for every invocation instead of caching one
    * stub, so each call gets a stub for the user current at that moment.
    */
   @Override
   public boolean isStatic() {
      return false;
   }

   @Override
   public Object getTarget()
         throws Exception {
      return _connectionManager.createServiceStub(_targetClass);
   }

   @Override
   public void releaseTarget(Object target)
         throws Exception {
   }

   @Override
   public Class<?> getTargetClass() {
      return _targetClass;
   }
}
