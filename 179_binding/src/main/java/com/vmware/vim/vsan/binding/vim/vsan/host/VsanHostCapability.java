/*
 * Reports, for one host given by a ManagedObjectReference, two independent flags: isSupported and
 * isLicensed. The flags are primitives set through the constructor or the setters, and the host
 * reference is stored as given. toString prints the dynamic fields, then the host reference, then
 * both flags.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host VSAN capability
 */
@versionClass(version10.class)
@wsdlName("VimVsanHostVsanHostCapability")
@data
@propertyOrder({"host", "isSupported", "isLicensed"})
public class VsanHostCapability extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // This holds a reference to the host, not the host object itself, and its accessors tag it with
   // the HostSystem managed object type.
   public ManagedObjectReference host;

   // As a primitive boolean, an unset instance reads false rather than unknown, and the getter is
   // named isIsSupported because the field name already starts with is.
   public boolean                isSupported;

   public boolean                isLicensed;

   public VsanHostCapability() {
   }

   // Values are stored as given, and a null host is allowed; toString prints it as null.
   public VsanHostCapability(
                             ManagedObjectReference host,
                             boolean isSupported,
                             boolean isLicensed) {
      this.host = host;
      this.isSupported = isSupported;
      this.isLicensed = isLicensed;
   }

   // Property accessors
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version10.class)
   public boolean isIsSupported() {
      return this.isSupported;
   }

   @versionClass(version10.class)
   public void setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   @versionClass(version10.class)
   public boolean isIsLicensed() {
      return this.isLicensed;
   }

   @versionClass(version10.class)
   public void setIsLicensed(boolean isLicensed) {
      this.isLicensed = isLicensed;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanHostCapability) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // The host is checked for null before string conversion and is indented with the flag false,
      // whereas array elements use true.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      // Both flags print as true or false and can never be null.
      objString.append("   ").append("isSupported = ").append(this.isIsSupported()).append(",\n");
      objString.append("   ").append("isLicensed = ").append(this.isIsLicensed());
      objString.append("\n}");
      return objString.toString();
   }
}
