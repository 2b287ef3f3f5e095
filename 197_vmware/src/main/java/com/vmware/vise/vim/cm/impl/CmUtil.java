package com.vmware.vise.vim.cm.impl;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.vim.cm.ComponentManagerConnectionException;

import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Helper class.
 *
 */
public class CmUtil {
   private static final Log _logger = LogFactory.getLog(CmUtil.class);

   /**
    * Rethrows the given exception in the form callers of the Component
    * Manager expect.
    *
    * @throws ComponentManagerFault
    *            if e, or the cause unwrapped from it, is a
    *            ComponentManagerFault or another checked exception, which is
    *            then wrapped in a ComponentManagerFault
    */
   public static void handleException(Exception e, URI cmUri)
                  throws ComponentManagerFault {
      //Unwrap the exception thrown from the future
      if ((e instanceof ExecutionException) ||
          (e instanceof InterruptedException)) {
         Throwable cause = e.getCause();
         // An Error or other non-Exception cause is wrapped so it can be rethrown below as an
         // unchecked exception; a null cause leaves the wrapper itself to be handled.
         if (cause != null && !(cause instanceof Exception)) {
            e = new RuntimeException("System error thrown.", cause);
         } else if (cause != null) {
            e = (Exception) cause;
         }
      }

      // Faults from the Component Manager pass through as is, without logging or wrapping.
      if (e instanceof ComponentManagerFault) {
         throw (ComponentManagerFault)e;
      }

      // 503: the Component Manager service is unavailable
      if ((e instanceof UnexpectedStatusCodeException) &&
            ((UnexpectedStatusCodeException)e).getStatusCode() == 503) {
         // Requires a non-null cmUri; the URI text fills the connection-error format.
         String errorMessage = String.format(
               ComponentManagerConnectionException.CONNECTION_ERROR,
               cmUri.toString());
         throw new ComponentManagerConnectionException(errorMessage);
      }

      // Checked before the final wrap, so unchecked exceptions, including wrapped Errors, reach
      // callers unchanged rather than as a ComponentManagerFault.
      if (e instanceof RuntimeException) {
         throw (RuntimeException)e;
      }

      _logger.error(
                "CM exception detected. Will wrap in a " +
                ComponentManagerFault.class.getSimpleName() +
                " and will throw that", e);
      // Only checked exceptions get here. Fault code 0 is used, and the original is kept as the
      // fault cause.
      ComponentManagerFault f = new ComponentManagerFault(0, e.getMessage());
      f.setFaultCause(e);
      throw f;
   }
}
