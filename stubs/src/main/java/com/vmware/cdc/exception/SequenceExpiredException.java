// Stand-in for the change log client library's error: the sequence a client waits from is no longer kept.
package com.vmware.cdc.exception;

public class SequenceExpiredException extends Exception {

   private static final long serialVersionUID = 1L;

   public SequenceExpiredException(String message) {
      super(message);
   }
}
