/*
 * Holds two nested values, a capacity reservation record and a health threshold, as one data
 * object that callers fill through the constructors or setters and read through the getters or the
 * public fields. The class annotations supply binding metadata: the order of the two properties,
 * an internal marker, the version class, and a wsdlName value that is shorter than the class name.
 * toString writes the inherited dynamic type and dynamic properties first, then the two fields in
 * the same order as propertyOrder, as an indented multi-line text block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Struct to hold capacity reservation and what if capacity health threshold
 * info.
 * 
 * 
 * @since version15
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanWhatifCapacityThreshold")
@data 
@propertyOrder({"capacityReservationInfo", "whatifCapacityHealthThreshold"})
public class VsanWhatifCapacityHealthThreshold extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Capacity reservation info
     */
    public CapacityReservationInfo capacityReservationInfo;
    
    /**
     * What if capacity health threshold
     */
    public VsanHealthThreshold whatifCapacityHealthThreshold;

    // Leaves both references null; the setters or public fields fill them later, and toString
    // prints null for any that are still unset.
    public VsanWhatifCapacityHealthThreshold() {
    }

    // Stores both arguments as given, without copying, so later changes to the passed objects are
    // seen through this instance; either argument may be null.
    public VsanWhatifCapacityHealthThreshold(
        CapacityReservationInfo capacityReservationInfo, 
        VsanHealthThreshold whatifCapacityHealthThreshold) {
        this.capacityReservationInfo = capacityReservationInfo;
        this.whatifCapacityHealthThreshold = whatifCapacityHealthThreshold;
    }

    /**
     * Returns the value of {@link #capacityReservationInfo}.
     */
    @versionClass(version15.class)
    public CapacityReservationInfo getCapacityReservationInfo() {
        return capacityReservationInfo;
    }

    /**
     * Sets the value of {@link #capacityReservationInfo}.
     * 
     * @param capacityReservationInfo New value to be set.
     */
    @versionClass(version15.class)
    public void setCapacityReservationInfo(
        CapacityReservationInfo capacityReservationInfo) {
        this.capacityReservationInfo = capacityReservationInfo;
    }

    /**
     * Returns the value of {@link #whatifCapacityHealthThreshold}.
     */
    @versionClass(version15.class)
    public VsanHealthThreshold getWhatifCapacityHealthThreshold() {
        return whatifCapacityHealthThreshold;
    }

    /**
     * Sets the value of {@link #whatifCapacityHealthThreshold}.
     * 
     * @param whatifCapacityHealthThreshold New value to be set.
     */
    @versionClass(version15.class)
    public void setWhatifCapacityHealthThreshold(
        VsanHealthThreshold whatifCapacityHealthThreshold) {
        this.whatifCapacityHealthThreshold = whatifCapacityHealthThreshold;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Starts with room for 160 characters; the builder grows on its own when the nested
        // objects print longer text.
        final StringBuilder objString = new StringBuilder(160);
        
        objString.append("(vim.cluster.VsanWhatifCapacityHealthThreshold) {\n");
        
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Dynamic properties come from the DynamicDataImpl parent; a null array prints as the word
        // null, while an empty array prints only the opening and closing brackets.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [");
           objString.append("\n");
           // Each entry goes on its own line through StringUtil.indent with the flag true, and a
           // comma follows every entry but the last: with two entries, i = 0 passes 0 < 1 and gets
           // a comma, while i = 1 fails 1 < 1 and gets none.
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("capacityReservationInfo = ");
        // Nested objects are null-checked first so the output shows null; a non-null value is
        // turned into text by string concatenation, which calls its own toString, and that text is
        // passed to StringUtil.indent with the flag false.
        if (this.getCapacityReservationInfo()== null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getCapacityReservationInfo(), false));
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("whatifCapacityHealthThreshold = ");
        if (this.getWhatifCapacityHealthThreshold()== null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getWhatifCapacityHealthThreshold(), false));
        }
        // As the last field it gets no trailing comma, so the block ends with a newline and then
        // the closing brace.
        objString.append("\n");
        
        objString.append("}");
        return objString.toString();
    }

}
