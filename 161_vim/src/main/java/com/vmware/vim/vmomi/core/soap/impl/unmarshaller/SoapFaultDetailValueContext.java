package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The fault object inside a SOAP fault's detail element; its value is handed to the fault as the
 * detail.
 */
class SoapFaultDetailValueContext implements SoapFaultContext {
   private final QName _detailName;
   private final SoapFaultContext _fault;

   /**
    * detailName is the detail element's name, under which the value reaches the fault.
    */
   SoapFaultDetailValueContext(QName detailName, SoapFaultContext fault) {
      _detailName = detailName;
      _fault = fault;
   }

   @Override
   public SoapFaultContext getNestedContext(QName name, Map<QName, String> attrs)
         throws UnmarshallException {
      // The fault object is taken as a whole, so a nested element here is an error.
      throw new UnmarshallException("Unexpected element " + name + " in fault detail");
   }

   @Override
   public void setChildValue(QName name, Object value) {
      // the detail value is set as a whole
   }

   @Override
   public void setValue(Object value) throws UnmarshallException {
      // The value goes to the fault context, not to the detail field context that created this
      // one.
      _fault.setChildValue(_detailName, value);
   }
}
