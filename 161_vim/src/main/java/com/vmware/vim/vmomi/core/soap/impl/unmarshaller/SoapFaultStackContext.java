/*
 * Root context of a SOAP fault parse. Each child element of the Fault gets a
 * SoapFaultFieldStackContext, which reports its value back through setChildValue; the faultstring,
 * faultcode and detail values are recorded there. The message is copied onto the fault at the
 * moment the detail arrives, so a faultstring that comes after the detail is not applied to the
 * exception. getFault is read only after the parse loop has ended.
 */
package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.NotSupportedVersionException;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * SOAP fault stack type, top of the stack. This stack accumulates 
 * fault code, message and an exception object.
 */
public class SoapFaultStackContext implements SoapFaultContext {
   protected Exception _exception;
   protected String _msg;
   protected String _code;
   
   /** 
    * {@inheritDoc}
    */
   @Override
   public SoapFaultContext getNestedContext(QName name, Map<QName, String> attrs) throws UnmarshallException {
      return new SoapFaultFieldStackContext(name, this);
   }

   /** 
    * {@inheritDoc}
    */
   @Override
   public void setChildValue(QName name, Object value) throws UnmarshallException {
      // Names are matched by local part only, so any namespace prefix is ignored; children with
      // other names are dropped silently.
      if (name.getLocalPart().equals("faultstring")) {
         _msg = (String)value;
      } else if (name.getLocalPart().equals("faultcode")) {
         _code = (String)value;
      } else if (name.getLocalPart().equals("detail")) {
         _exception = (Exception)value;

         // Only MethodFault and RuntimeFault accept the message; any other exception type in the
         // detail fails the whole fault parse.
         if (_exception instanceof MethodFault) {
            ((MethodFault)_exception).setMessage(_msg);
         } else if (_exception instanceof RuntimeFault) {
            ((RuntimeFault)_exception).setMessage(_msg);
         } else {
            throw new UnmarshallException(String.format("Unrecognized fault type '%1$s'", _exception.getClass().getName()));
         }
      }
   }
   
   /** 
    * {@inheritDoc}
    */
   @Override
   public void setValue(Object value) throws UnmarshallException {
      // The parser calls this only with non-blank text that sits directly inside the Fault
      // element, and such text is always an error.
      throw new UnmarshallException(String.format("SOAP fault contains illegal content: '%1$s'", value));
   }

   /**
    * Returns the unmarshalled fault, or a version exception for a version
    * mismatch fault code without details.
    */
   public Exception getFault() {
      // This applies only when no detail was parsed; a parsed detail wins over the fault code.
      if (_exception == null && "VersionMismatchFaultCode".equals(_code)) {
         return new NotSupportedVersionException(_msg);
      }
      return _exception;
   }

   /**
    * Returns the exception message  
    */
   public String getMessage() {
      return _msg;
   }
}
