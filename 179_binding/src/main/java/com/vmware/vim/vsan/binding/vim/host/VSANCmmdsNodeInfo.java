package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VSAN CMMDS node information.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANCmmdsNodeInfo")
@data
@propertyOrder({"nodeUuid", "isWitness", })
public class VSANCmmdsNodeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** VSAN node UUID. */
   public String nodeUuid;

   /** True if this node is a witness node. */
   public boolean isWitness;

   /** Default constructor */
   public VSANCmmdsNodeInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param nodeUuid Initialization value for the nodeUuid property.
    * @param isWitness Initialization value for the isWitness property.
    */
   public VSANCmmdsNodeInfo(String nodeUuid, boolean isWitness) {
      this.nodeUuid = nodeUuid;
      // The witness flag is primitive, so the default constructor leaves it false.
      this.isWitness = isWitness;
   }

   /**
    * Retrieves the value of the nodeUuid property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getNodeUuid() {
      return this.nodeUuid;
   }

   /**
    * Sets the value of the nodeUuid property
    *
    * @param nodeUuid the value to set
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   /**
    * Retrieves the value of the isWitness property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public boolean isIsWitness() {
      // The getter is named isIsWitness because the property name already starts with is.
      return this.isWitness;
   }

   /**
    * Sets the value of the isWitness property
    *
    * @param isWitness the value to set
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setIsWitness(boolean isWitness) {
      this.isWitness = isWitness;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VSANCmmdsNodeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Unset dynamic properties print as null rather than as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
            // Each dynamic property is indented so multi-line text nests under this object.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("nodeUuid = ").append(this.getNodeUuid()).append(",").append("\n");
      // The final field has no trailing comma before the closing brace.
      objString.append("   ").append("isWitness = ").append(this.isIsWitness());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
