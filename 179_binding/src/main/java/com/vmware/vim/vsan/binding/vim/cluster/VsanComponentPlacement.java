/*
 * Builds a tree of component placements in which every node holds a type string, an optional array
 * of child nodes of this same class, and optional basic component details. Callers form the tree
 * by setting child arrays on parent nodes. toString walks the tree recursively: each child is
 * rendered by its own toString and then indented inside its parent's output.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * VsanComponentPlacement data object represents a hierarchical view of VSAN
 * object components, their sub-components and the location of these components
 * in the VSAN cluster.
 *
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanComponentPlacement")
@data
@propertyOrder({
   "type",
   "children",
   "basicInfo",
})
public class VsanComponentPlacement extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String type;

   // The children array links to sub-placements of the same class; toString prints a null array as
   // null and an empty array as a header line and a closing bracket with nothing between them.
   public VsanComponentPlacement[] children;

   // A node can have children, basic info, both or neither, because nothing here requires either
   // one.
   public VsanComponentBasicInfo basicInfo;

   public VsanComponentPlacement() {
   }

   // The children array reference is stored directly, so later writes to the caller's array show
   // up in this node.
   public VsanComponentPlacement(final String type,
         final VsanComponentPlacement[] children,
         final VsanComponentBasicInfo basicInfo) {
      this.type = type;
      this.children = children;
      this.basicInfo = basicInfo;
   }

   @versionClass(v9_1_0_0.class)
   public String getType() {
      return this.type;
   }

   @versionClass(v9_1_0_0.class)
   public void setType(final String type) {
      this.type = type;
   }

   // The getter returns the stored array itself, so replacing one of its elements changes this
   // node's subtree.
   @list()
   @optional()
   @versionClass(v9_1_0_0.class)
   public VsanComponentPlacement[] getChildren() {
      return this.children;
   }

   @list()
   @optional()
   @versionClass(v9_1_0_0.class)
   public void setChildren(final VsanComponentPlacement[] children) {
      this.children = children;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public VsanComponentBasicInfo getBasicInfo() {
      return this.basicInfo;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public void setBasicInfo(final VsanComponentBasicInfo basicInfo) {
      this.basicInfo = basicInfo;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanComponentPlacement) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i< this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         objString.append("   ").append("type = ").append(this.getType()).append(",\n");
         objString.append("   ").append("children = ");
         if (this.getChildren() == null) {
            objString.append("null");
         } else {
            // For a node with two leaf children, this writes the header, then each child's full
            // block indented with a comma after the first only, then the closing bracket.
            objString.append("(vim.cluster.VsanComponentPlacement) [\n");
            for (int i=0; i< this.getChildren().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getChildren()[i], true));
               if (i < this.getChildren().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         objString.append("   ").append("basicInfo = ");
         if (this.getBasicInfo() == null) {
            objString.append("null");
         } else {
            // basicInfo is the last field, so the closing brace follows it with no comma.
            objString.append(StringUtil.indent(""+this.getBasicInfo(), false));
         }
      objString.append("\n}");
      return objString.toString();
   }



}
