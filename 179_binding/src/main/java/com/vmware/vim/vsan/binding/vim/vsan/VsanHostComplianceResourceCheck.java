package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Host compliance resource check
 */
@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanHostComplianceResourceCheck")
@data
@propertyOrder({"host","uuid","isNew","diskGroups"})
public class VsanHostComplianceResourceCheck extends DynamicDataImpl {
   // Nested element arrays and references may be null; toString guards each of them.
   private static final long serialVersionUID = 1L;

   public VsanHostComplianceResourceCheck () {}

   // Keeps the diskGroups array reference as passed, so later changes to that array by the caller
   // show up in this object.
   public VsanHostComplianceResourceCheck (
      ManagedObjectReference host,
      String uuid,
      Boolean isNew,
      VsanDiskGroupComplianceResourceCheck[] diskGroups) {
      this.host = host;
      this.uuid = uuid;
      this.isNew = isNew;
      this.diskGroups = diskGroups;
   }

   /**
    * Host
    */
   public ManagedObjectReference host;

   /**
    * Host UUID
    */
   public String uuid;

   /**
    *     The is a boolean flag. It will be true if the host is not part of the cluster;
    * otherwise, it will be false
    */
   public Boolean isNew;

   /**
    * Disk Group resource check details
    */
   public VsanDiskGroupComplianceResourceCheck[] diskGroups;

   /**
    * Host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference getHost() {
      // The reference is typed as a HostSystem by the managedObjectType annotation; the field
      // itself does not check the type.
      return host;
   }

   /**
    * Host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Host UUID
    */
   @optional
   @versionClass(version3.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * Host UUID
    */
   @optional
   @versionClass(version3.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    *     The is a boolean flag. It will be true if the host is not part of the cluster;
    * otherwise, it will be false
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isIsNew() {
      // Deprecated spelling of getIsNew; both read the same field, and null means the flag was not
      // reported.
      return isNew;
   }

   /**
    *     The is a boolean flag. It will be true if the host is not part of the cluster;
    * otherwise, it will be false
    */
   @optional
   @versionClass(version3.class)
   public Boolean getIsNew() {
      return isNew;
   }

   /**
    *     The is a boolean flag. It will be true if the host is not part of the cluster;
    * otherwise, it will be false
    */
   @optional
   @versionClass(version3.class)
   public void setIsNew(Boolean isNew) {
      this.isNew = isNew;
   }

   /**
    * Disk Group resource check details
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanDiskGroupComplianceResourceCheck[] getDiskGroups() {
      return diskGroups;
   }

   /**
    * Disk Group resource check details
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setDiskGroups(VsanDiskGroupComplianceResourceCheck[] diskGroups) {
      this.diskGroups = diskGroups;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanHostComplianceResourceCheck) {\n");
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
      objString.append("host = ");
      // A null host prints as "null"; otherwise its text is indented without the leading indent,
      // so it lines up after "host = ".
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isNew = ");
      // Uses the deprecated getter, which returns the same value as getIsNew.
      objString.append(isIsNew());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskGroups = ");
      // A null disk group list prints "null", while an empty array prints an empty bracket pair,
      // so the two cases can be told apart.
      if (getDiskGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDiskGroupComplianceResourceCheck) [\n");
         for (int i = 0; i < getDiskGroups().length; i++) {
            objString.append("      ");
            // Each disk group is printed through its own toString and indented to nest under this
            // object.
            objString.append(StringUtil.indent(""+getDiskGroups()[i], true));
            if (i < getDiskGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
