/*
 * Gathers the file service health of one node: plain values for the hostname, the overall health
 * and the enabled flag, nested health objects for vdfsd, fsvm, the root filesystem, balance and
 * host load, and arrays of per-server and per-share summaries. The nested types are the
 * neighbouring data classes, so one instance is the root of a small tree of health records. The
 * constructor, the public fields and the setters all write the same fields without checks or
 * copies. toString walks the tree in property order, passing each nested object's own toString
 * through StringUtil.indent and printing each array as a bracketed, comma-separated list.
 * Properties carry version tags from version12 up to version23.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * VsanFileServiceHealthSummary captures file service health states of a node.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceHealthSummary")
@data
@propertyOrder({ "hostname", "overallHealth", "enabled", "vdfsdStatus",
   "fsvmStatus", "rootFsStatus", "fileServerHealth", "fileShareHealth",
   "balanceStatus", "hostLoadStatus" })

public class VsanFileServiceHealthSummary extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;

   // All fields start null, including both arrays.
   public VsanFileServiceHealthSummary() {
   }

   // Values are stored in property order, and the two arrays are kept by reference, so later
   // writes into the caller's array show up in this object.
   public VsanFileServiceHealthSummary(
      final String hostname,
      final String overallHealth,
      final Boolean enabled,
      final VsanResourceHealth vdfsdStatus,
      final VsanResourceHealth fsvmStatus,
      final VsanFileServiceRootFsHealth rootFsStatus,
      final VsanFileServerHealthSummary[] fileServerHealth,
      final VsanFileServiceShareHealthSummary[] fileShareHealth,
      final VsanFileServiceBalanceHealth balanceStatus,
      final VsanResourceHealth hostLoadStatus) {
      this.hostname = hostname;
      this.overallHealth = overallHealth;
      // enabled is a Boolean, so it has three states: true, false and null for not reported.
      this.enabled = enabled;
      this.vdfsdStatus = vdfsdStatus;
      this.fsvmStatus = fsvmStatus;
      this.rootFsStatus = rootFsStatus;
      this.fileServerHealth = fileServerHealth;
      this.fileShareHealth = fileShareHealth;
      this.balanceStatus = balanceStatus;
      this.hostLoadStatus = hostLoadStatus;
   }

   public String hostname;
   public String overallHealth;
   public Boolean enabled;
   public VsanResourceHealth vdfsdStatus;
   public VsanResourceHealth fsvmStatus;
   public VsanFileServiceRootFsHealth rootFsStatus;
   // A null array and an empty array are different states here, and toString prints them
   // differently.
   public VsanFileServerHealthSummary[] fileServerHealth;
   public VsanFileServiceShareHealthSummary[] fileShareHealth;
   public VsanFileServiceBalanceHealth balanceStatus;
   public VsanResourceHealth hostLoadStatus;

   /**
    * hostname of the node
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getHostname() {
      return this.hostname;
   }

   /**
    * hostname of the node
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * overall health summary of file service
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * overall health summary of file service
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    *
    * @deprecated use {@link #getEnabled()}
    */
   @optional
   @versionClass(version12.class)
@Deprecated
   public Boolean
   isEnabled() {
      // Reads the same field as getEnabled; toString calls this one, so its output matches
      // getEnabled.
      return this.enabled;
   }

   /**
    * indicates if the service is enabled or disabled
    *
    */
   @optional
   @versionClass(version12.class)
   public Boolean
   getEnabled() {
      // Returns null when the flag was never set, and unboxing that null into a boolean throws
      // NullPointerException.
      return this.enabled;
   }

   /**
    * indicates if the service is enabled or disabled
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * health status of vdfsd
    *
    */
   @optional
   @versionClass(version12.class)
   public VsanResourceHealth
   getVdfsdStatus() {
      return this.vdfsdStatus;
   }

   /**
    * health status of vdfsd
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setVdfsdStatus(VsanResourceHealth vdfsdStatus) {
      this.vdfsdStatus = vdfsdStatus;
   }

   /**
    * health status of fsvm
    *
    */
   @optional
   @versionClass(version12.class)
   public VsanResourceHealth
   getFsvmStatus() {
      return this.fsvmStatus;
   }

   /**
    * health status of fsvm
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setFsvmStatus(VsanResourceHealth fsvmStatus) {
      this.fsvmStatus = fsvmStatus;
   }

   /**
    * health status of rootfs
    *
    */
   @optional
   @versionClass(version12.class)
   public VsanFileServiceRootFsHealth
   getRootFsStatus() {
      return this.rootFsStatus;
   }

   /**
    * health status of rootfs
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setRootFsStatus(VsanFileServiceRootFsHealth rootFsStatus) {
      this.rootFsStatus = rootFsStatus;
   }

   /**
    * file server health status on the node
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanFileServerHealthSummary[]
   getFileServerHealth() {
      // Returns the stored array itself, not a copy, so writing into it changes this object.
      return this.fileServerHealth;
   }

   /**
    * file server health status on the node
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public void
   setFileServerHealth(VsanFileServerHealthSummary[] fileServerHealth) {
      // Keeps the caller's array reference, and passing null clears the list.
      this.fileServerHealth = fileServerHealth;
   }

   /**
    * file share health status on the node
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanFileServiceShareHealthSummary[]
   getFileShareHealth() {
      return this.fileShareHealth;
   }

   /**
    * file share health status on the node
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public void
   setFileShareHealth(VsanFileServiceShareHealthSummary[] fileShareHealth) {
      this.fileShareHealth = fileShareHealth;
   }

   /**
    * balance health status of file services
    *
    */
   @optional
   @versionClass(version15.class)
   public VsanFileServiceBalanceHealth
   getBalanceStatus() {
      // balanceStatus is tagged version15, later than the version12 of the class and its first
      // properties.
      return this.balanceStatus;
   }

   /**
    * balance health status of file services
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setBalanceStatus(VsanFileServiceBalanceHealth balanceStatus) {
      this.balanceStatus = balanceStatus;
   }

   /**
    * health status of host load
    *
    */
   @optional
   @versionClass(version23.class)
   public VsanResourceHealth
   getHostLoadStatus() {
      // hostLoadStatus carries the newest version tag in this class, version23.
      return this.hostLoadStatus;
   }

   /**
    * health status of host load
    *
    */
   @optional
   @versionClass(version23.class)
   public void
   setHostLoadStatus(VsanResourceHealth hostLoadStatus) {
      this.hostLoadStatus = hostLoadStatus;
   }

   // Produces a multi-line dump in which nested objects and array elements go through
   // StringUtil.indent, so the whole health tree prints as nested blocks under their property
   // names.
   @Override
   public String toString() {
      // This is only the builder's starting capacity, and nested dumps can easily exceed it, so
      // the builder grows.
      final int STRING_BUFFER_SIZE = 480;
      final StringBuilder objString = new StringBuilder(STRING_BUFFER_SIZE);

      objString.append("(vim.host.VsanFileServiceHealthSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      // Index of the last dynamic property: with two properties it is 1, so only the first gets a
      // comma, and with an empty array it is -1, so only the brackets are printed.
      final int lineBreakCount0_0 =
         getDynamicProperty() != null ? getDynamicProperty().length - 1 : 0;
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < lineBreakCount0_0) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(getHostname());
      objString.append(",\n");
      objString.append("   ").append("overallHealth = ").append(getOverallHealth());
      objString.append(",\n");
      // A null flag prints as null, not false.
      objString.append("   ").append("enabled = ").append(isEnabled());
      objString.append(",\n");
      objString.append("   ").append("vdfsdStatus = ");
      // Each nested object is checked for null first and printed as null; otherwise its own
      // toString is passed to StringUtil.indent with false, while list elements use true.
      if (getVdfsdStatus() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVdfsdStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fsvmStatus = ");
      if (getFsvmStatus() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFsvmStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rootFsStatus = ");
      if (getRootFsStatus() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRootFsStatus(), false));
      }
      objString.append(",\n");
      // Unlike the dynamic property loop, the comma test here recomputes length minus one on every
      // pass. With two summaries only the first gets a comma, and with an empty array only the
      // brackets remain.
      objString.append("   ").append("fileServerHealth = ");
      if (getFileServerHealth() == null) {
         objString.append("null");
      } else {
         // The element type name heads the list, as it does for the dynamic properties.
         objString.append("(vim.host.VsanFileServerHealthSummary) [\n");
         for (int i0 = 0; i0 < getFileServerHealth().length; i0++) {
            objString.append("      ");
            // Each summary's own toString, including its dynamic properties, is embedded here, and
            // a null element prints as null through string concatenation.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFileServerHealth()[i0] + "", true));
            if (i0 < getFileServerHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileShareHealth = ");
      if (getFileShareHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFileServiceShareHealthSummary) [\n");
         for (int i0 = 0; i0 < getFileShareHealth().length; i0++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFileShareHealth()[i0] + "", true));
            if (i0 < getFileShareHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Same null-or-indent pattern as the other nested objects; the balance object's own toString
      // decides the inner layout.
      objString.append("   ").append("balanceStatus = ");
      if (getBalanceStatus() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getBalanceStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostLoadStatus = ");
      if (getHostLoadStatus() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHostLoadStatus(), false));
      }
      // hostLoadStatus is the last property, so no comma follows it before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
