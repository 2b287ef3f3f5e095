/*
 * Connects, disconnects and inspects a virtual machine's network card through the vCenter API,
 * naming the card by an id of the form "<VmUUID>.<NicIndex>". attach and detach both run
 * handleNicConnectionChange, which finds the VM by UUID and picks the card whose unit number is
 * the index plus 7. It then rewrites that card's backing, submits a reconfigure task and blocks
 * until the task ends. fetchBacking reads the same card and turns its backing into a vAPI network
 * id. Every path borrows a handle from the injected VimHandleFactory and closes it in a finally
 * block, and vCenter and task faults are translated into vAPI standard errors.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.InvalidElementConfiguration;
import com.vmware.vapi.std.errors.InvalidElementType;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.ResourceBusy;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.nsx.model.MessageKeys;
import com.vmware.vcenter.nsx.model.PortConnectionHelper;
import com.vmware.vcenter.nsx.util.ManagedObjectTypes;
import com.vmware.vcenter.nsx.util.VimHandleFactory;
import com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.util.IdUtils;
import com.vmware.vsphere.vcde.vspheremgmt.vim.VimStubFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("portConnectionHelper")
public class PortConnectionHelperImpl implements PortConnectionHelper {
   private static final Logger logger = LoggerHelper.getLogger(PortConnectionHelperImpl.class.getName());
   /**
    * Spring sets this through the setter below before any public method runs; each method borrows
    * its own handle from it and closes that handle itself.
    */
   private VimHandleFactory vimHandleFactory;
   private static final String NON_EXISTENT_NETWORK = "none";

   @Autowired
   @Qualifier("vimHandleFactory")
   public void setVimHandleFactory(VimHandleFactory vimHandleFactory) {
      this.vimHandleFactory = vimHandleFactory;
   }

   @Override
   public void attach(String portId, String nicId) {
      // The port id becomes the card's new backing; a null port id here would leave the card on
      // the "none" network, the same as detach.
      this.handleNicConnectionChange(portId, nicId);
   }

   @Override
   public void detach(String portId, String nicId) {
      // Only nicId matters: the null port id makes updateNicBacking put the card on the "none"
      // network and mark it disconnected now and at power-on.
      this.handleNicConnectionChange((String)null, nicId);
   }

   @Override
   public String fetchBacking(String nicId) {
      logger.debug("Fetch backing for nicId {0}", new Object[]{nicId});
      // splitNicId has already checked that the second token parses as an int, so the parseInt
      // below cannot throw.
      String[] nicIdTokens = this.splitNicId(nicId);
      String vmId = nicIdTokens[0];
      int nicIndex = Integer.parseInt(nicIdTokens[1]);
      // The handle is borrowed only after the id is validated, so a malformed id fails without
      // touching vCenter; the finally block below closes it and, if the body already failed,
      // attaches any close failure as a suppressed exception.
      VcVimHandle vcHandle = this.vimHandleFactory.borrow();
      Throwable primaryError = null;

      try {
         VirtualMachine vm = this.getVirtualMachine(vmId, vcHandle);
         // getNicSpec throws NotFound when no Ethernet card has the matching unit number.
         VirtualEthernetCard nic = this.getNicSpec(vm.getConfig(), nicIndex);
         VirtualDevice.BackingInfo backing = nic.getBacking();
         String portgroupMoId;
         URI portgroupUri;
         String portgroupId;
         // A distributed-port backing holds only a portgroup key, so the id is rebuilt from the
         // key, the distributed-portgroup type and the server GUID of the VM's own reference.
         if (backing instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo) {
            portgroupMoId = ((VirtualEthernetCard.DistributedVirtualPortBackingInfo)backing).getPort().getPortgroupKey();
            portgroupUri = IdUtils.getUri(ManagedObjectTypes.DISTRIBUTED_PORT_GROUP.toString(), portgroupMoId, vm._getRef().getServerGuid());
            portgroupId = IdUtils.toVapiId(portgroupUri);
            return portgroupId;
         }

         // A plain network backing skips this block and is handled after it; only opaque and
         // unknown backings enter here.
         if (!(backing instanceof VirtualEthernetCard.NetworkBackingInfo)) {
            if (backing instanceof VirtualEthernetCard.OpaqueNetworkBackingInfo) {
               VirtualEthernetCard.OpaqueNetworkBackingInfo opqNwBacking = (VirtualEthernetCard.OpaqueNetworkBackingInfo)backing;
               String opqNwType = opqNwBacking.getOpaqueNetworkType();
               String opqNwId = opqNwBacking.getOpaqueNetworkId();
               ManagedObjectReference[] vmNwMorefs;
               // The opaque backing carries only a type and an id, so the VM's attached networks
               // are scanned; only references of opaque-network type are looked up, and the first
               // whose summary matches both type and id is returned.
               int length = (vmNwMorefs = vm.getNetwork()).length;

               for(int i = 0; i < length; ++i) {
                  ManagedObjectReference vmNwMoRef = vmNwMorefs[i];
                  if (vmNwMoRef.getType().equals(ManagedObjectTypes.OPAQUE_NETWORK.toString())) {
                     // Each candidate costs one summary lookup over the same handle.
                     OpaqueNetwork.Summary vmOpNwSummary = NetworkBackingHelper.getOpaqueNetworkSummary(vcHandle, vmNwMoRef);
                     if (vmOpNwSummary.getOpaqueNetworkType().equals(opqNwType) && vmOpNwSummary.getOpaqueNetworkId().equals(opqNwId)) {
                        portgroupId = IdUtils.toVapiId(vmNwMoRef);
                        return portgroupId;
                     }
                  }
               }

               // No attached opaque network matched the card's type and id, so the card's backing
               // is reported as inconsistent with the VM's networks.
               throw (InvalidElementConfiguration)VapiErrorBuilder.build(InvalidElementConfiguration.class, 
            		   MessageKeys.opaque_network_not_found_for_backing,  new Object[]{nicId, vmId, opqNwType, opqNwId});
            } else {
            	logger.error("The network backing {0} for nic (nicId= {1}) is of Unknown type.", new Object[]{
                        backing.toString(), nicId });
               // Any backing class other than the three handled here is rejected with its string
               // form in the message.
               throw (InvalidElementType)VapiErrorBuilder.build(InvalidElementType.class, 
            		   MessageKeys.unknown_nic_backing_type, new Object[]{ nicId, backing.toString() });
            }
         }

         // A standard network backing already holds the network's managed object reference, which
         // converts directly.
         ManagedObjectReference networkMoref = ((VirtualEthernetCard.NetworkBackingInfo)backing).getNetwork();
         portgroupId = IdUtils.toVapiId(networkMoref);
         return portgroupId;
      } catch (Throwable error) {
         // The error is only recorded so the finally block can attach close failures to it; it is
         // rethrown unchanged, so vCenter faults leave this method untranslated.
         primaryError = error;
         throw error;
      } finally {
         if (vcHandle != null) {
            if (primaryError != null) {
               try {
                  vcHandle.close();
               } catch (Throwable closeError) {
                  primaryError.addSuppressed(closeError);
               }
            } else {
               vcHandle.close();
            }
         }

      }
   }

   /**
    * Splits on a literal dot and requires exactly two tokens with an integer second token.
    * Example: "vm1.2" gives ["vm1","2"]; "a.b.2" has three tokens and "vm1.x" fails parseInt, and
    * both raise the same InvalidArgument naming the expected format. "vm1.-1" passes here and
    * later looks for unit number 6.
    */
   private String[] splitNicId(String nicId) {
      String[] nicIdTokens = nicId.split("\\.");
      if (nicIdTokens.length != 2) {
         logger.error("nicId {0} not in correct format", new Object[]{nicId});
         throw (new VapiErrorBuilder(InvalidArgument.class)).append(MessageKeys.invalid_argument_format,
        		 new Object[]{ "nicId", "<VmUUID>.<NicIndex>" }).build();
      } else {     
    	  try {
    	         Integer.parseInt(nicIdTokens[1]);
    	         return nicIdTokens;
    	      } catch (NumberFormatException e) {
    	         logger.debug("nicId {0} not in correct format. Nic index not an integer.", new Object[]{nicId});
    	         throw (new VapiErrorBuilder(InvalidArgument.class)).append(MessageKeys.invalid_argument_format,
    	        		 new Object[]{ "nicId", "<VmUUID>.<NicIndex>" }).build();
    	      }
      }
   }

   /**
    * Order matters: the port id is converted first, then the nic id is checked, and only then is a
    * handle borrowed. The VM is found, the edit spec built, the reconfigure submitted and its task
    * awaited. The catches below map each fault to a vAPI error.
    */
   private void handleNicConnectionChange(String portId, String nicId) {
      try {
         ManagedObjectReference portMoref = null;
         if (portId != null) {
            // convertToMoref raises InvalidArgument for a malformed port id before any vCenter
            // call is made.
            portMoref = this.convertToMoref(portId);
         }

         String[] nicIdTokens = this.splitNicId(nicId);
         String vmId = nicIdTokens[0];
         int nicIndex = Integer.parseInt(nicIdTokens[1]);
         VcVimHandle vcHandle = this.vimHandleFactory.borrow();
         Throwable primaryError = null;

         try {
            VirtualMachine vm = this.getVirtualMachine(vmId, vcHandle);
            // Building the spec may borrow a second handle inside updateNicBacking while this one
            // is still open.
            ConfigSpec configSpec = this.createNicChangeConfigSpec(vm, nicIndex, portMoref);
            ManagedObjectReference taskMoRef = vm.reconfigure(configSpec);
            // get() on the monitored task blocks with no timeout until vCenter finishes the
            // reconfigure.
            Future task = vcHandle.monitorTask(taskMoRef);

            Object resultObj;
            try {
               resultObj = task.get();
            } catch (ExecutionException executionEx) {
               Throwable causalEx;
               logger.debug(executionEx, "handleNicConnectionChange: Error in task execution. ", new Object[0]);
               // An ExecutionException with no cause becomes a generic Error carrying its text.
               // With a cause, the cause is rethrown as a RuntimeException, wrapping checked
               // faults, so the RuntimeException catch below can inspect it.
               if ((causalEx = executionEx.getCause()) == null) {
            	   logger.error(
        				   (new StringBuilder(
        	                      "handleNicConnectionChange: Unable to change nic connection, failed to reconfigure VM."))
        	           .append(executionEx.toString()).toString(), new Object[0]);
                  throw (new VapiErrorBuilder(com.vmware.vapi.std.errors.Error.class)).append(MessageKeys.unexpected_error,
                		  new Object[]{ new StringBuilder("Unable to change nic connection, failed to reconfigure VM.")
                          .append(executionEx.toString()).toString() }).build();
               }

               throw causalEx instanceof RuntimeException ? (RuntimeException)causalEx : new RuntimeException(causalEx);
            }

            logger.debug("handleNicConnectionChange: vm reconfigure task successful.{0}", new Object[]{resultObj != null ? resultObj : ""});
         } catch (Throwable error) {
            // Recorded only so a failing close is added as suppressed to this error instead of
            // replacing it.
            primaryError = error;
            throw error;
         } finally {
            if (vcHandle != null) {
               if (primaryError != null) {
                  try {
                     vcHandle.close();
                  } catch (Throwable closeError) {
                     primaryError.addSuppressed(closeError);
                  }
               } else {
                  vcHandle.close();
               }
            }

         }

      } catch (ManagedObjectNotFound objNotFoundFault) {
         // Raised when vCenter cannot resolve a reference; mapped to NotFound with the object's
         // type and string form.
         logger.error(objNotFoundFault, "handleNicConnectionChange: VC Object not found, Object={0}", 
        		 new Object[]{objNotFoundFault.getObj().toString()});
         throw (new VapiErrorBuilder(NotFound.class)).append(MessageKeys.object_not_found,
        		 new Object[]{ objNotFoundFault.getObj().getType(), objNotFoundFault.getObj().toString() }).build();
      } catch (TaskInProgress | ConcurrentAccess busyFault) {
         // Both faults mean the VM is busy or changed concurrently. The change version set in
         // createNicChangeConfigSpec lets vCenter reject an edit made against a stale
         // configuration with a concurrent-access fault.
         logger.error(busyFault, "handleNicConnectionChange: Concurrent access to vm in VC or another task is still in progress on this VM in VC: {0}.", 
        		 new Object[]{busyFault.toString()});
         throw (new VapiErrorBuilder(ResourceBusy.class)).append(MessageKeys.resource_busy, 
        		 new Object[]{ busyFault.toString() }).build();
      } catch (VmConfigFault configErr) {
         // The VM rejected the device edit itself; reported as InvalidElementConfiguration.
         logger.error(configErr, "handleNicConnectionChange: VM configuration spec is invalid in VC : {0}.", 
        		 new Object[]{configErr.toString()});
         throw (new VapiErrorBuilder(InvalidElementConfiguration.class)).append(MessageKeys.vm_config_fault, 
        		 new Object[]{configErr.toString()}).build();
      } catch (InvalidState invStateEx) {
         // The VM's current state forbids the reconfigure; reported as NotAllowedInCurrentState.
         logger.error(invStateEx, "handleNicConnectionChange: VM state does not allow this operation: {0}.", 
        		 new Object[]{invStateEx.toString()});
         throw (new VapiErrorBuilder(NotAllowedInCurrentState.class)).append(MessageKeys.invalid_config_change_for_current_state, 
        		 new Object[]{invStateEx.toString()}).build();
      } catch (com.vmware.vapi.std.errors.Error vapiError) {
         // vAPI errors already built by the helpers, such as NotFound or InvalidArgument, pass
         // through as they are instead of being rewrapped by the later catches.
         throw vapiError;
      } catch (RuntimeException rtEx) {
         Throwable causalEx;
         // With no cause there is nothing to classify, so a generic Error is thrown;
         // handleException always throws, so control never continues past this branch.
         if ((causalEx = rtEx.getCause()) == null) {
            logger.error(rtEx, "Unexpected runtime error. {0}", new Object[]{rtEx.toString()});
            this.handleException(rtEx);
         } else {
            // Faults from the task reach here wrapped as the cause of a RuntimeException, so they
            // get the same mappings as the directly caught faults above.
            if (causalEx instanceof ConcurrentAccess) {
               ConcurrentAccess busyEx = (ConcurrentAccess)causalEx;
               logger.error(busyEx, "handleNicConnectionChange: Concurrent access to vm in VC. {0}", 
            		   new Object[]{busyEx.toString()});
               throw (new VapiErrorBuilder(ResourceBusy.class)).append(MessageKeys.resource_busy, 
            		   new Object[]{busyEx.toString()}).build();
            }

            if (causalEx instanceof TaskInProgress) {
               TaskInProgress busyEx = (TaskInProgress)causalEx;
               logger.error(busyEx, "handleNicConnectionChange: Another task is still in progress on this VM in VC: {0}.", 
            		   new Object[]{busyEx.toString()});
               throw (new VapiErrorBuilder(ResourceBusy.class)).append(MessageKeys.resource_busy, 
            		   new Object[]{busyEx.toString()}).build();
            }

            if (causalEx instanceof VmConfigFault) {
               VmConfigFault vcf = (VmConfigFault)causalEx;
               logger.error(vcf, "handleNicConnectionChange: VM configuration spec is invalid in VC : {0}.", 
            		   new Object[]{vcf.toString()});
               throw (new VapiErrorBuilder(InvalidElementConfiguration.class)).append(MessageKeys.vm_config_fault, 
            		   new Object[]{vcf.toString()}).build();
            }

            if (causalEx instanceof InvalidState) {
               InvalidState is = (InvalidState)causalEx;
               logger.error(is, "handleNicConnectionChange: VM state does not allow this operation: {0}.", 
            		   new Object[]{is.toString()});
               throw (new VapiErrorBuilder(NotAllowedInCurrentState.class)).append(MessageKeys.invalid_config_change_for_current_state, 
            		   new Object[]{is.toString()}).build();
            }
         }

         // Any other cause is reported as a generic unexpected error.
         logger.error(rtEx, "Unexpected runtime error. {0}", new Object[]{rtEx.toString()});
         this.handleException(rtEx);
      } catch (Exception ex) {
         // Remaining checked exceptions become the same generic Error.
         logger.error(ex, "Unexpected error.{0}", new Object[]{ex.toString()});
         this.handleException(ex);
      }

   }

   /**
    * Maps a parse failure in IdUtils to an InvalidArgument that shows the expected port id format.
    */
   private ManagedObjectReference convertToMoref(String portId) {
      try {
         return IdUtils.getMoRef(portId);
      }
      catch (IllegalArgumentException e) {
         throw (new VapiErrorBuilder(InvalidArgument.class)).append(MessageKeys.invalid_argument_format,
                 new Object[]{ "portId", "urn:vmomi:<NetworkType>:<moid>:<serverUuid>" }).build();
      }
   }

   /**
    * Never returns normally: it always throws a generic vAPI Error with the exception as the
    * message argument, so callers can treat a call to it as the end of their path.
    */
   private void handleException(Exception ex) {
      throw (new VapiErrorBuilder(com.vmware.vapi.std.errors.Error.class)).append(MessageKeys.unexpected_error, 
    		  new Object[]{ ex }).build();
   }

   /**
    * findByUuid with a null datacenter searches the whole inventory; the two true flags restrict
    * the search to virtual machines and match vmId as the instance UUID. A miss returns null and
    * becomes NotFound.
    */
   private VirtualMachine getVirtualMachine(String vmId, VcVimHandle vcHandle) {
      VimStubFactory vim = vcHandle.getSvc().getStubFactory();
      SearchIndex searchIndex = (SearchIndex)vim.createStub(SearchIndex.class, vcHandle.getSvc().getServiceInstanceContent().getSearchIndex());
      ManagedObjectReference vmMoref = searchIndex.findByUuid((ManagedObjectReference)null, vmId, true, true);
      if (vmMoref == null) {
         logger.debug("Could not find VM by its UUID {0}", new Object[]{vmId});
         throw (new VapiErrorBuilder(NotFound.class)).append(MessageKeys.vm_not_found, new Object[]{ vmId }).build();
      } else {
         VirtualMachine vm = (VirtualMachine)vim.createStub(VirtualMachine.class, vmMoref);
         return vm;
      }
   }

   /**
    * The card object read from the VM's current config is edited in place and sent back as the
    * device of a single edit spec.
    */
   private ConfigSpec createNicChangeConfigSpec(VirtualMachine vm, int nicIndex, ManagedObjectReference portMoref) {
      List<VirtualDeviceSpec> nicChangeSpecs = new ArrayList();
      ConfigInfo currentVmConfig = vm.getConfig();
      VirtualEthernetCard nic = this.getNicSpec(currentVmConfig, nicIndex);
      this.updateNicBacking(nic, portMoref);
      VirtualDeviceSpec nicConfigSpec = new VirtualDeviceSpecImpl();
      nicConfigSpec.setOperation(VirtualDeviceSpec.Operation.edit);
      nicConfigSpec.setDevice(nic);
      nicChangeSpecs.add(nicConfigSpec);
      ConfigSpec configSpec = new ConfigSpecImpl();
      configSpec.setDeviceChange((VirtualDeviceSpec[])nicChangeSpecs.toArray(new VirtualDeviceSpec[0]));
      // Carrying the version read here makes vCenter reject the reconfigure if the VM's
      // configuration changed between this read and the task.
      String changeVersion = currentVmConfig.getChangeVersion();
      configSpec.setChangeVersion(changeVersion);
      return configSpec;
   }

   /**
    * A null reference selects the "none" network. A distributed-portgroup reference gets a
    * distributed-port backing built from its switch UUID and portgroup key. Any other type is read
    * as a Network and bound by name.
    */
   private void updateNicBacking(VirtualEthernetCard nic, ManagedObjectReference portGroupMoref) {
      if (portGroupMoref == null) {
         this.connectToNoneNetwork(nic);
         logger.debug("Connect to None network", new Object[0]);
      } else {
         try {
            // A separate handle is borrowed here even when the caller still holds one, and it is
            // closed in the finally block below.
            VcVimHandle vcHandle = this.vimHandleFactory.borrow();
            Throwable primaryError = null;

            try {
               if (ManagedObjectTypes.DISTRIBUTED_PORT_GROUP.toString().equals(portGroupMoref.getType())) {
                  DistributedVirtualPortgroup dvPg = (DistributedVirtualPortgroup)vcHandle.getSvc().getStubFactory().createStub(DistributedVirtualPortgroup.class, portGroupMoref);
                  logger.debug("Connect to DVPG {0}", new Object[]{dvPg.getName()});
                  DistributedVirtualSwitch dvSwitch = this.getDvs(vcHandle, dvPg);
                  VirtualEthernetCard.DistributedVirtualPortBackingInfo backingInfo = new VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
                  backingInfo.setPort(new PortConnectionImpl());
                  // The port connection needs both the owning switch's UUID and the portgroup key;
                  // the switch is reached through the portgroup's config.
                  backingInfo.getPort().setSwitchUuid(dvSwitch.getUuid());
                  backingInfo.getPort().setPortgroupKey(dvPg.getKey());
                  nic.setBacking(backingInfo);
               } else {
                  Network network = (Network)vcHandle.getSvc().getStubFactory().createStub(Network.class, portGroupMoref);
                  String networkName = network.getName();
                  logger.debug("Connect to PG {0}", new Object[]{networkName});
                  VirtualEthernetCard.NetworkBackingInfo backingInfo = new VirtualEthernetCardImpl.NetworkBackingInfoImpl();
                  backingInfo.setDeviceName(networkName);
                  nic.setBacking(backingInfo);
               }

               // Both backing kinds leave the card connected now and at next power-on, the reverse
               // of connectToNoneNetwork.
               nic.getConnectable().setConnected(true);
               nic.getConnectable().setStartConnected(true);
            } catch (Throwable error) {
               primaryError = error;
               throw error;
            } finally {
               if (vcHandle != null) {
                  if (primaryError != null) {
                     try {
                        vcHandle.close();
                     } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                     }
                  } else {
                     vcHandle.close();
                  }
               }

            }
         } catch (ManagedObjectNotFound notFound) {
            // A stale or wrong port reference surfaces as NotFound with the reference's type and
            // value; handleNicConnectionChange passes this vAPI error through unchanged.
            logger.debug(notFound, "Could not find Network of type {0}, id {1}", new Object[]{portGroupMoref.getType(), portGroupMoref.getValue()});
            throw (new VapiErrorBuilder(NotFound.class)).append(MessageKeys.object_not_found,
            		new Object[]{portGroupMoref.getType(), portGroupMoref.getValue() }).build();
         }

      }
   }

   private DistributedVirtualSwitch getDvs(VcVimHandle vcHandle, DistributedVirtualPortgroup dvPg) {
      return (DistributedVirtualSwitch)vcHandle.getSvc().getStubFactory().createStub(DistributedVirtualSwitch.class, dvPg.getConfig().getDistributedVirtualSwitch());
   }

   /**
    * Replaces the backing with a network named "none" and clears both connection flags, so the
    * card stays detached after a power cycle.
    */
   private void connectToNoneNetwork(VirtualEthernetCard nic) {
      VirtualEthernetCard.NetworkBackingInfo backingInfo = new VirtualEthernetCardImpl.NetworkBackingInfoImpl();
      backingInfo.setDeviceName("none");
      nic.setBacking(backingInfo);
      nic.getConnectable().setConnected(false);
      nic.getConnectable().setStartConnected(false);
   }

   /**
    * Returns the first Ethernet card whose unit number matches, scanning devices in the order
    * vCenter reports them. Example: index 2 looks for unit number 9. If none matches, NotFound
    * carries the index as text.
    */
   private VirtualEthernetCard getNicSpec(ConfigInfo currentConfig, int nicIndex) {
      VirtualDevice[] devices;
      int length = (devices = currentConfig.getHardware().getDevice()).length;

      for(int i = 0; i < length; ++i) {
         VirtualDevice device = devices[i];
         if (device instanceof VirtualEthernetCard) {
            VirtualEthernetCard nic = (VirtualEthernetCard)device;
            // NIC index N corresponds to device unit number N + 7
            if (nic.getUnitNumber() == nicIndex + 7) {
               return nic;
            }
         }
      }

      logger.debug("Couldn't find the Nic with index {0}", new Object[]{nicIndex});
      throw (new VapiErrorBuilder(NotFound.class)).append(MessageKeys.vm_nic_not_found, new Object[]{ Integer.toString(nicIndex) }).build();
   }
}
