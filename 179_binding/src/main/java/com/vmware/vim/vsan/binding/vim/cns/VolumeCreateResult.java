package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * vim.cns.VolumeCreateResult
 *
 */

@versionClass(version11.class)
@wsdlName("CnsVolumeCreateResult")
@data
@propertyOrder( {
  "name",
  "placementResults",
})

public class VolumeCreateResult extends VolumeOperationResult
{
   // Fixed at 1 so that serialized instances remain compatible as long as the fields stay
   // unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * The name of the volume.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> String
    */
   public String name;

   /**
    * Placement results for the creation.
    * <p><b>Required:</b> No
    * <p>Type: {@link PlacementResult vim.cns.PlacementResult[]}
    */
   public PlacementResult[] placementResults;

   /**
    * Get The name of the volume.
    * <p>
    * This property is optional.
    *
    * @return A String value corresponding to the name property
    */
   @optional
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   /**
    * Set The name of the volume.
    *
    * @param name A String value to assign to the name property
    */
   @optional
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get placement results for the creation.
    * <p>
    * This property is optional.
    *
    * @return A PlacementResult value corresponding to the placementResults
    *         property
    */
   @list
   @optional
   @versionClass(version16.class)
   public PlacementResult[] getPlacementResults() {
      // Tagged as version16, later than the version11 of the class itself and of name.
      return this.placementResults;
   }

   /**
    * Set placement results for the creation.
    *
    * @param placementResults A PlacementResult value to assign to the
    *                         placementResults property
    */
   @list
   @optional
   @versionClass(version16.class)
   public void setPlacementResults(PlacementResult[] placementResults) {
      this.placementResults = placementResults;
   }

   // For a result with one placement, the output has "placementResults = (vim.cns.PlacementResult)
   // [" and then one indented entry with no trailing comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.VolumeCreateResult) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("name = ")
               .append(getName())
               .append(",\n");
      objString.append("   ")
               .append("placementResults = ");
      if (getPlacementResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.PlacementResult) [\n");
         // getPlacementResults is evaluated on every pass; the count holds only while no other
         // thread replaces the array during printing.
         for (int i = 0; i < getPlacementResults().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getPlacementResults()[i], true));
            if (i < getPlacementResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      // Because placementResults is the last property, it is followed by a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   // All fields are left null; a null placementResults prints as "null" and not as an empty list.
   public VolumeCreateResult() {
   }

   // The caller's array is kept as it is, so later changes to it show up in this result.
   public VolumeCreateResult(
      VolumeId volumeId,
      Exception fault,
      String name,
      PlacementResult[] placementResults
   ) {
      super(
         volumeId,
         fault
      );
      this.name = name;
      this.placementResults = placementResults;
   }
}
