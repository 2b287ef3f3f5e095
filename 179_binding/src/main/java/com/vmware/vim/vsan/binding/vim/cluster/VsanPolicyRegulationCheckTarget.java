package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Data object for a policy regulation check, marked internal and tied to version16; the property
 * order below sets the order of fields on the wire, so it must match the field list.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationCheckTarget") @data
@propertyOrder({
    "targetType",
    "uniqueIds",
    "excludeProfileIds",
})
public class VsanPolicyRegulationCheckTarget extends DynamicDataImpl  {
   // Fixed serial version so serialized instances stay readable while the field set is unchanged.
   private static final long serialVersionUID = 1L;


   // Public so the binding layer can set it directly; the getter and setter do no checking, so
   // null is accepted despite the Required flag.
   public String targetType;
   // Optional; null means the field was not sent. The array is stored as given, so later edits by
   // the caller show through.
   public String[] uniqueIds;
   // Optional like uniqueIds and stored without a copy; null and an empty array print differently
   // in toString.
   public String[] excludeProfileIds;


   /**
    * Constructor for VsanPolicyRegulationCheckTarget<br>
    * Sets all fields to their defaults.
    */
   public VsanPolicyRegulationCheckTarget() {
   }


   /**
    * Constructor for VsanPolicyRegulationCheckTarget<br>
    * Sets all fields to the given values.
    */
   public VsanPolicyRegulationCheckTarget(
       final String targetType,
       final String[] uniqueIds,
       final String[] excludeProfileIds
   ) {
      // No validation or copying: the arrays passed in are the ones held.
      this.targetType = targetType;
      this.uniqueIds = uniqueIds;
      this.excludeProfileIds = excludeProfileIds;
   }


   /**
    * targetType <br>
    * <b>Required:</b> <code>true</code> <br>
    * @return  Type of target for which this check should be applied. for example All/PoliyId/VMUUID.<br>
   */
   @versionClass(version16.class)
   public String getTargetType() {
      return this.targetType;
   }


   /**
    * targetType <br>
    * <b>Required:</b> <code>true</code> <br>
    * @param targetType  Type of target for which this check should be applied. for example All/PoliyId/VMUUID.<br>
   */
   @versionClass(version16.class)
   public void setTargetType(final String targetType) {
      this.targetType = targetType;
   }


   /**
    * uniqueIds <br>
    * <b>Required:</b> <code>false</code> <br>
    * @return  List of policy ids or VM object UUIDs to be processed<br>
   */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getUniqueIds() {
      return this.uniqueIds;
   }


   /**
    * uniqueIds <br>
    * <b>Required:</b> <code>false</code> <br>
    * @param uniqueIds  List of policy ids or VM object UUIDs to be processed<br>
   */
   @map
   @optional
   @versionClass(version16.class)
   public void setUniqueIds(final String[] uniqueIds) {
      this.uniqueIds = uniqueIds;
   }


   /**
    * excludeProfileIds <br>
    * <b>Required:</b> <code>false</code> <br>
    * @return  List of policy IDs for which every object should be excluded from this operation.<br>
   */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getExcludeProfileIds() {
      return this.excludeProfileIds;
   }


   /**
    * excludeProfileIds <br>
    * <b>Required:</b> <code>false</code> <br>
    * @param excludeProfileIds  List of policy IDs for which every object should be excluded from this operation.<br>
   */
   @map
   @optional
   @versionClass(version16.class)
   public void setExcludeProfileIds(final String[] excludeProfileIds) {
      this.excludeProfileIds = excludeProfileIds;
   }


   // Builds a multi-line debug dump in property order, starting with the inherited dynamic fields;
   // the starting capacity of 200 is only a sizing hint.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanPolicyRegulationCheckTarget) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each dynamic property is indented so nested output lines up under the list.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("targetType = ");
      // A null target type prints as the text "null" through StringBuilder.append.
      objString.append(this.getTargetType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uniqueIds = ");
      if (this.getUniqueIds() == null) {
         objString.append("null");
      } else {
         // A non-null but empty array still prints its header and brackets, unlike null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getUniqueIds().length; i++) {
            objString.append("      ");
            objString.append(
                this.getUniqueIds()[i]
             );
            // A comma goes after every element but the last, so a one-element array prints no
            // comma.
            if (i < this.getUniqueIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("excludeProfileIds = ");
      if (this.getExcludeProfileIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getExcludeProfileIds().length; i++) {
            objString.append("      ");
            // Elements go in raw, without indent, since they are plain strings; a null element
            // prints as "null".
            objString.append(
                this.getExcludeProfileIds()[i]
             );
            if (i < this.getExcludeProfileIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // No comma after the last property, so the dump closes cleanly.
      objString.append("\n}");
      return objString.toString();
   }
}
