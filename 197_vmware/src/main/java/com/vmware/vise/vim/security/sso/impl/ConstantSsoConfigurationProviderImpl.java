package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vise.vim.security.sso.SsoConfigurationProvider;
import com.vmware.vise.vim.security.sso.exception.SsoServiceRuntimeException;

import org.apache.commons.lang.Validate;

/**
 * The SSO configuration provider implementation that returns configuration
 * values that are passed in constructor.
 */
public class ConstantSsoConfigurationProviderImpl implements SsoConfigurationProvider {
   /**
    * Fixed at construction and never changed, so refresh() has nothing to reload.
    */
   private final long _clockToleranceInSeconds;

   /**
    * Creates a new instance that will return the specified clock tolerance.
    *
    * @param clockToleranceInSeconds The number of seconds the value to be
    * returned by the clock tolerance getter. Must be >= 0.
    *
    * @throws IllegalArgumentException If clockToleranceInSeconds < 0.
    */
   public ConstantSsoConfigurationProviderImpl(long clockToleranceInSeconds) {
      // Zero is accepted. A negative value throws IllegalArgumentException before the field is
      // set, so the getter never returns a negative number.
      Validate.isTrue(clockToleranceInSeconds >= 0, "clockToleranceInSeconds must be >= 0: ", clockToleranceInSeconds);

      _clockToleranceInSeconds = clockToleranceInSeconds;
   }

   /**
    * Returns the value that was passed as the clockToleranceInSeconds
    * constructor argument.
    */
   @Override
   public long getClockToleranceInSeconds() throws SsoServiceRuntimeException {
      return _clockToleranceInSeconds;
   }

   /**
    * Nothing is cached here, so this is a no-op.
    */
   @Override
   public void refresh() {
      // no-op
   }
}
