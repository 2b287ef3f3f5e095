/*
 * Lists the kinds of VMkernel network adapter, each with a label, the VirtualNicManager NicType it
 * maps to, two gateway flags and optional extra NicTypes. Lombok's @Getter gives every field a
 * getter.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManager.NicType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@SuppressFBWarnings("EI_EXPOSE_REP")
@Getter
public enum VmknicType {
   VSAN("VSAN", VirtualNicManager.NicType.vsan, false, true),
   /**
    * NFS and ISCSI pass a null nicType, so code reading getNicType must handle null for these two.
    */
   NFS("NFS", null, false, true),
   /**
    * VMOTION is the only constant whose setNetStackGateway is true.
    */
   VMOTION("VMOTION", VirtualNicManager.NicType.vmotion, true, false),
   /**
    * REPLICATION is the only constant with additionalNicTypes; every other constant gets null
    * through the four-argument constructor.
    */
   REPLICATION(
         "REPLICATION",
         VirtualNicManager.NicType.vSphereReplication,
         false,
         new NicType[]{VirtualNicManager.NicType.vSphereReplicationNFC}, false),
   ISCSI("ISCSI", null, false, false),
   MGMT("MGMT", VirtualNicManager.NicType.management, false, false),
   VSAN_EXTERNAL("VSAN_EXTERNAL", VirtualNicManager.NicType.vsanExternal, false, true);

   private final String name;
   private final VirtualNicManager.NicType nicType;
   private final boolean setNetStackGateway;
   private final VirtualNicManager.NicType[] additionalNicTypes;
   private final boolean setDefaultGateway;

   VmknicType(String name, NicType nicType, boolean setNetStackGateway, boolean setDefaultGateway) {
      // Passes null for additionalNicTypes.
      this(name, nicType, setNetStackGateway, null, setDefaultGateway);
   }

   VmknicType(
         String name,
         NicType nicType,
         boolean setNetStackGateway,
         NicType[] additionalNicTypes,
         boolean setDefaultGateway) {
      this.name = name;
      this.nicType = nicType;
      this.setNetStackGateway = setNetStackGateway;
      this.additionalNicTypes = additionalNicTypes;
      this.setDefaultGateway = setDefaultGateway;
   }
}
