/*
 * Unchecked exception that carries only a message, with no cause constructor.
 */
package com.vmware.vise.util.session;

public class SessionDataContainerMissingException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SessionDataContainerMissingException(String msg) {
      super (msg);
   }
}
