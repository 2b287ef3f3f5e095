package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies the LAGInfo
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("LAGInfo")
@data
@propertyOrder({"lagName", "groupState", "vnics", "uplinks", })
public class LAGInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialized form is versioned by this constant; keep it in step with field changes.
   private static final long serialVersionUID = 1L;

   /** Name of the LAG */
   public String lagName;

   /** State of the LAG */
   public int groupState;

   /**
    * List of VNics attached to the LAG
    * <code>(string) []</code>
    */
   public String[] vnics;

   /**
    * List of pnics associated with the LAG
    * <code>(vim.host.LAGUplinkInfo)[]</code>
    */
   public LAGUplinkInfo[] uplinks;

   /** Default constructor */
   public LAGInfo() {
   }

   /**
    * Fully initializing constructor
    *
    * @param lagName Initialization value for the lagName property.
    * @param groupState Initialization value for the groupState property.
    * @param vnics Initialization value for the vnics property.
    * @param uplinks Initialization value for the uplinks property.
    */
   public LAGInfo(String lagName, int groupState, String[] vnics, LAGUplinkInfo[] uplinks) {
      this.lagName = lagName;
      // The group state is an int that is stored as given, with no range check here.
      this.groupState = groupState;
      this.vnics = vnics;
      // Both arrays are kept by reference, not copied.
      this.uplinks = uplinks;
   }

   /**
    * Retrieves the value of the lagName property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String getLagName() {
      return this.lagName;
   }

   /**
    * Sets the value of the lagName property
    *
    * @param lagName the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setLagName(String lagName) {
      this.lagName = lagName;
   }

   /**
    * Retrieves the value of the groupState property
    *
    * @return the attribute
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public int getGroupState() {
      return this.groupState;
   }

   /**
    * Sets the value of the groupState property
    *
    * @param groupState the value to set
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setGroupState(int groupState) {
      this.groupState = groupState;
   }

   /**
    * Retrieves the value of the vnics property
    *
    * @return the attribute
    */
   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public String[] getVnics() {
      // May return null, as the property is optional; the stored array is returned directly.
      return this.vnics;
   }

   /**
    * Sets the value of the vnics property
    *
    * @param vnics the value to set
    */
   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setVnics(String[] vnics) {
      this.vnics = vnics;
   }

   /**
    * Retrieves the value of the uplinks property
    *
    * @return the attribute
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public LAGUplinkInfo[] getUplinks() {
      return this.uplinks;
   }

   /**
    * Sets the value of the uplinks property
    *
    * @param uplinks the value to set
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
   public void setUplinks(LAGUplinkInfo[] uplinks) {
      this.uplinks = uplinks;
   }

   /**
    * Renders a VMODL instance as a string.
    *
    * @return a string representation of the VMODL instance
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.LAGInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("lagName = ").append(this.getLagName()).append(",").append("\n");
      objString.append("   ").append("groupState = ").append(this.getGroupState()).append(",").append("\n");
      objString.append("   ").append("vnics = ");
      // A null vnics array prints as null, an empty one as empty brackets.
      if (this.getVnics() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [").append("\n");
         for (int i = 0; i < this.getVnics().length; i += 1) {
            // Plain strings are appended without indentation, unlike nested objects, and a null
            // element prints as null.
            objString.append("      ").append(this.getVnics()[i]);
            if (i < this.getVnics().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("uplinks = ");
      // A null uplinks array prints as null, an empty one as empty brackets.
      if (this.getUplinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.LAGUplinkInfo) [").append("\n");
         for (int i = 0; i < this.getUplinks().length; i += 1) {
            // Each uplink is rendered by its own toString and indented to nest under this list.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getUplinks()[i] + "", true));
            if (i < this.getUplinks().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field takes no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
