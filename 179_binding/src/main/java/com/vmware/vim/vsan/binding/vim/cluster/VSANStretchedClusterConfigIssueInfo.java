/*
 * Holds one stretched-cluster configuration problem as a plain data object: a type string, an
 * optional reference to the affected managed entity, and an optional summary text. The getters and
 * setters only read or assign the public fields, with no checks, so the calls need no order. The
 * nested enum lists the named issue kinds, but the type field itself is a String. toString prints
 * the inherited dynamic data first and then the three properties, in the same order as the
 * property order annotation.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VSANStretchedClusterConfigIssueInfo data object template.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimClusterVSANStretchedClusterConfigIssueInfo")
@data
@propertyOrder(
{
    "type",
    "target",
    "summary"
})
public class VSANStretchedClusterConfigIssueInfo
extends DynamicDataImpl
{

   // Fixed serialization version number; changing it makes instances serialized under the old
   // value fail to deserialize into this class.
   private static final long serialVersionUID = 1L;
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("VimClusterVSANStretchedClusterConfigIssueEnum")
   public enum VSANStretchedClusterConfigIssueEnum {

      ClusterWithoutOneWitnessHost,
      ClusterWithoutTwoDataFaultDomains,
      ClusterWithMultipleUnicastAgents,
      WitnessPreferredFaultDomainInvalid,
      WitnessPreferredFaultDomainNotExist,
      WitnessInsideVcCluster,
      WitnessFaultDomainInvalid,
      HostUnicastAgentUnset,
      WitnessWithNoDiskMapping,
      HostWithNoStretchedClusterSupport,
      HostWithInvalidUnicastAgent,
      SharedWitnessClusterDataHostNumExceed,
      SharedWitnessComponentLimitScaledDown,
      VSANStretchedClusterConfigIssueEnum_Unknown;

   }

   // Kept as a String rather than the nested enum, so the constructor and setter accept any text,
   // including null; nothing in this class checks it against the enum constants.
   public String                      type;
   // Reference to the entity the issue concerns; its accessors are marked optional, so null is
   // allowed, and toString prints it as null.
   public ManagedObjectReference      target;
   public String                      summary;

   /**
    * Default constructor
    */
   public VSANStretchedClusterConfigIssueInfo()
   {
   }

   /**
    * All parameters constructor
    * @param type type type: vim.cluster.VSANStretchedClusterConfigIssueInfo.VSANStretchedClusterConfigIssueEnum
    * @param target target type: vim.ManagedEntity
    * @param summary summary type: string
    */
   public VSANStretchedClusterConfigIssueInfo(
      String type,
      ManagedObjectReference target,
      String summary)
   {
      // Each argument is stored unchanged, so null values pass straight into the fields.
      this.type = type;
      this.target = target;
      this.summary = summary;
   }

   /**
    * Get the type property.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getType() { 
      return this.type; 
   }

   /**
    * Set the type property.
    * @param type type type: vim.cluster.VSANStretchedClusterConfigIssueInfo.VSANStretchedClusterConfigIssueEnum
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setType(String type)
   {
      this.type = type;
   }


   /**
    * Get the target property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public ManagedObjectReference getTarget() { 
      return this.target; 
   }

   /**
    * Set the target property.
    * @param target target type: vim.ManagedEntity
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setTarget(ManagedObjectReference target)
   {
      this.target = target;
   }


   /**
    * Get the summary property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getSummary() { 
      return this.summary; 
   }

   /**
    * Set the summary property.
    * @param summary summary type: string
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setSummary(String summary)
   {
      this.summary = summary;
   }


   @Override
   public String toString()
   {
      // The 200-character capacity only sizes the first buffer; the builder grows when nested
      // values make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VSANStretchedClusterConfigIssueInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as the word null; otherwise each element goes on its own
      // line inside brackets. For two elements a and b the lines are the header, "      a,", "
      // b", then "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with length 3, only indexes 0 and 1
            // satisfy i < 2.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null type becomes the text null through StringBuilder.append, so no null check is needed
      // for plain strings.
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("target = ");
      if (this.getTarget() == null) {
         objString.append("null");
      } else {
         // A non-null target is turned into its text by string concatenation and then passed
         // through StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + this.getTarget(), false));
      }
      objString.append(",\n");
      // The last property ends with a bare newline instead of a comma, so the closing brace
      // follows directly.
      objString.append("   ").append("summary = ").append(this.getSummary()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
