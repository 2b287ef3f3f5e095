package com.vmware.vise.util.concurrent;

import java.util.concurrent.CancellationException;

/**
 * Indicates that some task could not be executed before some timeout.
 */
public class ExpirationException extends CancellationException {

   /**
    * Used by callers to show that the task did not run before its deadline. Because it is a
    * CancellationException, code that handles cancellation also catches it.
    */
   private static final long serialVersionUID = 1L;

}
