/*
 * A commons-pool factory that makes STS instances from one shared configuration and records each
 * one. Validation accepts only recorded instances, and destroying an instance removes it from the
 * record. Every access to the record is synchronized on the list.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;

import java.lang.invoke.MethodHandles;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;

public final class StsPoolableObjectFactory extends BasePoolableObjectFactory {
   private static final Log _logger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());
   
   private final SecurityTokenServiceConfig _config;
   /**
    * A record of every live instance this factory made; it is used as the test in validateObject.
    */
   private final List<SecurityTokenService> _createdObjects;
   
   public StsPoolableObjectFactory(SecurityTokenServiceConfig config) {
      _config = config;
      _createdObjects = new LinkedList<SecurityTokenService>();
   }
   
   @Override
   public Object makeObject() throws Exception {
      _logger.debug("Making an STS object");
      // Uses createSts, so it gets the same context class loader handling.
      SecurityTokenService sts = SsoUtilInternal.createSts(_config);
      // keep track of the created objects
      synchronized (_createdObjects) {
         _createdObjects.add(sts);
      }
      _logger.debug("Done making an STS object");
      return sts;
   }

   @Override
   public boolean validateObject(Object sts) {
      // only accept objects that were created by the factory
      synchronized (_createdObjects) {
         // List.contains compares with equals, so an object that did not come from makeObject, or
         // was already destroyed, is rejected.
         return _createdObjects.contains(sts);
      }
   }

   @Override
   public void destroyObject(Object sts) throws Exception {
      synchronized (_createdObjects) {
         // Only forgets the instance; nothing is closed or shut down here.
         _createdObjects.remove(sts);
      }
   }
}
