// Stand-in for the framework's AMF messaging library class com.vmware.vise.messaging.amf.DataObjectProxy: the AMF proxy of the management server's data objects.
package com.vmware.vise.messaging.amf;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;

/**
 * Serializes a data object of the management server's binding over AMF through its properties,
 * leaving out the properties of the binding's own base class.
 */
public class DataObjectProxy extends BeanProxy {

   private static final long serialVersionUID = 1L;

   public DataObjectProxy() {
      this(null);
   }

   public DataObjectProxy(Object defaultInstance) {
      super(defaultInstance);
      stopClass = DynamicDataImpl.class;
   }
}
