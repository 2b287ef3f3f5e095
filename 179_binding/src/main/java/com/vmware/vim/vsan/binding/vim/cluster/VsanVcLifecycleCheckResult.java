/*
 * Holds the result of a lifecycle check: a status string, an optional array of pre-check results
 * and one configuration-details object. It extends DynamicDataImpl, so it also carries a dynamic
 * type and dynamic properties. The annotations bind it to the wire name VsanVcLifecycleCheckResult
 * with the property order status, preCheckResults, configDetails. It is built either empty and
 * then filled through the setters, or all at once through the three-argument constructor. Nothing
 * checks the values, and toString prints every field, inherited ones first, as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleConfigDetails;
import com.vmware.vim.vsan.binding.vim.vsan.LifecyclePreCheckResult;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@wsdlName("VsanVcLifecycleCheckResult")
@propertyOrder({
   "status",
   "preCheckResults",
   "configDetails",
})
@data
@versionClass(value={
   version17.class,
})
public class VsanVcLifecycleCheckResult
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   // A fixed serialVersionUID keeps Java serialization treating instances as compatible for as
   // long as the value is unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * VCenter status.
    * Lifecycle check result only.
    */
   public String status;
   /**
    * Pre-check results.
    * Lifecycle check result only.
    */
   public LifecyclePreCheckResult[] preCheckResults;
   /**
    * Configuration details.
    * Lifecycle check result only.
    */
   public LifecycleConfigDetails configDetails;

   // Leaves every field null, so callers must use the setters to give it content.
   public VsanVcLifecycleCheckResult()
   {
   }

   // Keeps the given references as they are, with no null checks and no copy of the array, so
   // later changes to the caller's array show through preCheckResults.
   public VsanVcLifecycleCheckResult(
      String status,
      LifecyclePreCheckResult[] preCheckResults,
      LifecycleConfigDetails configDetails)
   {
      this.status = status;
      this.preCheckResults = preCheckResults;
      this.configDetails = configDetails;
   }

   /**
    * VCenter status.
    * Lifecycle check result only.
    * 
    * @return See {@link #status}.
    */
   @versionClass(value={
      version17.class,
   })
   public String getStatus()
   {
      return this.status;
   }

   /**
    * VCenter status.
    * Lifecycle check result only.
    * 
    * @param status See {@link #getStatus}.
    */
   @versionClass(value={
      version17.class,
   })
   public void setStatus(String status)
   {
      this.status = status;
   }

   /**
    * Pre-check results.
    * Lifecycle check result only.
    * 
    * @return See {@link #preCheckResults}.
    */
   @list
   @optional
   @versionClass(value={
      version17.class,
   })
   public LifecyclePreCheckResult[] getPreCheckResults()
   {
      // Returns the stored array itself rather than a copy, so changing its elements changes this
      // object.
      return this.preCheckResults;
   }

   /**
    * Pre-check results.
    * Lifecycle check result only.
    * 
    * @param preCheckResults See {@link #getPreCheckResults}.
    */
   @list
   @optional
   @versionClass(value={
      version17.class,
   })
   public void setPreCheckResults(LifecyclePreCheckResult[] preCheckResults)
   {
      this.preCheckResults = preCheckResults;
   }

   /**
    * Configuration details.
    * Lifecycle check result only.
    * 
    * @return See {@link #configDetails}.
    */
   @versionClass(value={
      version17.class,
   })
   public LifecycleConfigDetails getConfigDetails()
   {
      return this.configDetails;
   }

   /**
    * Configuration details.
    * Lifecycle check result only.
    * 
    * @param configDetails See {@link #getConfigDetails}.
    */
   @versionClass(value={
      version17.class,
   })
   public void setConfigDetails(LifecycleConfigDetails configDetails)
   {
      this.configDetails = configDetails;
   }

   @Override
   public String toString() {
      // The capacity of 200 only sizes the first buffer; StringBuilder grows as needed for longer
      // output.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanVcLifecycleCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Places a comma only between elements: with three entries, commas follow indexes 0
            // and 1 but not 2.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("preCheckResults = ");
      // A null array prints as null, while an empty array prints an opening bracket line and then
      // a closing bracket with nothing between.
      if (this.getPreCheckResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.LifecyclePreCheckResult) [\n");
         for (int i = 0; i < this.getPreCheckResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPreCheckResults()[i], true));
            if (i < this.getPreCheckResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configDetails = ");
      if (this.getConfigDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfigDetails(), false));
      }
      // configDetails is the last property, so it ends with a newline and the closing brace
      // instead of a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
