package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class is used to capture the results of pre-checks such as the ESX
 * version check and the DRS check.
 */
@versionClass(version9.class)
@wsdlName("VsanHealthExtMgmtPreCheckResult")
@data
@propertyOrder({"overallResult", "esxVersionCheckPassed", "drsCheckPassed",
   "eamConnectionCheckPassed", "installStateCheckPassed", "results",
   "vumRegistered"})
public class VsanHealthExtMgmtPreCheckResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Primitive boolean, so it can never be null and defaults to false with the no-argument
   // constructor. Nothing in this class derives it from the individual checks below; it is set on
   // its own.
   public boolean overallResult;
   // Boxed Booleans, so each check can be null when it was not reported. They print as null rather
   // than false.
   public Boolean esxVersionCheckPassed;
   public Boolean drsCheckPassed;
   public Boolean eamConnectionCheckPassed;
   public Boolean installStateCheckPassed;
   public VsanClusterHealthTest[] results;
   public Boolean vumRegistered;


   /** Overall status of all pre-checks. */
   @versionClass(version9.class)
   public boolean isOverallResult() {
      // The only getter for this field. Being primitive, it has no get form, unlike the boxed
      // checks.
      return this.overallResult;
   }

   /** Overall status of all pre-checks. */
   @versionClass(version9.class)
   public void setOverallResult(final boolean overallResult) {
      this.overallResult = overallResult;
   }

   /** The check result of Esx version. */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isEsxVersionCheckPassed() {
      // Deprecated twin of getEsxVersionCheckPassed(). Both return the same field, and toString
      // reads the value through this method. The other deprecated is-getters follow the same
      // pattern.
      return this.esxVersionCheckPassed;
   }

   /** The check result of Esx version. */
   @optional
   @versionClass(version9.class)
   public Boolean getEsxVersionCheckPassed() {
      return this.esxVersionCheckPassed;
   }

   /** The check result of Esx version. */
   @optional
   @versionClass(version9.class)
   public void setEsxVersionCheckPassed(final Boolean esxVersionCheckPassed) {
      this.esxVersionCheckPassed = esxVersionCheckPassed;
   }

   /** The check result of DRS. */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isDrsCheckPassed() {
      return this.drsCheckPassed;
   }

   /** The check result of DRS. */
   @optional
   @versionClass(version9.class)
   public Boolean getDrsCheckPassed() {
      return this.drsCheckPassed;
   }

   /** The check result of DRS. */
   @optional
   @versionClass(version9.class)
   public void setDrsCheckPassed(final Boolean drsCheckPassed) {
      this.drsCheckPassed = drsCheckPassed;
   }

   /** The check result of EAM connection. */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isEamConnectionCheckPassed() {
      return this.eamConnectionCheckPassed;
   }

   /** The check result of EAM connection. */
   @optional
   @versionClass(version9.class)
   public Boolean getEamConnectionCheckPassed() {
      return this.eamConnectionCheckPassed;
   }

   /** The check result of EAM connection. */
   @optional
   @versionClass(version9.class)
   public void setEamConnectionCheckPassed(
      final Boolean eamConnectionCheckPassed)
   {
      this.eamConnectionCheckPassed = eamConnectionCheckPassed;
   }

   /** The check result of the install state. */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isInstallStateCheckPassed() {
      return this.installStateCheckPassed;
   }

   /** The check result of the install state. */
   @optional
   @versionClass(version9.class)
   public Boolean getInstallStateCheckPassed() {
      return this.installStateCheckPassed;
   }

   /** The check result of the install state. */
   @optional
   @versionClass(version9.class)
   public void setInstallStateCheckPassed(final Boolean installStateCheckPassed)
   {
      this.installStateCheckPassed = installStateCheckPassed;
   }

   /** The detail results of all the pre checks. */
   @list
   @versionClass(version9.class)
   public VsanClusterHealthTest[] getResults() {
      // Marked @list without @optional, yet the field starts as null and may stay null.
      return this.results;
   }

   /** The detail results of all the pre checks. */
   @list
   @versionClass(version9.class)
   public void setResults(final VsanClusterHealthTest[] results) {
      // Stores the caller's array itself, so later changes to its elements show here too.
      this.results = results;
   }

   /** Indicate whether VUM is registered with cluster. */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isVumRegistered() {
      return this.vumRegistered;
   }

   /** Indicate whether VUM is registered with cluster. */
   @optional
   @versionClass(version9.class)
   public Boolean getVumRegistered() {
      return this.vumRegistered;
   }

   /** Indicate whether VUM is registered with cluster. */
   @optional
   @versionClass(version9.class)
   public void setVumRegistered(final Boolean vumRegistered) {
      this.vumRegistered = vumRegistered;
   }

   /** Default constructor for VsanHealthExtMgmtPreCheckResult} */
   public VsanHealthExtMgmtPreCheckResult() {
   }


   /**
    * Constructs a VsanHealthExtMgmtPreCheckResult with the provided arguments
    * 
    * @param overallResult
    *           Overall status of all pre-checks.
    * @param esxVersionCheckPassed
    *           The check result of Esx version.
    * @param drsCheckPassed
    *           The check result of DRS.
    * @param eamConnectionCheckPassed
    *           The check result of EAM connection.
    * @param installStateCheckPassed
    *           The check result of the install state.
    * @param results
    *           The detail results of all the pre checks.
    * @param vumRegistered
    *           Indicate whether VUM is registered with cluster.
    */
   public VsanHealthExtMgmtPreCheckResult(
      final boolean overallResult,
      final Boolean esxVersionCheckPassed,
      final Boolean drsCheckPassed,
      final Boolean eamConnectionCheckPassed,
      final Boolean installStateCheckPassed,
      final VsanClusterHealthTest[] results,
      final Boolean vumRegistered)
   {
      super();
      // Arguments are stored in the order of @propertyOrder; no argument is checked or copied.
      this.overallResult = overallResult;
      this.esxVersionCheckPassed = esxVersionCheckPassed;
      this.drsCheckPassed = drsCheckPassed;
      this.eamConnectionCheckPassed = eamConnectionCheckPassed;
      this.installStateCheckPassed = installStateCheckPassed;
      this.results = results;
      this.vumRegistered = vumRegistered;
   }


   /**
    * Get string representation of vim.cluster.VsanHealthExtMgmtPreCheckResult
    */
   @Override
   public String toString() {
      // 360 is only a starting capacity; a long results list makes the builder grow.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanHealthExtMgmtPreCheckResult) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                        StringUtil.indent(
                           ("" + ((Object)getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // overallResult always prints as true or false, while the boxed checks after it may print
      // null.
      objString.append("   ").append("overallResult = ")
         .append(isOverallResult()).append(",").append("\n");
      objString.append("   ").append("esxVersionCheckPassed = ")
         .append(isEsxVersionCheckPassed()).append(",").append("\n");
      objString.append("   ").append("drsCheckPassed = ")
         .append(isDrsCheckPassed()).append(",").append("\n");
      objString.append("   ").append("eamConnectionCheckPassed = ")
         .append(isEamConnectionCheckPassed()).append(",").append("\n");
      objString.append("   ").append("installStateCheckPassed = ")
         .append(isInstallStateCheckPassed()).append(",").append("\n");
      objString.append("   ").append("results = ");
      // A null results array prints as null, and an empty one prints as empty brackets.
      if (getResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
         for (int i = 0; i < getResults().length; i++) {
            objString.append("      ").append(
                        StringUtil.indent(("" + getResults()[i]), true));
            // Only elements before the last get a comma, so the list never ends with a trailing
            // comma.
            if (i < getResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // This is the last field, so it takes no comma, and the closing brace follows on the next
      // line.
      objString.append("   ").append("vumRegistered = ")
         .append(isVumRegistered()).append("\n").append("}");
      return objString.toString();
   }
}
