// Stand-in for the OVF library's handlers of the vendor extension sections (namespace http://www.vmware.com/schema/ovf): no caller reads one, so none is read.
package com.vmware.ovf.handler.vmw;

import com.vmware.ovf.handler.OvfSectionHandler;

import java.util.List;

public final class VmwHandler {

   private VmwHandler() {
   }

   public static List<OvfSectionHandler> getHandlers() {
      return List.of();
   }
}
