// Stand-in for the image mount library's mount activity: attaches a CD-ROM backed by a library item's image to a VM and answers the device id.
package com.vmware.iso.activities;

import com.vmware.iso.impl.IsoActivity;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.net.URI;

import standin.endpoint.ManagementServerApi;

public class IsoMountActivity extends IsoActivity<String> {

   private final String libraryItemId;
   private final String vmId;

   public IsoMountActivity(URI id, String libraryItemId, String vmId) {
      super(id);
      this.libraryItemId = libraryItemId;
      this.vmId = vmId;
   }

   @Override
   public String execute(ManagementServerApi server) {
      String isoFile = GetDatastorePathActivity.datastorePath(server, libraryItemId);
      StructValue backing = new StructValue("com.vmware.vcenter.vm.hardware.cdrom.backing_spec");
      backing.setField("type", "ISO_FILE");
      backing.setOptionalField("iso_file", isoFile);
      StructValue spec = new StructValue("com.vmware.vcenter.vm.hardware.cdrom.create_spec");
      spec.setOptionalField("backing", backing);
      spec.setOptionalField("start_connected", new com.vmware.vapi.data.BooleanValue(true));
      StructValue input = new StructValue("operation-input");
      input.setField("vm", vmId);
      input.setField("spec", spec);
      return ((StringValue) server.call("com.vmware.vcenter.vm.hardware.cdrom", "create", input)).getValue();
   }
}
