/*
 * Turns a network ID and a compute resource ID into the network backing that a virtual device
 * would use, returned in a NetworkBackingResult that holds either a DeviceNetworkBacking or a list
 * of failures. getNetworkDeviceBacking first checks the format, type and existence of both IDs. It
 * then borrows a vCenter handle and branches on the network's managed object type: standard port
 * group, opaque network or distributed port group. Most problems are added as errors to the one
 * shared result object instead of being thrown. Each later step returns early when that object
 * already has failures, so the order of the validate and set calls decides what is reported.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.nsx.model.DeviceNetworkBacking;
import com.vmware.vcenter.nsx.model.DistributedVirtualPortBackingInfo;
import com.vmware.vcenter.nsx.model.MessageKeys;
import com.vmware.vcenter.nsx.model.NetworkBackingInfo;
import com.vmware.vcenter.nsx.model.NetworkBackingResult;
import com.vmware.vcenter.nsx.model.OpaqueNetworkBackingInfo;
import com.vmware.vcenter.nsx.util.Constants;
import com.vmware.vcenter.nsx.util.NsxUtils;
import com.vmware.vcenter.nsx.util.VimHandleFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;
import com.vmware.vsphere.vcde.vspheremgmt.util.IdUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("networkBackingHelper")
public class NetworkBackingHelper {

   private static final Logger logger = LoggerHelper.getLogger(NetworkBackingHelper.class.getName());

   /**
    * Set only through setVimHandleFactory; it must be injected before getNetworkDeviceBacking or
    * checkIfObjectExists runs, because both borrow handles from it.
    */
   private VimHandleFactory vimHandleFactory;

   @SneakyThrows
   public NetworkBackingResult getNetworkDeviceBacking(String networkId, String computeId) {
      NetworkBackingResult networkBackingResult = new NetworkBackingResult();
      // Validation records failures instead of throwing, so a malformed ID must be caught here
      // before IdUtils.getMoRef is called unguarded below.
      validateInputsForNetworkBacking(networkId, computeId, networkBackingResult);
      List<Error> failures = networkBackingResult.getFailures();
      // A null list means nothing has been recorded yet; setNetworkBackingError creates the list
      // only on the first error.
      if (failures != null && !failures.isEmpty()) {
         return networkBackingResult;
      }
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      // try-with-resources gives the handle back on every branch, including the early returns
      // inside the set methods.
      try (VcVimHandle vcHandle = vimHandleFactory.borrow()) {
         if (networkMoRef.getType().equals(Constants.STANDARD_PG)) {
            // A failure recorded here does not stop the call; setStandardPgNetworkBackingInfo sees
            // it and returns the result with no backing.
            validateNetworkIsInTargetCompute(vcHandle, networkId, computeId, networkBackingResult);
            return setStandardPgNetworkBackingInfo(vcHandle, networkId, networkBackingResult);
         } else if (networkMoRef.getType().equals(Constants.OPAQUENETWORK)) {
            return setOpaqueNetworkBackingInfo(vcHandle, networkId, computeId, networkBackingResult);
         } else if (DvPgUtils.isDvPgMoref(networkMoRef)) {
            // An uplink port group is reported as an error, and setBackingInfoForDvPg then returns
            // without reading the port group's custom fields.
            validateIfDvPgIsUplink(vcHandle, networkId, networkBackingResult);
            return setBackingInfoForDvPg(vcHandle, networkId, computeId, networkBackingResult);
         }

         // Reached only when the moref type matches none of the three branches; the error lists
         // all valid network types.
         return setNetworkTypeError(networkId, networkBackingResult);
      }
   }

   private static NetworkBackingResult setBackingInfoForDvPg(VcVimHandle vcHandle, String networkId, String computeId,
                                                             NetworkBackingResult networkBackingResult) {

      // Short-circuits when validateIfDvPgIsUplink has already recorded a failure.
      List<Error> failures = networkBackingResult.getFailures();
      if (failures != null && !failures.isEmpty()) {
         return networkBackingResult;
      }

      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      DistributedVirtualPortgroup dvPg = DvPgUtils.getDvPgFromVc(vcHandle, networkMoRef);
      // An empty string means the port group is not a virtual wire, which selects the direct
      // backing branch below.
      String vWireId = "";
      // Any exception while reading custom fields, including a failed cast in getVwireId, becomes
      // an InvalidArgument error naming the network ID.
      try {
         vWireId = getVwireId(dvPg);
      } catch (Exception e) {
         logger.error("getNetworkBacking: Error retriving custom field of DvPg network ={0} with name {1}",
                 networkMoRef, e.getMessage());
         Error err = new VapiErrorBuilder(InvalidArgument.class)
                 .append(MessageKeys.invalid_argument_network_id_format, networkId, e.getMessage())
                 .build();
         return setNetworkBackingError(networkBackingResult, err);
      }

      // A plain port group must itself be one of the compute's networks. A virtual wire instead
      // accepts any port group in the compute that carries the same wire ID.
      if (vWireId.isEmpty()) { //It is not a virtual wire
         // A failure recorded here makes setDvPgDeviceBackingInfo return at once, so no backing is
         // built.
         validateNetworkIsInTargetCompute(vcHandle, networkId, computeId, networkBackingResult);
         logger.debug("getNetworkBacking: Retriving network device backing information for this DvPg: {0}", dvPg.getName());
         //find virtual switch id and dvport key
         return setDvPgDeviceBackingInfo(vcHandle, networkId, dvPg, networkBackingResult);
      } else { //It is a virtual wire
         return setVirtualWireBackingInfo(vcHandle, networkId, computeId, vWireId, dvPg, networkBackingResult);
      }
   }

   private static NetworkBackingResult setVirtualWireBackingInfo(VcVimHandle vcHandle, String networkId,
                                                                 String targetComputeId, String currentVwireId,
                                                                 DistributedVirtualPortgroup dvPg,
                                                                 NetworkBackingResult networkBackingResult) {
      // Searches the target compute for a port group that carries the same virtual wire. The first
      // match supplies the switch UUID and port group key, while the backing keeps the requested
      // networkId. For example, if dvportgroup-10 and dvportgroup-22 of the compute both carry
      // wire ID "w-5", the result has dvportgroup-22's key but networkId dvportgroup-10.
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      ManagedObjectReference[] nwsInTargetCompute = getNetworksOfCompute(vcHandle, targetComputeId);
      for (ManagedObjectReference nwInCompute : nwsInTargetCompute) {
         // Only networks whose moref type equals the requested port group's type are passed to
         // getDvPgFromVc; other network kinds are skipped.
         if (nwInCompute.getType().equals(networkMoRef.getType())) {
            DistributedVirtualPortgroup dvPgInCompute = DvPgUtils.getDvPgFromVc(vcHandle, nwInCompute);
            // Unlike the call in setBackingInfoForDvPg, an exception here is not caught and leaves
            // the method.
            String vwireInTargetCompute = getVwireId(dvPgInCompute);
            if (vwireInTargetCompute.equals(currentVwireId)) {
               logger.debug("getNetworkBacking: Retriving network device backing information for DvPg: {0}, "
                               + "backing the virtual wire {1}, in target compute {2}.",
                       dvPgInCompute.getName(), currentVwireId, targetComputeId);
               return setDvPgDeviceBackingInfo(vcHandle, networkId, dvPgInCompute, networkBackingResult);
            }
         }
      }
      // No port group of the compute carries the wire, so an InvalidArgument error names the wire,
      // the network and the compute.
      logger.error("getNetworkBacking: Backing for the virtual wire {0} of network {1} is not available "
              + "in target compute {2}.", currentVwireId, networkId, targetComputeId);
      Error err = new VapiErrorBuilder(InvalidArgument.class)
              .append(MessageKeys.invalid_argument_vwire_backing_not_available_in_compute,
                      currentVwireId, networkId, targetComputeId)
              .build();
      return setNetworkBackingError(networkBackingResult, err);
   }

   private static NetworkBackingResult setOpaqueNetworkBackingInfo(VcVimHandle vcHandle, String networkId,
                                                                   String targetComputeId,
                                                                   NetworkBackingResult networkBackingResult) {
      // Guards against earlier validation failures, as the other set methods do.
      List<Error> failures = networkBackingResult.getFailures();
      if (failures != null && !failures.isEmpty()) {
         return networkBackingResult;
      }
      logger.debug("getNetworkBacking: Retriving network device backing information for this OpaqueNetwork {0}",
              networkId);
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      // The summary's opaque ID and type identify the network across hosts, so they are compared
      // below instead of morefs.
      OpaqueNetwork.Summary oNwSummary = getOpaqueNetworkSummary(vcHandle, networkMoRef);
      String opaqueNetworkId = oNwSummary.getOpaqueNetworkId();
      String opaqueNetworkType = oNwSummary.getOpaqueNetworkType();

      // A match needs an opaque network in the compute with the same type and the same ID; if none
      // is found an error is recorded and no backing is set.
      if (!isOpaqueNetworkInTargetCompute(vcHandle, opaqueNetworkId, opaqueNetworkType, targetComputeId)) {
         logger.error("getNetworkBacking: Opaque network of type {0} and id {1}, as in the desired "
                         + "Opaque Network {2}, is not found in target compute {3}.",
                 opaqueNetworkType, opaqueNetworkId, networkId, targetComputeId);
         Error err = new VapiErrorBuilder(InvalidArgument.class)
                 .append(MessageKeys.invalid_argument_network_not_available_in_compute,
                         networkId, targetComputeId)
                 .build();
         return setNetworkBackingError(networkBackingResult, err);
      }
      OpaqueNetworkBackingInfo oNwBacking = new OpaqueNetworkBackingInfo();
      oNwBacking.setOpaqueNetworkId(opaqueNetworkId);
      oNwBacking.setOpaqueNetworkType(opaqueNetworkType);
      logger.debug("getNetworkBacking: OpaqueNetwork {0} has id {1} and type {2} : ",
              networkId, opaqueNetworkId, opaqueNetworkType);
      //Set the backing info
      DeviceNetworkBacking deviceNetworkBacking = createDeviceNwBacking(networkId,
              DeviceNetworkBacking.BackingNetworkType.OpaqueNetwork);
      deviceNetworkBacking.setOpaqueNetworkBackingInfo(oNwBacking);
      networkBackingResult.setDeviceNetworkBacking(deviceNetworkBacking);
      return networkBackingResult;
   }

   /**
    * Scans the compute's networks for an opaque network whose summary has both the given type and
    * the given ID. Returns false when nothing matches.
    */
   private static boolean isOpaqueNetworkInTargetCompute(VcVimHandle vcHandle,
           String opaqueNetworkId, String opaqueNetworkType, String targetComputeId) {
      ManagedObjectReference[] nwsOfCompute = getNetworksOfCompute(vcHandle, targetComputeId);
      for (ManagedObjectReference nwOfCompute : nwsOfCompute) {
         if (nwOfCompute.getType().equals(Constants.OPAQUENETWORK)) {
            OpaqueNetwork.Summary oNwInComputeSummary = getOpaqueNetworkSummary(vcHandle, nwOfCompute);
            if (oNwInComputeSummary.getOpaqueNetworkType().equals(opaqueNetworkType)
                    && oNwInComputeSummary.getOpaqueNetworkId().equals(opaqueNetworkId)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Builds a stub for the moref and casts its summary to OpaqueNetwork.Summary. The moref must
    * refer to an opaque network for that cast to succeed.
    */
   public static OpaqueNetwork.Summary getOpaqueNetworkSummary(VcVimHandle vcHandle, ManagedObjectReference networkMoRef) {
      OpaqueNetwork opaqueNw = vcHandle.getSvc().getStubFactory()
              .createStub(OpaqueNetwork.class, networkMoRef);
      OpaqueNetwork.Summary oNwSummary = (OpaqueNetwork.Summary) opaqueNw.getSummary();
      return oNwSummary;
   }

   private static NetworkBackingResult setStandardPgNetworkBackingInfo(VcVimHandle vcHandle,
                                                                       String networkId,
                                                                       NetworkBackingResult networkBackingResult) {
      // Returns without a backing when the compute-membership check above recorded a failure.
      List<Error> failures = networkBackingResult.getFailures();
      if (failures != null && !failures.isEmpty()) {
         return networkBackingResult;
      }
      //find the moref & name
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      // For a standard port group the backing carries only the network's name, read through a
      // Network stub.
      Network network = vcHandle.getSvc().getStubFactory()
                                         .createStub(Network.class, networkMoRef);
      String networkName = network.getName();
      logger.debug("getNetworkBacking: Retriving network device backing information for this PG {0} with name {1}",
              networkId, networkName);
      //Set the network name
      NetworkBackingInfo networkBackingInfo = new NetworkBackingInfo();
      networkBackingInfo.setDeviceName(networkName);
      //Set the backing info
      DeviceNetworkBacking deviceNetworkBacking = createDeviceNwBacking(networkId,
              DeviceNetworkBacking.BackingNetworkType.Network);
      deviceNetworkBacking.setNetworkBackingInfo(networkBackingInfo);
      networkBackingResult.setDeviceNetworkBacking(deviceNetworkBacking);
      return networkBackingResult;
   }

   /**
    * Builds a distributed port backing from the owning switch's UUID and the port group key. It is
    * used for plain port groups and for virtual wire matches alike.
    */
   private static NetworkBackingResult setDvPgDeviceBackingInfo(VcVimHandle vcHandle, String networkId,
                                                                DistributedVirtualPortgroup dvPg,
                                                                NetworkBackingResult networkBackingResult) {
      List<Error> failures = networkBackingResult.getFailures();
      if (failures != null && !failures.isEmpty()) {
         return networkBackingResult;
      }

      DistributedVirtualPortBackingInfo dvPortBackingInfo = new DistributedVirtualPortBackingInfo();
      DistributedVirtualSwitch dvSwitch = NsxUtils.getDvs(vcHandle, dvPg);
      dvPortBackingInfo.setSwitchUuid(dvSwitch.getUuid());
      dvPortBackingInfo.setPortgroupKey(dvPg.getKey());

      //Set the backing info
      DeviceNetworkBacking deviceNetworkBacking = createDeviceNwBacking(networkId,
              DeviceNetworkBacking.BackingNetworkType.DistributedVirtualPortgroup);
      deviceNetworkBacking.setDvPortBackingInfo(dvPortBackingInfo);
      networkBackingResult.setDeviceNetworkBacking(deviceNetworkBacking);
      return networkBackingResult;
   }

   /**
    * Sets only the type and network ID; each caller attaches the backing details that fit the
    * type.
    */
   private static DeviceNetworkBacking createDeviceNwBacking(String networkId,
                                                             DeviceNetworkBacking.BackingNetworkType networkType) {
      DeviceNetworkBacking deviceNetworkBacking = new DeviceNetworkBacking();
      deviceNetworkBacking.setBackingType(networkType);
      deviceNetworkBacking.setNetworkId(networkId);
      return deviceNetworkBacking;
   }

   /** If DvPg is an Virtual Wire then returns the virtual wire id or else an empty string.
    *
    * @param dvPg the distributed port group to inspect
    * @return a string virtual wire id or empty string
    */
   private static String getVwireId(DistributedVirtualPortgroup dvPg) {
      String vWireId = "";
      // Only the field definition with this exact name links a custom value to the wire ID; all
      // other definitions are ignored.
      for (CustomFieldsManager.FieldDef fieldDef : dvPg.getAvailableField()) {
         if (fieldDef.getName().equals("OpaqueNetwork.vxlanId")) {
            // The definition's key is how the matching entry in the port group's custom values is
            // found.
            int fieldKey = fieldDef.getKey();
            String vWireIdStr = "";
            for (CustomFieldsManager.Value customValue : dvPg.getCustomValue()) {
               // Every custom value is cast to StringValue, so a value of any other kind throws
               // here.
               CustomFieldsManager.StringValue customStr = (CustomFieldsManager.StringValue) customValue;
               if (customStr.getKey() == fieldKey) {
                  vWireIdStr = customStr.getValue();
                  break;
               }
            }
            // An empty or missing value keeps the scan going over the remaining field definitions,
            // and ends with an empty result.
            if (!vWireIdStr.isEmpty()) {
               // The value is split on '|' with limit -1, which keeps trailing empty tokens; only
               // the first token, trimmed, is the wire ID. For example, "w-5 | x" gives "w-5".
               // split always returns at least one token, so tokens[0] exists.
               String[] tokens = vWireIdStr.split("\\|", -1);
               logger.debug("DvPg {0} contains following virtual wire information {1}",
                       dvPg.getName(), vWireIdStr);
               vWireId = tokens[0].trim();
               logger.debug("DvPg {0} is the backing dvpg of virtual wire: {1}",
                       dvPg.getName(), vWireId);
               return vWireId;
            }
         }
      }
      logger.debug("DvPg {0} does not have any virtual wire information", dvPg.getName());
      return vWireId;
   }

   /**
    * Both IDs are checked independently, so one call can record errors for the network and the
    * compute together.
    */
   private void validateInputsForNetworkBacking(String networkId, String computeId,
                                                NetworkBackingResult networkBackingResult) {
      validateObject(networkId, Constants.VALID_NETWORK_TYPES, networkBackingResult);
      validateObject(computeId, Constants.VALID_COMPUTE_TYPES, networkBackingResult);
   }

   /**
    * Checks format, then allowed type, then existence, and stops at the first check that fails for
    * this ID.
    */
   private void validateObject(String objId, List<String> validObjTypes,
                               NetworkBackingResult networkBackingResult) {
      ManagedObjectReference objMoRef = validateMoref(objId, networkBackingResult);
      if (objMoRef == null) {
         return;
      }
      if (!NsxUtils.isValidObjectMoRefType(objMoRef, validObjTypes)) {
         setObjectTypeError(objId, validObjTypes, networkBackingResult);
         return;
      }
      // The returned name is only tested for emptiness; a NotFound error has already been recorded
      // inside checkIfObjectExists when the lookup fails.
      if (checkIfObjectExists(objId, networkBackingResult).isEmpty()) {
         return;
      }
   }

   /**
    * Borrows its own handle, separate from the one in getNetworkDeviceBacking, because validation
    * runs before that handle is taken.
    */
   @SneakyThrows
   private String checkIfObjectExists(String objId, NetworkBackingResult networkBackingResult) {
      ManagedObjectReference objMoRef = IdUtils.getMoRef(objId);
      String objName = "";
      try (VcVimHandle vcHandle = vimHandleFactory.borrow()) {
         ManagedEntity entity = NsxUtils.getManagedEntity(vcHandle, objMoRef);
         try {
            // Reading the name makes a missing object show up as ManagedObjectNotFound, which
            // becomes a NotFound error while "" is returned.
            objName = entity.getName();
         } catch (ManagedObjectNotFound objNotfoundFault) {
            logger.error("getNetworkBacking: {0} object with Id={1} is not found : {2}",
                    objMoRef.getType(), objId, objNotfoundFault);
            Error err = new VapiErrorBuilder(NotFound.class)
                    .append(MessageKeys.object_not_found, objMoRef.getType(), objId)
                    .build();
            setNetworkBackingError(networkBackingResult, err);
         }
         return objName;
      }
   }

   /**
    * Returns null after recording an InvalidArgument error when the ID cannot be parsed.
    * Exceptions other than IllegalArgumentException are not caught here.
    */
   private static ManagedObjectReference validateMoref(String objId,
                                                       NetworkBackingResult networkBackingResult) {
      ManagedObjectReference objMoref = null;
      try {
         objMoref = IdUtils.getMoRef(objId);
      } catch (IllegalArgumentException e) {
         logger.error("ObjId={0} is not of correct format : {1}", objId, e.getMessage());
         Error err = new VapiErrorBuilder(InvalidArgument.class)
                 .append(MessageKeys.invalid_argument_object_id_format, objId, e.getMessage())
                 .build();
         setNetworkBackingError(networkBackingResult, err);
      }
      return objMoref;
   }

   private static NetworkBackingResult setObjectTypeError(String objId, List<String> validObjectTypes,
                                                          NetworkBackingResult networkBackingResult) {
      logger.error("getNetworkBacking: Object Id={0} is not of valid type : {1}", objId, validObjectTypes);
      // The error carries the list of allowed types, so the caller can see which kinds of ID would
      // be accepted.
      Error err = new VapiErrorBuilder(InvalidArgument.class)
              .append(MessageKeys.invalid_argument_object_id_type, objId, validObjectTypes)
              .build();
      return setNetworkBackingError(networkBackingResult, err);
   }

   private static NetworkBackingResult setNetworkTypeError(String networkId,
                                                           NetworkBackingResult networkBackingResult) {
      logger.error("getNetworkBacking: networkId={0} is not of type : {1} or {2} or {3}",
              networkId, Constants.STANDARD_PG, Constants.DVPG,
              Constants.OPAQUENETWORK);
      // The message shows VALID_NETWORK_TYPES as an array string, even though the log line above
      // names three constants.
      Error err = new VapiErrorBuilder(InvalidArgument.class)
              .append(MessageKeys.invalid_argument_network_id_type, networkId,
                      Arrays.toString(Constants.VALID_NETWORK_TYPES.toArray()))
              .build();
      setNetworkBackingError(networkBackingResult, err);
      return networkBackingResult;
   }

   private static void validateIfDvPgIsUplink(VcVimHandle vcHandle, String networkId,
                                              NetworkBackingResult networkBackingResult) {
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      // Only records a failure; the caller must still check the failures list before building a
      // backing.
      if (UplinkFilterHelper.isUplinkPortgroup(vcHandle, networkMoRef)) {
         logger.error("getNetworkBacking: The network {0} is an uplink. Cannot get backing.", networkId);
         Error err = new VapiErrorBuilder(InvalidArgument.class)
                 .append(MessageKeys.invalid_argument_network_is_uplink, networkId)
                 .build();
         setNetworkBackingError(networkBackingResult, err);
      }
   }

   private static void validateNetworkIsInTargetCompute(VcVimHandle vcHandle, String networkId, String computeId,
                                                        NetworkBackingResult networkBackingResult) {
      // Used for standard and plain distributed port groups, which must appear directly among the
      // compute's networks.
      if (!isNetworkInTargetCompute(vcHandle, networkId, computeId)) {
         logger.error("getNetworkBacking: The network {0} is not available in target compute {1}.", networkId, computeId);
         Error err = new VapiErrorBuilder(InvalidArgument.class)
                 .append(MessageKeys.invalid_argument_network_not_available_in_compute, networkId, computeId)
                 .build();
         setNetworkBackingError(networkBackingResult, err);
      }
   }

   private static boolean isNetworkInTargetCompute(VcVimHandle vcHandle, String networkId, String targetComputeId) {
      ManagedObjectReference networkMoRef = IdUtils.getMoRef(networkId);
      ManagedObjectReference[] nwsOfCompute = getNetworksOfCompute(vcHandle, targetComputeId);
      for (ManagedObjectReference nwOfCompute: nwsOfCompute) {
         // A network matches only when the type and the value of its moref are both equal, so
         // same-valued morefs of different types never match.
         if (networkMoRef.getType().equals(nwOfCompute.getType())
            && networkMoRef.getValue().equals(nwOfCompute.getValue())) {
            return true;
         }
      }
      return false;
   }

   private static ManagedObjectReference[] getNetworksOfCompute(VcVimHandle vcHandle, String targetComputeId) {
      ManagedObjectReference computeMoRef = IdUtils.getMoRef(targetComputeId);
      // The compute moref is resolved through the handle's inventory, and its network array is
      // what all membership checks scan.
      ComputeResource compRes = vcHandle.getInventory().getComputeResource(computeMoRef);
      ManagedObjectReference[] nwsOfCompute = compRes.getNetwork();
      return nwsOfCompute;
   }

   private static NetworkBackingResult setNetworkBackingError(NetworkBackingResult networkBackingResult,
                                                              Error err) {
      // Creates the list on the first error and appends to it after that, so errors from several
      // checks add up in call order.
      List<Error> failures = networkBackingResult.getFailures();
      if (failures == null) {
         failures = new ArrayList<>();
      }
      failures.add(err);
      networkBackingResult.setFailures(failures);
      // Clears any backing that was already set, so a result with failures never also carries a
      // backing.
      networkBackingResult.setDeviceNetworkBacking(null);
      return networkBackingResult;
   }
   /**
    * Setter injection picks the bean named vimHandleFactory, which fills the field used whenever a
    * handle is borrowed.
    */
   @Autowired
   public void setVimHandleFactory(@Qualifier("vimHandleFactory")
                                   VimHandleFactory vimHandleFactory) {
      this.vimHandleFactory = vimHandleFactory;
   }

}
