// Stand-in for the OVF library's NetworkSection element: the logical networks a package uses, by name.
package com.vmware.ovf.handler.ovf11;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NetworkSectionElement {

   private final List<NetworkElement> networks = new ArrayList<>();

   /** The section's Network children (ovf:name attribute). */
   public NetworkSectionElement(Element section) {
      for (Node n = section.getFirstChild(); n != null; n = n.getNextSibling()) {
         if (n instanceof Element && "Network".equals(n.getLocalName())) {
            networks.add(new NetworkElement(((Element) n).getAttributeNS(section.getNamespaceURI(), "name")));
         }
      }
   }

   public List<NetworkElement> getNetworks() {
      return networks;
   }

   public static class NetworkElement {
      private final String name;

      public NetworkElement(String name) {
         this.name = name;
      }

      public String getName() {
         return name;
      }
   }
}
