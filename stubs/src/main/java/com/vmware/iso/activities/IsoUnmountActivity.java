// Stand-in for the image mount library's unmount activity: removes a VM's CD-ROM device that holds a mounted image.
package com.vmware.iso.activities;

import com.vmware.iso.impl.IsoActivity;
import com.vmware.vapi.data.StructValue;

import java.net.URI;

import standin.endpoint.ManagementServerApi;

public class IsoUnmountActivity extends IsoActivity<Void> {

   private final String vmId;
   private final String deviceId;

   public IsoUnmountActivity(URI id, String vmId, String deviceId) {
      super(id);
      this.vmId = vmId;
      this.deviceId = deviceId;
   }

   @Override
   public Void execute(ManagementServerApi server) {
      StructValue input = new StructValue("operation-input");
      input.setField("vm", vmId);
      input.setField("cdrom", deviceId);
      server.call("com.vmware.vcenter.vm.hardware.cdrom", "delete", input);
      return null;
   }
}
