// Stand-in for the OVF library's Envelope element: the sections read from a descriptor.
package com.vmware.ovf.ost;

import java.util.List;

public class EnvelopeElement {

   private final List<Object> sections;

   public EnvelopeElement(List<Object> sections) {
      this.sections = sections;
   }

   public List<Object> getSections() {
      return sections;
   }
}
