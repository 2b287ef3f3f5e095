// Stand-in for the framework's AMF messaging library class com.vmware.vise.messaging.amf.BeanProxy: the Flex bean proxy its subclasses extend.
package com.vmware.vise.messaging.amf;

/**
 * Serializes a Java bean over AMF through its readable properties (Flex's bean proxy); subclasses
 * add, hide or translate properties.
 */
public class BeanProxy extends flex.messaging.io.BeanProxy {

   private static final long serialVersionUID = 1L;

   public BeanProxy() {
      super();
   }

   public BeanProxy(Object defaultInstance) {
      super(defaultInstance);
   }
}
