package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vise.vim.data.adapters.search.impl.Utils;

/**
 * Indicates a problem connecting with the query service of the peer VC
 * instance.
 */
public class PeerQueryServiceConnectionError  extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /**
    * The localized template is formatted with the VC instance name as its single argument.
    */
   private static final String CONNECTION_ERROR = Utils
         .getLocalizedString("error.queryService.peerConnectionError");

   /**
    * The VC instance uuid.
    */
   public String vcInstanceUuid;

   /**
    * The VC instance name.
    */
   public String vcInstanceName;

   /**
    * The system UUID of the inventory service binding to the given VC.
    */
   public String inventoryServiceUuid;

   /**
    * The URL of the inventory service binding to the given VC.
    */
   public String inventoryServiceUrl;

   public PeerQueryServiceConnectionError(String vcInstanceUuid, String vcInstanceName,
         String inventoryServiceUuid, String inventoryServiceUrl) {
      this.vcInstanceUuid = vcInstanceUuid;
      this.vcInstanceName = vcInstanceName;
      this.inventoryServiceUuid = inventoryServiceUuid;
      this.inventoryServiceUrl = inventoryServiceUrl;

      // The message includes only the instance name; the UUIDs and URL stay available through the
      // public fields.
      this.setMessage(String.format(CONNECTION_ERROR, vcInstanceName));
   }
}
