// Stand-in for the statistics report library's metric of the management server: a counter ("cpu.usagemhz.average") of a device ("" aggregated, "*" every instance).
package com.vmware.vim.srs.query.descriptor;

import java.util.Objects;

public class VcMetricDescriptor {

   private final String id;
   private final String device;

   public VcMetricDescriptor(String id, String device) {
      this.id = id;
      this.device = device;
   }

   public String getId() {
      return id;
   }

   public String getDevice() {
      return device;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof VcMetricDescriptor && id.equals(((VcMetricDescriptor) o).id)
            && Objects.equals(device, ((VcMetricDescriptor) o).device);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, device);
   }
}
