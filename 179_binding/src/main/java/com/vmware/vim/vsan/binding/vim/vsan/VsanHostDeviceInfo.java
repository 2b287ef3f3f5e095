/*
 * Pairs one host name with an array of VsanBasicDeviceInfo entries as a data object tagged
 * version12. Values arrive through the two-argument constructor or the setters, and no step checks
 * or copies them. toString prints the inherited dynamic type and properties, then hostname, then
 * each device entry nested and indented in array order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanBasicDeviceInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanHostDeviceInfo encapsulates per-host device information
 */
@versionClass(version12.class)
@wsdlName("VsanHostDeviceInfo")
@data
@propertyOrder({"hostname","devices"})
public class VsanHostDeviceInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanHostDeviceInfo () {}

   public VsanHostDeviceInfo (
      String hostname,
      VsanBasicDeviceInfo[] devices) {
      // The array reference is kept as passed, so the caller and this object share it and later
      // changes by either are seen by both.
      this.hostname = hostname;
      this.devices = devices;
   }

   /**
    * Hostname
    */
   public String hostname;

   /**
    * Device Info
    */
   public VsanBasicDeviceInfo[] devices;

   /**
    * Hostname
    */
   @versionClass(version12.class)
   public String getHostname() {
      // The hostname accessors lack the @optional tag that the devices accessors carry, so only
      // devices is marked as allowed to be absent.
      return hostname;
   }

   /**
    * Hostname
    */
   @versionClass(version12.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Device Info
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanBasicDeviceInfo[] getDevices() {
      // Returns the stored array itself, not a copy; it may be null, so callers must check before
      // reading its length.
      return devices;
   }

   /**
    * Device Info
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setDevices(VsanBasicDeviceInfo[] devices) {
      this.devices = devices;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a hint and grows as needed when many devices are
      // printed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanHostDeviceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("devices = ");
      // Each device is rendered through its own toString and indented one level; for two devices
      // the output holds two indented blocks, the first followed by a comma.
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanBasicDeviceInfo) [\n");
         for (int i = 0; i < getDevices().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDevices()[i], true));
            if (i < getDevices().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Last field, so it ends with a bare newline instead of the comma and newline used after
      // every earlier field, keeping the closing brace on its own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
