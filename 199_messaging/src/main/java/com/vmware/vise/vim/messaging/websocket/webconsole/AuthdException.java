/*
 * Unchecked error that AuthdClient raises for protocol, TLS and socket failures; it keeps the
 * message in a public reason field, which toString prints.
 */
package com.vmware.vise.vim.messaging.websocket.webconsole;

/**
 * @see AuthdClient
 * @see Authd
 */
public class AuthdException extends RuntimeException {

   public String reason;

   public AuthdException(final String reason) {
      this(reason, null);
   }

   public AuthdException(final String reason, final Throwable t) {
      super(reason, t);
      this.reason = reason;
   }

   @Override
   public String toString() {
      return String.format("%s: %s", AuthdException.class.getSimpleName(), this.reason);
   }
}
