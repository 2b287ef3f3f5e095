package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Internal managed object interface, available from version15. Each operation comes as a pair that
 * shares one wsdlName: an asynchronous method that takes a Future, and a synchronous method that
 * blocks. Both need the Host.Config.Storage privilege. In the synchronous forms the parameter
 * called _this carries the hint or the result. Only the notify call declares InvalidArgument and
 * VsanFault, and its result is optional.
 */
@fullyQualifiedVmodlName("vim.vsan.VsanFileServiceEndpointController")
@managed
@internal
@versionClass(version15.class)
@wsdlName("VsanFileServiceEndpointController")
public interface VsanFileServiceEndpointController
   extends ManagedObject {

   /**
    * Asynchronous form of {@code VsanEpicNotifyHostOperation}. <p>Marked internal.
    *
    * @param notificationHint the host operation hint <p>Marked required.
    * @param future receives the optional result
    */
   @wsdlName("VsanEpicNotifyHostOperation")
   @privilege("Host.Config.Storage")
   @versionClass(version15.class)
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanFault"
   })
   void epicNotifyHostOperation(@name("notificationHint") @versionClass(version15.class) VsanEpicOperationHint notificationHint, @optional Future<Object> future);

   /**
    * Synchronous form of {@code VsanEpicNotifyHostOperation}.
    *
    * @return Object <p>Marked optional.
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @wsdlName("VsanEpicNotifyHostOperation")
   public @optional
   Object epicNotifyHostOperation(VsanEpicOperationHint _this)
      throws InvalidArgument, VsanFault;

   /**
    * Asynchronous form of {@code VsanEpicUpdateOperationResult}. <p>Marked internal.
    *
    * @param operationResult the operation result <p>Marked required.
    * @param future completes when the call is done
    */
   @wsdlName("VsanEpicUpdateOperationResult")
   @privilege("Host.Config.Storage")
   @versionClass(version15.class)
   @internal
   void epicUpdateOperationResult(@name("operationResult") @versionClass(version15.class) VsanEpicOperationResult operationResult, Future<Void> future);

   /**
    * Synchronous form of {@code VsanEpicUpdateOperationResult}.
    */
   @wsdlName("VsanEpicUpdateOperationResult")
   public void epicUpdateOperationResult(VsanEpicOperationResult _this);
}
