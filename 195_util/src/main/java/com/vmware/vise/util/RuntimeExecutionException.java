package com.vmware.vise.util;

/**
 * Unchecked exception carrying a message and a cause.
 */
public class RuntimeExecutionException extends RuntimeException {

     private static final long serialVersionUID = 1L;

/**
 * The message and cause are passed to RuntimeException unchanged.
 */
public RuntimeExecutionException(String message, Throwable cause) {
      super(message, cause);
   }
}
