package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * VsanIoInsightInfo is the information regarding the IoInsight instance.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightInfo")
@data
@propertyOrder({"state", "monitoredVMs"})
public class VsanIoInsightInfo extends DynamicDataImpl {

   // Binding for VsanIoInsightInfo; both fields are optional, so either may be null after
   // deserialization.
   private static final long serialVersionUID = 1L;

   /**
    * State of the instance.
    */
   public String state;
   /**
    * Vms intended to be monitored by the IoInsight instance.
    */
   public ManagedObjectReference[] monitoredVMs;

   public VsanIoInsightInfo() { }

   // The monitoredVMs array is kept by reference, not copied; edits to the caller's array change
   // this object.
   public VsanIoInsightInfo(String state,
      ManagedObjectReference[] monitoredVMs) {
      this.state = state;
      this.monitoredVMs = monitoredVMs;
   }

   /**
    * Get State of the instance.
    *
    * @return value of State of the instance.
    */
   @optional
   @versionClass(version14.class)
   public String getState() {
      // state is a plain String; the values in VsanIoInsightState are not enforced here, so any
      // text or null may appear.
      return this.state;
   }

   /**
    * Set State of the instance.
    *
    * @param state
    *           New value of State of the instance.
    */
   @optional
   @versionClass(version14.class)
   public void setState(String state) {
      this.state = state;
   }

   /**
    * Get Vms intended to be monitored by the IoInsight instance.
    *
    * @return value of Vms intended to be monitored by the IoInsight instance.
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version14.class)
   public ManagedObjectReference[] getMonitoredVMs() {
      // Returns the stored array itself, so callers can modify the contents in place. Each entry
      // is declared as a VirtualMachine reference.
      return this.monitoredVMs;
   }

   /**
    * Set Vms intended to be monitored by the IoInsight instance.
    *
    * @param monitoredVMs
    *           New value of Vms intended to be monitored by the IoInsight
    *           instance.
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version14.class)
   public void setMonitoredVMs(ManagedObjectReference[] monitoredVMs) {
      this.monitoredVMs = monitoredVMs;
   }

   /**
    * This method generates the string that is the string representation of
    * VsanIoInsightInfo.
    */
   @Override
   public String toString() {
      // Sizing hint only; many monitored VMs simply grow the builder.
      StringBuilder objString = new StringBuilder(
              160);
      objString.append("(vim.host.VsanIoInsightInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      // A null state is appended by StringBuilder as the text null.
      objString.append(this.getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("monitoredVMs = ");
      // Null and empty arrays print differently: null gives null, an empty array gives an empty
      // bracket list.
      if (this.getMonitoredVMs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getMonitoredVMs().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMonitoredVMs()[i], true));
            // A comma goes after every entry but the last, so three VMs give two commas.
            if (i < this.getMonitoredVMs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
