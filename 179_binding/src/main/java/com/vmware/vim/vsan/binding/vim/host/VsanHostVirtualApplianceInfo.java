/*
 * Records, for one host, whether it runs as a virtual appliance and, optionally, whether it was
 * deployed from OVF, as a vmodl data object. The class and its first two properties carry the
 * version11 marker from the vim version package, while isDeployedFromOVF carries the vsan
 * version20 marker. The accessors read and write the public fields directly; toString prints the
 * dynamic data, then hostKey, isVirtualApp and isDeployedFromOVF in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * This class represents virtual appliance information of a host.
 */
@versionClass(version11.class)
@wsdlName("VsanHostVirtualApplianceInfo")
@data
@propertyOrder({ "hostKey","isVirtualApp","isDeployedFromOVF", })
public class VsanHostVirtualApplianceInfo extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   // Its accessors' annotation marks it as a reference to a HostSystem managed object.
   public ManagedObjectReference         hostKey;

   // Primitive boolean: always present, and false unless set.
   public boolean                        isVirtualApp;

   // Boxed Boolean so it can be null when no value was given; it then reads as null, not false.
   public Boolean                        isDeployedFromOVF;

   public VsanHostVirtualApplianceInfo() {
   }

   public VsanHostVirtualApplianceInfo(
      ManagedObjectReference         hostKey,
      boolean                        isVirtualApp,
      Boolean                        isDeployedFromOVF) {
      this.hostKey = hostKey;
      this.isVirtualApp = isVirtualApp;
      this.isDeployedFromOVF = isDeployedFromOVF;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public ManagedObjectReference getHostKey() { return this.hostKey; }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public void setHostKey(ManagedObjectReference hostKey) { this.hostKey = hostKey; }

   @versionClass(version11.class)
   public boolean isIsVirtualApp() { return this.isVirtualApp; }

   @versionClass(version11.class)
   public void setIsVirtualApp(boolean isVirtualApp) { this.isVirtualApp = isVirtualApp; }

   // Deprecated getter name; it and getIsDeployedFromOVF below return the same field with no
   // conversion.
   @optional
   @versionClass(version20.class)
   @Deprecated
   public Boolean isIsDeployedFromOVF() { return this.isDeployedFromOVF; }

   @optional
   @versionClass(version20.class)
   public Boolean getIsDeployedFromOVF() { return this.isDeployedFromOVF; }

   @optional
   @versionClass(version20.class)
   public void setIsDeployedFromOVF(Boolean isDeployedFromOVF) { this.isDeployedFromOVF = isDeployedFromOVF; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHostVirtualApplianceInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostKey = ");
      // hostKey is the only field with an explicit null check; the two boolean fields go through
      // append, which prints true, false or null.
      if (getHostKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("isVirtualApp = ");
      objString.append(isIsVirtualApp());
      objString.append(",\n");
      objString.append("   ").append("isDeployedFromOVF = ");
      objString.append(isIsDeployedFromOVF());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
