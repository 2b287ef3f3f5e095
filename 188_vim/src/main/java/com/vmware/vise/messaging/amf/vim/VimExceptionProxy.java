/*
 * Rewrites the error field of an OperationResult or ResultSet in place just before serialization,
 * then serializes the object through the base BeanProxy. convertToVimException unwraps an
 * InvocationTargetException and maps exceptions through MixedUtil.getVimException: for a
 * DataException its rootCause, for a CompositeException every part. Client communication
 * exceptions that get no mapping are wrapped in a plain MethodFault whose cause is the original.
 * The objects are modified, so the rewritten error stays on them after serialization.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vapi.client.exception.ClientException;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.vim.commons.MixedUtil;

import java.lang.reflect.InvocationTargetException;

/**
 * Proxy class used for unwraping vim Vmomi data exceptions
 */
public class VimExceptionProxy extends BeanProxy {

   final static long serialVersionUID = -1L;

   public VimExceptionProxy() {
      this(null);
   }

   public VimExceptionProxy(Throwable defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public Object getInstanceToSerialize(Object instance) {
      if (instance instanceof OperationResult) {
         preprocess((OperationResult) instance);
      } else if (instance instanceof ResultSet) {
         preprocess((ResultSet) instance);
      }
      return super.getInstanceToSerialize(instance);
   }

   private void preprocess(OperationResult op) {
      op.error = convertToVimException(op.error);
   }

   private void preprocess(ResultSet rs) {
      rs.error = convertToVimException(rs.error);
   }

   /**
    * Example: an InvocationTargetException around an UnexpectedStatusCodeException that MixedUtil
    * returns unchanged becomes a MethodFault with that exception as its cause, which
    * ThrowableProxy then reports with its status code.
    */
   private Exception convertToVimException(Exception inputException) {
      Exception e = unwrapInvocationTargetException(inputException);
      if (e instanceof DataException) {
         DataException de = (DataException) e;
         de.rootCause = MixedUtil.getVimException(de.rootCause);
         return de;
      } else if (e instanceof CompositeException) {
         CompositeException ce = (CompositeException) e;
         Exception[] faults = ce.getExceptions();
         if (faults != null) {
            for (int i = 0; i < faults.length; i++) {
               // Each mapped part is written back into the array returned by getExceptions.
               faults[i] = MixedUtil.getVimException(faults[i]);
            }
         }
         return ce;
      } else {
         Exception vimException = MixedUtil.getVimException(e);
         if (vimException != e) {
            return vimException;
         } else {
            if (isCommunicationException(e)) {
               return toMethodFault(e);
            }
         }
      }
      return e;
   }

   private boolean isCommunicationException(Exception e) {
      return (e instanceof ClientException
            || e instanceof com.vmware.vim.vmomi.client.exception.ClientException || e instanceof UnexpectedStatusCodeException);
   }

   /**
    * Copies the message and sets the original as the cause, the form that ThrowableProxy keeps as
    * a wrapper and reads status codes from.
    */
   private static MethodFault toMethodFault(Exception e) {
      if (e instanceof MethodFault) {
         assert false : "MethodFault passed in toMethodFault.";
         return (MethodFault) e;
      }
      MethodFault methodFault = new MethodFault();
      methodFault.setMessage(e.getMessage());
      methodFault.initCause(e);
      return methodFault;
   }

   private static Exception unwrapInvocationTargetException(Exception e) {
      if (e instanceof InvocationTargetException) {
         Throwable targetException = ((InvocationTargetException) e)
               .getTargetException();
         if (targetException instanceof Exception) {
            return (Exception) targetException;
         }

         // A target that is not an Exception, such as an Error, is wrapped so that the error field
         // can still hold it.
         return new Exception(targetException);
      }

      return e;
   }
}
