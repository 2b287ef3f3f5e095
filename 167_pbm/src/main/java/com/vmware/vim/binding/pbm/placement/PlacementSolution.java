/*
 * Pairs an array of SubjectAssignment with an array of HubSelectionInfo named cost to form one
 * placement result, held in a DynamicDataImpl data object. The accessors for subjectAssignment
 * carry @list only, while those for cost also carry @optional. Neither the constructor nor the
 * setters check for null. toString prints the inherited dynamic fields, then both arrays in the
 * declared property order.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  *  for PBM internal use only
 */
@internal
@versionClass(version1.class)
@wsdlName("PbmPlacementSolution")
@data
@propertyOrder({"subjectAssignment", "cost"})
public class PlacementSolution extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

   // Stored by reference: the setter and the public field replace the same array, so a caller that
   // keeps the array it passed in sees later element changes.
   public SubjectAssignment[] subjectAssignment;
   public HubSelectionInfo[] cost;

   public PlacementSolution() {}

   // Arguments follow the declared property order, subjectAssignment first and cost second, and
   // are stored without copying.
   public PlacementSolution(

      SubjectAssignment[] subjectAssignment,

      HubSelectionInfo[] cost)
   {
      super(
      );
      this.subjectAssignment = subjectAssignment;
      this.cost = cost;
   }

    @list
    @versionClass(version1.class)
    public SubjectAssignment[] getSubjectAssignment() {
        return this.subjectAssignment;
    }

    @list
    @versionClass(version1.class)
    public void setSubjectAssignment(SubjectAssignment[] subjectAssignment) {
        this.subjectAssignment = subjectAssignment;
    }

    @list
    @optional
    @versionClass(version1.class)
    public HubSelectionInfo[] getCost() {
        return this.cost;
    }

    @list
    @optional
    @versionClass(version1.class)
    public void setCost(HubSelectionInfo[] cost) {
        this.cost = cost;
    }



   @Override
   public String toString() {
      // Each array block prints either null or a typed, bracketed list with entries separated by
      // commas and newlines. Blocks are joined by ",\n", so only the last block has no trailing
      // comma before the closing brace.
      final StringBuilder objString= new StringBuilder(160);
      objString.append("(pbm.placement.PlacementSolution) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("subjectAssignment = ");
      if (getSubjectAssignment() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.SubjectAssignment) [\n");
         for (int i = 0; i < getSubjectAssignment().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getSubjectAssignment()[i], true));
            if (i < getSubjectAssignment().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cost = ");
      // cost is rendered exactly like subjectAssignment: a solution built with a null cost prints
      // "cost = null", while a zero-length array prints its header and a closing bracket.
      if (getCost() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.HubSelectionInfo) [\n");
         for (int i = 0; i < getCost().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getCost()[i], true));
            if (i < getCost().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
