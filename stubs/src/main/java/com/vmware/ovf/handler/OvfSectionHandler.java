// Stand-in for the OVF library's section handler: reads one kind of section (namespace and element name) of a descriptor.
package com.vmware.ovf.handler;

import java.util.function.Function;

import org.w3c.dom.Element;

public class OvfSectionHandler {

   private final String namespace;
   private final String name;
   private final Function<Element, Object> reader;

   public OvfSectionHandler(String namespace, String name, Function<Element, Object> reader) {
      this.namespace = namespace;
      this.name = name;
      this.reader = reader;
   }

   public boolean handles(Element section) {
      return namespace.equals(section.getNamespaceURI()) && name.equals(section.getLocalName());
   }

   public Object read(Element section) {
      return reader.apply(section);
   }
}
