package com.vmware.vise.util.session;

/**
 * Signals that this session is no longer valid, because it was invalidated,
 * remote logout happened or a session timeout occurred.
 */
public class SessionInvalidatedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SessionInvalidatedException(String msg) {
      super (msg);
   }

   /**
    * Keeps the underlying cause, so the original failure stays in the stack trace.
    */
   public SessionInvalidatedException(String msg, Throwable e) {
      super (msg, e);
   }
}
