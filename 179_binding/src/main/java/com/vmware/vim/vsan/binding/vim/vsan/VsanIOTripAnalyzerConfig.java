/*
 * Holds the cluster-level IO Trip Analyzer settings as one optional array of recurrences on a
 * DynamicDataImpl data object. The constructors, getter and setter all read and write that one
 * public field. toString prints the inherited dynamicType and dynamicProperty values, then each
 * recurrence's own toString, indented.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The VsanIOTripAnalyzerConfig contains all information related to the IO Trip Analyzer on the cluster level.
 */
@versionClass(version21.class)
@wsdlName("VsanIOTripAnalyzerConfig")
@data
@propertyOrder({ "recurrences" })
public class VsanIOTripAnalyzerConfig extends DynamicDataImpl {
    /**
     * recurrences: the list of recurrences executed by IOTripAnalyzer.
     */
    public VsanIOTripAnalyzerRecurrence[] recurrences;

    // Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor of VsanIOTripAnalyzerConfig
     */
    public VsanIOTripAnalyzerConfig() {
    }

    /**
     * Constructor with properties
     * @param recurrences
     */
    public VsanIOTripAnalyzerConfig(VsanIOTripAnalyzerRecurrence[] recurrences) {
        // Stores the caller's array reference, so later edits to that array are visible through
        // this object.
        this.recurrences = recurrences;
    }

    /**
     * Get the value of recurrences
     *
     * @return the recurrences
     */
    @list
    @optional
    @versionClass(version21.class)
    public VsanIOTripAnalyzerRecurrence[] getRecurrences() {
        // Returns the stored array itself; null means no recurrences were set.
        return this.recurrences;
    }

    /**
     * Set the value of recurrences
     *
     * @param recurrences the recurrences to set
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setRecurrences(VsanIOTripAnalyzerRecurrence[] recurrences) {
        this.recurrences = recurrences;
    }

    /**
     * Produce a string representation of this object.
     *
     * @return String Containing class property info
     */
    @Override
    public String toString() {
       // 120 is only an initial capacity; the builder grows as output exceeds it.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.vsan.VsanIOTripAnalyzerConfig) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       // A null array prints "null", while an empty array prints an opening "[" line and a closing
       // "]" with no entries.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + concatenation turns a null element into the text "null" before
               // StringUtil.indent shifts the nested object's lines.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go after every element but the last: with three entries, after index 0 and
               // 1 only.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("recurrences = ");
       // Recurrences use the same null, empty and comma rules as dynamicProperty above.
       if (getRecurrences() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.VsanIOTripAnalyzerRecurrence) [\n");
           for (int i = 0; i < getRecurrences().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRecurrences()[i], true));
               if (i < getRecurrences().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n}");
       return objString.toString();
    }
}
