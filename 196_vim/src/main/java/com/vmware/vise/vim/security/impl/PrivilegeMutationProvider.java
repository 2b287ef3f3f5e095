/*
 * Exposes a refresh of the privilege cache as a validate mutation on a URI target.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.security.accesscontrol.PrivilegeCache;
import com.vmware.vise.vim.security.data.RefreshPrivilegeCacheSpec;

import java.net.URI;

/**
 * Implementation class for PrivilegeMutationProvider.
 */
public class PrivilegeMutationProvider implements MutationProvider {

   private final PrivilegeCache _cache;

   public PrivilegeMutationProvider(PrivilegeCache cache) {
      _cache = cache;
   }

   /**
    * Clears the whole cache on every call, whatever the object or spec, and returns a result that
    * holds only the entity, with no error set.
    */
   public ValidationResult validate(URI object,
         RefreshPrivilegeCacheSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = object;

      _cache.invalidate();

      return validationResult;
   }
}
