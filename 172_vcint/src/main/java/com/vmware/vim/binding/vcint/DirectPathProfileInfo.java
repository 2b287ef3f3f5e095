/*
 * Describes one profile as a mutable data object on DynamicDataImpl: identifying strings, a
 * user-created flag, a device configuration object from DirectPathProfileManager, four integer
 * capacity figures and a ConstrainedInfo block. ConstrainedInfo wraps an optional array of
 * ConstrainedByVmInfo entries, each holding vm and host as strings, so the object forms a
 * three-level tree. All three classes expose public fields with getters and setters that assign
 * directly, and each class has its own toString. The outer toString calls the nested objects'
 * toString and indents their output through StringUtil.indent, so a change to a nested class's
 * format also shows up inside the outer text.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v9_0_0_0;
import com.vmware.vim.binding.vim.DirectPathProfileManager;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists the eleven properties in the same order as the constructor parameters and
 * the toString lines, so keep them aligned when editing.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VcintDirectPathProfileInfo")
@data
@propertyOrder({
    "id",
    "name",
    "vendorName",
    "description",
    "userCreated",
    "deviceConfig",
    "maxCapacity",
    "consumedCapacity",
    "remainingCapacity",
    "unusedReservation",
    "constrainedInfo"
})
public class DirectPathProfileInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // All strings and both object references start null, userCreated starts false, and the four
   // capacity counters start at 0.
   public DirectPathProfileInfo() {
   }

   // Stores every argument as given, including the deviceConfig and constrainedInfo references, so
   // later changes made through the caller's references show up in this object.
   public DirectPathProfileInfo(String id, String name, String vendorName, String description, boolean userCreated, DirectPathProfileManager.DirectPathConfig deviceConfig, int maxCapacity, int consumedCapacity, int remainingCapacity, int unusedReservation, ConstrainedInfo constrainedInfo) {
      this.id = id;
      this.name = name;
      this.vendorName = vendorName;
      this.description = description;
      this.userCreated = userCreated;
      this.deviceConfig = deviceConfig;
      this.maxCapacity = maxCapacity;
      this.consumedCapacity = consumedCapacity;
      this.remainingCapacity = remainingCapacity;
      this.unusedReservation = unusedReservation;
      this.constrainedInfo = constrainedInfo;
   }

   // One element of ConstrainedInfo.vmInfo, made of four plain string properties, none of whose
   // accessors is marked @optional.
   @versionClass(v9_0_0_0.class)
   @wsdlName("VcintDirectPathProfileInfoConstrainedByVmInfo")
   @data
   @propertyOrder({
       "id",
       "name",
       "vm",
       "host"
   })
   public static class ConstrainedByVmInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ConstrainedByVmInfo() {
      }

      // Assigns the four strings as given; null is accepted here and is later printed as null by
      // toString.
      public ConstrainedByVmInfo(String id, String name, String vm, String host) {
         this.id = id;
         this.name = name;
         this.vm = vm;
         this.host = host;
      }

      public String id;
      @versionClass(v9_0_0_0.class)
      public String getId() { return this.id; }
      @versionClass(v9_0_0_0.class)
      public void setId(String id) { this.id = id; }

      public String name;
      @versionClass(v9_0_0_0.class)
      public String getName() { return this.name; }
      @versionClass(v9_0_0_0.class)
      public void setName(String name) { this.name = name; }

      public String vm;
      @versionClass(v9_0_0_0.class)
      public String getVm() { return this.vm; }
      @versionClass(v9_0_0_0.class)
      public void setVm(String vm) { this.vm = vm; }

      public String host;
      @versionClass(v9_0_0_0.class)
      public String getHost() { return this.host; }
      @versionClass(v9_0_0_0.class)
      public void setHost(String host) { this.host = host; }

      // Uses the simple class name in its header rather than the enclosing class path, so the
      // header reads (vcint.ConstrainedByVmInfo).
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vcint.ConstrainedByVmInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("vm = ").append(getVm()).append(",\n");
         objString.append("   ").append("host = ").append(getHost()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Wraps the vmInfo array so the outer object holds a single reference; the array's accessors
   // carry @list and @optional, and the field stays null until it is set.
   @versionClass(v9_0_0_0.class)
   @wsdlName("VcintDirectPathProfileInfoConstrainedInfo")
   @data
   @propertyOrder("vmInfo")
   public static class ConstrainedInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ConstrainedInfo() {
      }

      /**
       * Keeps the caller's array itself rather than a copy, so writing to its elements afterwards
       * alters this object's contents.
       */
      public ConstrainedInfo(ConstrainedByVmInfo[] vmInfo) {
         this.vmInfo = vmInfo;
      }

      public ConstrainedByVmInfo[] vmInfo;
      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public ConstrainedByVmInfo[] getVmInfo() { return this.vmInfo; }
      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public void setVmInfo(ConstrainedByVmInfo[] vmInfo) { this.vmInfo = vmInfo; }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vcint.ConstrainedInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmInfo = ");
         // Distinguishes a null vmInfo, printed as null, from an empty array, printed as a bracket
         // pair on two lines.
         if (getVmInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vcint.ConstrainedByVmInfo) [\n");
            for (int i=0; i < getVmInfo().length; i++) {
               // Each element's own toString output is indented through StringUtil.indent before
               // it is placed in the list, and a null element prints as null because of the string
               // concatenation.
               objString.append("      ").append(StringUtil.indent("" + getVmInfo()[i], true));
               if (i<getVmInfo().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // vmInfo is the last property, so it ends with a newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   public String id;
   @versionClass(v9_0_0_0.class)
   public String getId() { return this.id; }
   @versionClass(v9_0_0_0.class)
   public void setId(String id) { this.id = id; }

   public String name;
   @versionClass(v9_0_0_0.class)
   public String getName() { return this.name; }
   @versionClass(v9_0_0_0.class)
   public void setName(String name) { this.name = name; }

   public String vendorName;
   @versionClass(v9_0_0_0.class)
   public String getVendorName() { return this.vendorName; }
   @versionClass(v9_0_0_0.class)
   public void setVendorName(String vendorName) { this.vendorName = vendorName; }

   // description is the only property of the outer class whose accessors carry @optional.
   public String description;
   @optional
   @versionClass(v9_0_0_0.class)
   public String getDescription() { return this.description; }
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDescription(String description) { this.description = description; }

   // userCreated is the only boolean property, so its getter is named isUserCreated rather than
   // getUserCreated.
   public boolean userCreated;
   @versionClass(v9_0_0_0.class)
   public boolean isUserCreated() { return this.userCreated; }
   @versionClass(v9_0_0_0.class)
   public void setUserCreated(boolean userCreated) { this.userCreated = userCreated; }

   public DirectPathProfileManager.DirectPathConfig deviceConfig;
   @versionClass(v9_0_0_0.class)
   public DirectPathProfileManager.DirectPathConfig getDeviceConfig() { return this.deviceConfig; }
   @versionClass(v9_0_0_0.class)
   public void setDeviceConfig(DirectPathProfileManager.DirectPathConfig deviceConfig) { this.deviceConfig = deviceConfig; }

   // The four capacity fields are stored independently, and nothing here computes
   // remainingCapacity from maxCapacity and consumedCapacity or checks that the values agree or
   // are non-negative.
   public int maxCapacity;
   @versionClass(v9_0_0_0.class)
   public int getMaxCapacity() { return this.maxCapacity; }
   @versionClass(v9_0_0_0.class)
   public void setMaxCapacity(int maxCapacity) { this.maxCapacity = maxCapacity; }

   public int consumedCapacity;
   @versionClass(v9_0_0_0.class)
   public int getConsumedCapacity() { return this.consumedCapacity; }
   @versionClass(v9_0_0_0.class)
   public void setConsumedCapacity(int consumedCapacity) { this.consumedCapacity = consumedCapacity; }

   public int remainingCapacity;
   @versionClass(v9_0_0_0.class)
   public int getRemainingCapacity() { return this.remainingCapacity; }
   @versionClass(v9_0_0_0.class)
   public void setRemainingCapacity(int remainingCapacity) { this.remainingCapacity = remainingCapacity; }

   public int unusedReservation;
   @versionClass(v9_0_0_0.class)
   public int getUnusedReservation() { return this.unusedReservation; }
   @versionClass(v9_0_0_0.class)
   public void setUnusedReservation(int unusedReservation) { this.unusedReservation = unusedReservation; }

   // constrainedInfo's accessors carry no @optional, yet the field starts null after the
   // no-argument constructor, and toString handles that case.
   public ConstrainedInfo constrainedInfo;
   @versionClass(v9_0_0_0.class)
   public ConstrainedInfo getConstrainedInfo() { return this.constrainedInfo; }
   @versionClass(v9_0_0_0.class)
   public void setConstrainedInfo(ConstrainedInfo constrainedInfo) { this.constrainedInfo = constrainedInfo; }

   public String toString() {
      // A starting capacity of 520 only presizes the builder, and longer output simply makes it
      // grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vcint.DirectPathProfileInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each entry is indented on its own
      // line, with commas between entries only.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
      objString.append("   ").append("deviceConfig = ");
      // Nested objects are printed through their own toString and passed to StringUtil.indent with
      // false, unlike the list elements, which use true; a null reference prints as the plain word
      // null.
      if (getDeviceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("maxCapacity = ").append(getMaxCapacity()).append(",\n");
      objString.append("   ").append("consumedCapacity = ").append(getConsumedCapacity()).append(",\n");
      objString.append("   ").append("remainingCapacity = ").append(getRemainingCapacity()).append(",\n");
      objString.append("   ").append("unusedReservation = ").append(getUnusedReservation()).append(",\n");
      objString.append("   ").append("constrainedInfo = ");
      if (getConstrainedInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConstrainedInfo(), false));
      }
      // The final property is followed by a bare newline, so no comma sits before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
