package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * One open element of a SOAP fault.
 */
interface SoapFaultContext {
   /**
    * Unlike StackContext, these contexts have no close; values are passed up as soon as they are
    * set.
    */
   SoapFaultContext getNestedContext(QName name, Map<QName, String> attrs) throws UnmarshallException;

   void setChildValue(QName name, Object value) throws UnmarshallException;

   void setValue(Object value) throws UnmarshallException;
}
