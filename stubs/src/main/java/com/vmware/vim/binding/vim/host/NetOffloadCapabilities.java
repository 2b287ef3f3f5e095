// Stand-in for the SOAP binding's data object vim.host.NetOffloadCapabilities: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetOffloadCapabilities")
@wsdlName("NetOffloadCapabilities")
@propertyOrder({"csumOffload", "tcpSegmentation", "zeroCopyXmit"})
public class NetOffloadCapabilities extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean csumOffload;
   public Boolean tcpSegmentation;
   public Boolean zeroCopyXmit;

   public NetOffloadCapabilities() {
   }

   public NetOffloadCapabilities(Boolean csumOffload, Boolean tcpSegmentation, Boolean zeroCopyXmit) {
      this.csumOffload = csumOffload;
      this.tcpSegmentation = tcpSegmentation;
      this.zeroCopyXmit = zeroCopyXmit;
   }

   public Boolean getCsumOffload() {
      return this.csumOffload;
   }

   public Boolean isCsumOffload() {
      return this.csumOffload;
   }

   public void setCsumOffload(Boolean csumOffload) {
      this.csumOffload = csumOffload;
   }

   public Boolean getTcpSegmentation() {
      return this.tcpSegmentation;
   }

   public Boolean isTcpSegmentation() {
      return this.tcpSegmentation;
   }

   public void setTcpSegmentation(Boolean tcpSegmentation) {
      this.tcpSegmentation = tcpSegmentation;
   }

   public Boolean getZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   public Boolean isZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   public void setZeroCopyXmit(Boolean zeroCopyXmit) {
      this.zeroCopyXmit = zeroCopyXmit;
   }
}
