/*
 * A Spring Security authentication failure that carries a message and its cause, both handed
 * straight to AuthenticationException.
 */
package com.vmware.vise.security.spring;

import org.springframework.security.core.AuthenticationException;

public class DefaultAuthenticationException extends AuthenticationException {

   private static final long serialVersionUID = 1L;

   /**
    * @param msg
    * @param t
    */
   public DefaultAuthenticationException(String msg, Throwable t) {
      super(msg, t);
   }
}
