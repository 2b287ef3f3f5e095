package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * VSAN What if Capacity and storage policy
 * 
 * 
 * @since version9
 */
@versionClass(version9.class)
@wsdlName("VsanWhatifCapacity")
@data 
@propertyOrder({"totalWhatifCapacityB", "freeWhatifCapacityB", "storagePolicy", "isSatisfiable"})
public class VsanWhatifCapacity extends DynamicDataImpl {
    // Serialized form is versioned by this constant; the public fields below are the serialized
    // state, so renaming or retyping one breaks compatibility unless this value changes too.
    private static final long serialVersionUID = 1L;

    /**
     * Total what if capacity
     */
    public long totalWhatifCapacityB;
    
    /**
     * Free what if capacity
     */
    public long freeWhatifCapacityB;
    
    /**
     * Storage policy
     */
    public ProfileSpec storagePolicy;
    
    /**
     * Whether capacity is satisfiable
     */
    public boolean isSatisfiable;

    // No-arg constructor leaves both capacities at 0, storagePolicy null and isSatisfiable false,
    // so an unset instance reads as unsatisfiable with zero capacity.
    public VsanWhatifCapacity() {
    }

    // Arguments follow the same order as the propertyOrder annotation; swapping the two long
    // parameters compiles silently, so callers must pass total before free.
    public VsanWhatifCapacity(
        long totalWhatifCapacityB, 
        long freeWhatifCapacityB, 
        ProfileSpec storagePolicy, 
        boolean isSatisfiable) {
        // Values are stored as given with no check; free is not kept at or below total, and
        // negative sizes are accepted.
        this.totalWhatifCapacityB = totalWhatifCapacityB;
        this.freeWhatifCapacityB = freeWhatifCapacityB;
        // The policy is stored by reference, so later changes to the caller's ProfileSpec show
        // through this object.
        this.storagePolicy = storagePolicy;
        this.isSatisfiable = isSatisfiable;
    }

    /**
     * Returns the value of {@link #totalWhatifCapacityB}.
     */
    @versionClass(version9.class)
    public long getTotalWhatifCapacityB() {
        return totalWhatifCapacityB;
    }

    /**
     * Sets the value of {@link #totalWhatifCapacityB}.
     * 
     * @param totalWhatifCapacityB New value to be set.
     */
    @versionClass(version9.class)
    public void setTotalWhatifCapacityB(long totalWhatifCapacityB) {
        this.totalWhatifCapacityB = totalWhatifCapacityB;
    }

    /**
     * Returns the value of {@link #freeWhatifCapacityB}.
     */
    @versionClass(version9.class)
    public long getFreeWhatifCapacityB() {
        return freeWhatifCapacityB;
    }

    /**
     * Sets the value of {@link #freeWhatifCapacityB}.
     * 
     * @param freeWhatifCapacityB New value to be set.
     */
    @versionClass(version9.class)
    public void setFreeWhatifCapacityB(long freeWhatifCapacityB) {
        this.freeWhatifCapacityB = freeWhatifCapacityB;
    }

    /**
     * Returns the value of {@link #storagePolicy}.
     */
    @versionClass(version9.class)
    public ProfileSpec getStoragePolicy() {
        return storagePolicy;
    }

    /**
     * Sets the value of {@link #storagePolicy}.
     * 
     * @param storagePolicy New value to be set.
     */
    @versionClass(version9.class)
    public void setStoragePolicy(ProfileSpec storagePolicy) {
        this.storagePolicy = storagePolicy;
    }

    /**
     * Returns the value of {@link #isSatisfiable}.
     */
    @versionClass(version9.class)
    public boolean isIsSatisfiable() {
        return isSatisfiable;
    }

    /**
     * Sets the value of {@link #isSatisfiable}.
     * 
     * @param isSatisfiable New value to be set.
     */
    @versionClass(version9.class)
    public void setIsSatisfiable(boolean isSatisfiable) {
        this.isSatisfiable = isSatisfiable;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // The initial capacity is only a sizing hint; longer output just grows the builder.
        final StringBuilder objString = new StringBuilder(240);
        
        objString.append("(vim.cluster.VsanWhatifCapacity) {\n");
        
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as "null", while an empty array prints an empty
        // bracket pair, so the two cases stay distinguishable.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              // Commas go between elements only, so the last entry has none; with three entries,
              // two commas are written.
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
        objString.append("totalWhatifCapacityB = ");
        objString.append(this.getTotalWhatifCapacityB());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("freeWhatifCapacityB = ");
        objString.append(this.getFreeWhatifCapacityB());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("storagePolicy = ");
        // Nested objects are indented without a leading indent, since the label already sits on
        // the current line.
        if (this.getStoragePolicy()== null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getStoragePolicy(), false));
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("isSatisfiable = ");
        objString.append(this.isIsSatisfiable());
        // The last field gets no trailing comma, matching the closing brace.
        objString.append("\n");
        
        objString.append("}");
        return objString.toString();
    }

}
