/*
 * Pool factory that builds STS objects from one shared configuration and records each one in a
 * list. validateObject accepts an object only while it is still recorded, and destroyObject
 * removes it, so a destroyed object fails validation afterwards. Every list access locks the list
 * itself, so the pool can call these methods from several threads.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceEx;

import java.lang.invoke.MethodHandles;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * A simple implementation of {@link org.apache.commons.pool.PoolableObjectFactory} using
 * {@link SecurityTokenServiceEx}.
 */
public final class StsPoolableObjectFactory extends BasePoolableObjectFactory {
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private final SecurityTokenServiceConfig _config;
   private final List<SecurityTokenServiceEx> _createdObjects;

   public StsPoolableObjectFactory(SecurityTokenServiceConfig config) {
      this._config = config;
      this._createdObjects = new LinkedList<SecurityTokenServiceEx>();
   }

   @Override
   public Object makeObject() throws Exception {
      _logger.debug("Making an STS object");
      SecurityTokenServiceEx object = SsoUtilInternal.createSts(this._config);
      // These strong references prevent garbage collection of the objects created by this method. Cleaning of this list
      // is needed.
      synchronized (this._createdObjects) {
         this._createdObjects.add(object);
      }
      _logger.debug("Done making an STS object");
      return object;
   }

   @Override
   public boolean validateObject(Object obj) {
      synchronized (this._createdObjects) {
         // Membership is checked with equals by scanning the whole list, so each validation costs
         // more as more objects stay recorded.
         return this._createdObjects.contains(obj);
      }
   }

   @Override
   public void destroyObject(Object obj) throws Exception {
      synchronized (this._createdObjects) {
         // Removing an object that was never recorded leaves the list unchanged and throws
         // nothing.
         this._createdObjects.remove(obj);
      }
   }
}
