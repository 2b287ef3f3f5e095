// Stand-in for the OVF library's handlers of OVF 1.x sections (namespace http://schemas.dmtf.org/ovf/envelope/1): the network section.
package com.vmware.ovf.handler.ovf11;

import com.vmware.ovf.handler.OvfSectionHandler;

import java.util.List;

public final class Ovf11Handler {

   public static final String NAMESPACE = "http://schemas.dmtf.org/ovf/envelope/1";

   private Ovf11Handler() {
   }

   public static List<OvfSectionHandler> getHandlers() {
      return List.of(new OvfSectionHandler(NAMESPACE, "NetworkSection", NetworkSectionElement::new));
   }
}
