/*
 * Records one host's last HCL check as a data object with nine properties: the host name, whether
 * the check succeeded, the release name, any error, controller and NIC lists, the host reference,
 * compute resource information and a compatibility string array. Each property has a public field
 * and a getter and setter over the same storage. The accessors carry different version tags:
 * version9 for the first five properties, version7 for pnics, and version20 for host,
 * computeResource and vsanHostCompatibility. toString prints all nine in @propertyOrder sequence,
 * expanding nested objects and arrays through their own toString.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version9.class)
@wsdlName("VsanHostHclInfo")
@data
@propertyOrder({ "hostname", "hclChecked", "releaseName", "error", "controllers",
                "pnics", "host", "computeResource", "vsanHostCompatibility" })
public class VsanHostHclInfo extends DynamicDataImpl {

   // Pinned at 1L so that serialized instances remain compatible; a different value makes Java
   // serialization reject older streams.
   private static final long serialVersionUID = 1L;

   /**
    * Hostname of the host
    */
   public String hostname;

   /**
    * Whether HCL is successfully checked for this host
    */
   public boolean hclChecked;

   /**
    * Short release name found in last check
    */
   public String releaseName;

   /**
    * Empty if no error was found during last check
    */
   public Exception error;

   /**
    * Controller info found in last check
    */
   public VsanHclControllerInfo[] controllers;

   /**
    * NIC info found in last check
    */
   public VsanHclNicInfo[] pnics;

   /**
    * Host system managed object reference
    */
   public ManagedObjectReference host;

   /**
    * Compute resource info found in last check
    */
   public VsanHclComputeResource computeResource;

   /**
    * vSAN host compatibility information
    */
   public String[] vsanHostCompatibility;

   // Reference fields start null, and hclChecked starts false because it is a primitive.
   public VsanHostHclInfo() {
   }

   // Parameters follow @propertyOrder; arrays, the error, the host reference and the compute
   // resource are all stored by reference, not copied.
   public VsanHostHclInfo(String hostname,
                          boolean hclChecked,
                          String releaseName,
                          Exception error,
                          VsanHclControllerInfo[] controllers,
                          VsanHclNicInfo[] pnics,
                          ManagedObjectReference host,
                          VsanHclComputeResource computeResource,
                          String[] vsanHostCompatibility) {
      this.hostname = hostname;
      this.hclChecked = hclChecked;
      this.releaseName = releaseName;
      this.error = error;
      this.controllers = controllers;
      this.pnics = pnics;
      this.host = host;
      this.computeResource = computeResource;
      this.vsanHostCompatibility = vsanHostCompatibility;
   }

   @versionClass(version9.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(version9.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   // hclChecked is a primitive boolean, so it has no null state and no @optional tag; isHclChecked
   // is its only getter.
   @versionClass(version9.class)
   public boolean isHclChecked() {
      return this.hclChecked;
   }

   @versionClass(version9.class)
   public void setHclChecked(boolean hclChecked) {
      this.hclChecked = hclChecked;
   }

   @optional
   @versionClass(version9.class)
   public String getReleaseName() {
      return this.releaseName;
   }

   @optional
   @versionClass(version9.class)
   public void setReleaseName(String releaseName) {
      this.releaseName = releaseName;
   }

   // Holds an Exception object rather than a message; per the field comment it stays empty when
   // the check found no error, and toString prints it through string concatenation, that is, its
   // own toString.
   @optional
   @versionClass(version9.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version9.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanHclControllerInfo[] getControllers() {
      return this.controllers;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setControllers(VsanHclControllerInfo[] controllers) {
      this.controllers = controllers;
   }

   // Tagged version7, while the neighbouring list accessors use version9; the array is returned as
   // stored.
   @list
   @optional
   @versionClass(version7.class)
   public VsanHclNicInfo[] getPnics() {
      return this.pnics;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setPnics(VsanHclNicInfo[] pnics) {
      this.pnics = pnics;
   }

   // The annotation names HostSystem as the referenced type, but the setter takes any
   // ManagedObjectReference, and the shown code does not check its type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version20.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version20.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @optional
   @versionClass(version20.class)
   public VsanHclComputeResource getComputeResource() {
      return this.computeResource;
   }

   @optional
   @versionClass(version20.class)
   public void setComputeResource(VsanHclComputeResource computeResource) {
      this.computeResource = computeResource;
   }

   // A String array tagged @map; the stored array is returned itself, so edits to it reach this
   // object.
   @map
   @optional
   @versionClass(version20.class)
   public String[] getVsanHostCompatibility() {
      return this.vsanHostCompatibility;
   }

   @map
   @optional
   @versionClass(version20.class)
   public void setVsanHostCompatibility(String[] vsanHostCompatibility) {
      this.vsanHostCompatibility = vsanHostCompatibility;
   }

   @Override
   public String toString() {
      // 440 is only a capacity hint; with long controller or NIC lists the builder grows as
      // needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.VsanHostHclInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
      // As a primitive, hclChecked always prints true or false, never null.
      objString.append("   ").append("hclChecked = ").append(this.isHclChecked()).append(",\n");
      objString.append("   ").append("releaseName = ").append(this.getReleaseName()).append(",\n");
      objString.append("   ").append("error = ");
      // A single object such as error, host or computeResource prints as "null" when absent;
      // otherwise it goes through StringUtil.indent with false, with no type header or brackets,
      // unlike the arrays below.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllers = ");
      if (this.getControllers() == null) {
         objString.append("null");
      } else {
         // The controllers and pnics arrays print a type header, then each element's toString
         // indented with true on its own line, with a comma after all but the last, then a closing
         // bracket.
         objString.append("(vim.host.VsanHclControllerInfo) [\n");
         for (int i = 0; i < this.getControllers().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getControllers()[i], true));
            if (i < this.getControllers().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnics = ");
      if (this.getPnics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHclNicInfo) [\n");
         for (int i = 0; i < this.getPnics().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPnics()[i], true));
            if (i < this.getPnics().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanHostCompatibility = ");
      if (this.getVsanHostCompatibility() == null) {
         objString.append("null");
      } else {
         // Compatibility strings are appended without StringUtil.indent; {"a","b"} prints "a," and
         // "b" on lines indented by six spaces.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getVsanHostCompatibility().length; i++) {
            objString.append("      ").append(this.getVsanHostCompatibility()[i]);
            if (i < this.getVsanHostCompatibility().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows the final property, so the brace closes the block directly.
      objString.append("\n}");
      return objString.toString();
   }

}
