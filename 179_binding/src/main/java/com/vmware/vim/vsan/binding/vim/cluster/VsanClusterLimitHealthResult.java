/*
 * Carries a cluster-wide limit health result as a vmodl data object: an issue flag, three health
 * strings, per-host results, what-if host-failure results and an array of host strings. Values
 * arrive through the all-fields constructor, whose parameter order follows the @propertyOrder
 * list, or through the public fields and setters. These assign directly with no checks or copies,
 * so callers share any array they pass in. toString reads every value back through the getters in
 * that same order and nests each element's own toString.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanLimitHealthResult;

/**
 * Represents the Limit Health query results of a VSAN Cluster
 */
@versionClass(version9.class)
@wsdlName("VsanClusterLimitHealthResult")
@data
@propertyOrder({

    "issueFound",

    "componentLimitHealth",

    "diskFreeSpaceHealth",

    "rcFreeReservationHealth",

    "hostResults",

    "whatifHostFailures",

    "hostsCommFailure"

})
public class VsanClusterLimitHealthResult extends DynamicDataImpl {

   // An explicit serialVersionUID stops Java serialization from deriving one from the class shape;
   // changing it makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;


   /** Property {@code issueFound} */
   public boolean issueFound;


   /** Property {@code componentLimitHealth} */
   public String componentLimitHealth;


   /** Property {@code diskFreeSpaceHealth} */
   public String diskFreeSpaceHealth;


   /** Property {@code rcFreeReservationHealth} */
   public String rcFreeReservationHealth;


   /** Property {@code hostResults} */
   public VsanLimitHealthResult[] hostResults;


   /** Property {@code whatifHostFailures} */
   public VsanClusterWhatifHostFailuresResult[] whatifHostFailures;


   /** Property {@code hostsCommFailure} */
   public String[] hostsCommFailure;


   /**
    * Default constructor, sets all properties to java defaults.
    */
   public VsanClusterLimitHealthResult() {
   }

   /**
    * Parametrized constructor with all fields.
    */
   public VsanClusterLimitHealthResult(
      boolean issueFound,
      String componentLimitHealth,
      String diskFreeSpaceHealth,
      String rcFreeReservationHealth,
      VsanLimitHealthResult[] hostResults,
      VsanClusterWhatifHostFailuresResult[] whatifHostFailures,
      String[] hostsCommFailure) {
      // Each argument is stored as given: arrays are kept by reference, not copied, and nulls are
      // accepted, so a null array later prints as null in toString.
      this.issueFound = issueFound;
      this.componentLimitHealth = componentLimitHealth;
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
      this.rcFreeReservationHealth = rcFreeReservationHealth;
      this.hostResults = hostResults;
      this.whatifHostFailures = whatifHostFailures;
      this.hostsCommFailure = hostsCommFailure;
   }

   // issueFound is a primitive, so it is false after the default constructor and can never be
   // unset, unlike the nullable strings and arrays.
   @versionClass(version9.class)
   public boolean isIssueFound() {
      return this.issueFound;
   }

   @versionClass(version9.class)
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   @versionClass(version9.class)
   public String getComponentLimitHealth() {
      return this.componentLimitHealth;
   }

   @versionClass(version9.class)
   public void setComponentLimitHealth(String componentLimitHealth) {
      this.componentLimitHealth = componentLimitHealth;
   }

   @versionClass(version9.class)
   public String getDiskFreeSpaceHealth() {
      return this.diskFreeSpaceHealth;
   }

   @versionClass(version9.class)
   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth) {
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
   }

   @versionClass(version9.class)
   public String getRcFreeReservationHealth() {
      return this.rcFreeReservationHealth;
   }

   @versionClass(version9.class)
   public void setRcFreeReservationHealth(String rcFreeReservationHealth) {
      this.rcFreeReservationHealth = rcFreeReservationHealth;
   }

   // hostResults is tagged @list and @optional, so null is allowed and toString prints it as null;
   // an empty array instead prints its header line and a closing bracket with nothing between.
   @list
   @optional
   @versionClass(version9.class)
   public VsanLimitHealthResult[] getHostResults() {
      return this.hostResults;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(VsanLimitHealthResult[] hostResults) {
      this.hostResults = hostResults;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterWhatifHostFailuresResult[] getWhatifHostFailures() {
      return this.whatifHostFailures;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setWhatifHostFailures(VsanClusterWhatifHostFailuresResult[] whatifHostFailures) {
      this.whatifHostFailures = whatifHostFailures;
   }

   // Unlike the other two arrays, hostsCommFailure is tagged @map rather than @list, and toString
   // prints its entries raw instead of through StringUtil.indent.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getHostsCommFailure() {
      return this.hostsCommFailure;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setHostsCommFailure(String[] hostsCommFailure) {
      this.hostsCommFailure = hostsCommFailure;
   }

   /** @exclude */
   @Override
   public String toString() {
      // 360 is only the builder's starting capacity; it grows as needed for longer output.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanClusterLimitHealthResult) {\n");
      // dynamicType and dynamicProperty come from the DynamicDataImpl base and are printed before
      // this class's own properties.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            // Concatenating with an empty string turns a null entry into the text null instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every entry but the last: for a length of 3, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar properties go straight through the getters; a null health string prints as null.
      objString.append("   ").append("issueFound = ").append(this.isIssueFound()).append(",\n");
      objString.append("   ").append("componentLimitHealth = ").append(this.getComponentLimitHealth()).append(",\n");
      objString.append("   ").append("diskFreeSpaceHealth = ").append(this.getDiskFreeSpaceHealth()).append(",\n");
      objString.append("   ").append("rcFreeReservationHealth = ").append(this.getRcFreeReservationHealth()).append(",\n");
      objString.append("   ").append("hostResults = ");
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         // The header names the element type, so a nested dump shows which structure each entry
         // is.
         objString.append("(vim.host.VsanLimitHealthResult) [\n");
         for (int i=0; i < this.getHostResults().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("whatifHostFailures = ");
      if (this.getWhatifHostFailures() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterWhatifHostFailuresResult) [\n");
         for (int i=0; i < this.getWhatifHostFailures().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getWhatifHostFailures()[i], true));
            if (i < this.getWhatifHostFailures().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostsCommFailure = ");
      if (this.getHostsCommFailure() == null) {
         objString.append("null");
      } else {
         // These entries are appended without StringUtil.indent, unlike the object arrays above;
         // StringBuilder still prints a null entry as null.
         objString.append("(STRING) [\n");
         for (int i=0; i < this.getHostsCommFailure().length; ++i) {
            objString.append("      ").append(this.getHostsCommFailure()[i]);
            if (i < this.getHostsCommFailure().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each earlier property ends with a comma and newline, so the last one is closed with only a
      // newline and the brace.
      objString.append("\n}");
      return objString.toString();
   }
}
