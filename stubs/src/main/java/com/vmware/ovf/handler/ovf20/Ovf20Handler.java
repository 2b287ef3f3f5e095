// Stand-in for the OVF library's handlers of OVF 2.x sections (namespace http://schemas.dmtf.org/ovf/envelope/2): the network section.
package com.vmware.ovf.handler.ovf20;

import com.vmware.ovf.handler.OvfSectionHandler;
import com.vmware.ovf.handler.ovf11.NetworkSectionElement;

import java.util.List;

public final class Ovf20Handler {

   public static final String NAMESPACE = "http://schemas.dmtf.org/ovf/envelope/2";

   private Ovf20Handler() {
   }

   public static List<OvfSectionHandler> getHandlers() {
      return List.of(new OvfSectionHandler(NAMESPACE, "NetworkSection", NetworkSectionElement::new));
   }
}
