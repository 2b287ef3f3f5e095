/*
 * Holds the two strings that name a placement target, a type and an identifier, as a plain data
 * object on top of DynamicDataImpl. Callers use either the two-argument constructor or the
 * no-argument one followed by the setters. Both paths only store the references, with no checks,
 * so either value may be null or empty. toString renders the inherited dynamic fields, then
 * subjectType and subjectId, in the same order that @propertyOrder lists them.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>PlacementSubject</code> identifies the target for which 
 * recommendations are sought.
 **/
@internal
@versionClass(version1.class)
@wsdlName("PbmPlacementSubject")
@data
@propertyOrder({"subjectType", "subjectId"})
public class PlacementSubject extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Type of the object this placement subject represents. 
    **/
   public String subjectType;

   /**
    * Identifier for the placement subject. 
    **/
   public String subjectId;

   /**
    * Default constructor.
    **/
   public PlacementSubject() {
   }
   
   /**
    * Convenience constructor.
    **/
   public PlacementSubject(
         String subjectType,
         String subjectId) {
      // Stores both arguments as given, with nothing trimmed, validated or rejected, so
      // PlacementSubject(null, null) is a legal subject whose two fields are both null.
      this.subjectType = subjectType;
      this.subjectId = subjectId;
   }
   
   @versionClass(version1.class)
   public String getSubjectType() {
      return this.subjectType;
   }

   @versionClass(version1.class)
   public void setSubjectType(String subjectType) {
      this.subjectType = subjectType;
   }

   @versionClass(version1.class)
   public String getSubjectId() {
      return this.subjectId;
   }

   @versionClass(version1.class)
   public void setSubjectId(String subjectId) {
      this.subjectId = subjectId;
   }

   // Builds a multi-line dump: a header line, then one "name = value" line per property, each
   // indented three spaces and all but the last ending in a comma.
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.placement.PlacementSubject) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   // A null dynamicProperty array prints the word null. An empty one prints the opening bracket
   // line, then "   ]" with nothing between.
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // A comma goes after every element except the last. With two properties, i = 0 passes 0 <
         // 1 and gets a comma, while i = 1 fails 1 < 1 and does not.
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("subjectType");
   objString.append(" = ");
   // StringBuilder.append(String) writes the text null for a null reference, so this plain String
   // needs no explicit check, unlike the array above.
   objString.append(this.getSubjectType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("subjectId");
   objString.append(" = ");
   objString.append(this.getSubjectId());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
