/*
 * Forwards every getLookupService call to the LsFactory given at construction and adds no caching
 * of its own, so the caller gets whatever that factory returns.
 */
package com.vmware.vise.vim.lookup.impl;

import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LsFactory;
import com.vmware.vise.vim.lookup.UserSpecificLsFactory;

public class UserSpecificLsFactoryImpl implements UserSpecificLsFactory {
   // Factory all calls are delegated to
   private LsFactory _lsFactory;

   public UserSpecificLsFactoryImpl(LsFactory lsFactory) {
      _lsFactory = lsFactory;
   }

   @Override
   public LookupService getLookupService() {
      return _lsFactory.getLookupService();
   }
}
