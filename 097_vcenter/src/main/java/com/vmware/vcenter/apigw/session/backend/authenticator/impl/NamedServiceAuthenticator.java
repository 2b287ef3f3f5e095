package com.vmware.vcenter.apigw.session.backend.authenticator.impl;

import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;

/**
 * NamedServiceAuthenticator is a ServiceAuthenticator that generates
 * session names for the back-end sessions it handles.
 */
public abstract class NamedServiceAuthenticator
   implements ServiceAuthenticator {

   /**
    * Used to generate back-end session names.
    */
   @Nonnull
   private static final AtomicLong NAME_GENERATOR = new AtomicLong(0);

   /**
    * Generates a session name.
    *
    * @return The session name.
    */
   protected String generateSessionName() {
      // The counter is static, so names are unique across all authenticator instances in the JVM,
      // starting at apigw-be-session-1; incrementAndGet keeps them unique when sessions are
      // created concurrently.
      return "apigw-be-session-" + NAME_GENERATOR.incrementAndGet();
   }
}
