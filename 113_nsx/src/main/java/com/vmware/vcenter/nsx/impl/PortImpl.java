/*
 * Builds a PortModel for a NIC id by asking PortConnectionHelper for the card's current backing,
 * using that network id as both the port id and the network id, and always marking the port
 * enabled.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.vcenter.nsx.model.PortConnectionHelper;
import com.vmware.vcenter.nsx.model.PortModel;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;

public class PortImpl {
   private static final Logger logger = LoggerHelper.getLogger(PortImpl.class.getName());
   private PortConnectionHelper portConnectionHelper;

   @Autowired
   public void setPortConnectionHelper(PortConnectionHelper portConnectionHelper) {
      this.portConnectionHelper = portConnectionHelper;
   }

   public PortModel getPortForNIC(String nicId) {
      logger.debug("get port for nicId: {0}", new Object[]{nicId});

      try {
         String portId = this.portConnectionHelper.fetchBacking(nicId);
         PortModel port = new PortModel();
         port.setId(portId);
         port.setEnabled(true);
         port.setNetworkId(portId);
         return port;
      } catch (RuntimeException e) {
         // Only the message is logged, without the stack trace; the same exception is rethrown so
         // its vAPI error type reaches the caller.
         logger.error(e.getMessage(), new Object[0]);
         throw e;
      }
   }
}
