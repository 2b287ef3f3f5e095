package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A child of the SOAP fault element (faultcode, faultstring, detail...): its text goes to the
 * fault as it is read; the element inside detail is the fault object.
 */
class SoapFaultFieldStackContext implements SoapFaultContext {
   private final QName _name;
   private final SoapFaultContext _parent;

   SoapFaultFieldStackContext(QName name, SoapFaultContext parent) {
      _name = name;
      _parent = parent;
   }

   @Override
   public SoapFaultContext getNestedContext(QName name, Map<QName, String> attrs) {
      // An element inside detail is the fault object and reports to the fault itself. Deeper
      // elements of other fields report here and are dropped.
      if ("detail".equals(_name.getLocalPart())) {
         return new SoapFaultDetailValueContext(_name, _parent);
      }
      return new SoapFaultFieldStackContext(name, this);
   }

   @Override
   public void setChildValue(QName name, Object value) {
      // content below the known fields is not kept
   }

   @Override
   public void setValue(Object value) throws UnmarshallException {
      // Text reaches the fault under this element's name as soon as it is read.
      _parent.setChildValue(_name, value);
   }
}
