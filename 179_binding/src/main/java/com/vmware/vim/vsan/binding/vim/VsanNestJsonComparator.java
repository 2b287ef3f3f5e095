/*
 * Describes a comparator built from an array of VsanJsonComparator entries and a conjoiner string,
 * extending VsanComparator and bound to version7. Both fields are public and optional, are set
 * through the constructors or setters, and are read back by the getters as the same references. No
 * method here evaluates the nested comparators or interprets the conjoiner; the class only stores
 * them and renders them in toString, nested entries first.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Vsan nest json comparator
 *
 */
@versionClass(version7.class)
@wsdlName("VsanNestJsonComparator")
@data
@propertyOrder( {
    "nestedComparators",
    "conjoiner"
})
public class VsanNestJsonComparator extends VsanComparator {

    // Fixed serialization id; changing it breaks reading instances serialized with the old value.
    private static final long   serialVersionUID = 1L;
    // Each element is printed through its own toString; nothing here combines or orders them.
    public VsanJsonComparator[] nestedComparators;
    public String               conjoiner;

    /**
     * Default constructor for VsanNestJsonComparator
     */
    public VsanNestJsonComparator() {
    }

    /**
     * Fully initializing constructor for VsanNestJsonComparator
     *
     */
    public VsanNestJsonComparator(
            final VsanJsonComparator[] nestedComparators,
            final String conjoiner) {
        // Stores both arguments as given, with no check that the conjoiner fits the comparators.
        this.nestedComparators = nestedComparators;
        this.conjoiner = conjoiner;
    }

    /**
     * vsan json comparator list
     *
     * @return nestedComparators
     */
    @list()
    @optional()
    @versionClass(version7.class)
    public VsanJsonComparator[]
    getNestedComparators() {
        // Returns the stored array itself rather than a copy.
        return this.nestedComparators;
    }

    /**
     * vsan json comparator list
     *
     * @param nestedComparators
     */
    @list()
    @optional()
    @versionClass(version7.class)
    public void
    setNestedComparators(final VsanJsonComparator[] nestedComparators) {
        this.nestedComparators = nestedComparators;
    }

    /**
     * vsan json conjoiner
     *
     * @return conjoiner
     */
    @optional()
    @versionClass(version7.class)
    public String getConjoiner() {
        return this.conjoiner;
    }

    /**
     * vsan json conjoiner
     *
     * @param conjoiner
     */
    @optional()
    @versionClass(version7.class)
    public void setConjoiner(final String conjoiner) {
        this.conjoiner = conjoiner;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String toString() {
        // Initial capacity of 160 is a hint only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.VsanNestJsonComparator) {\n");
        objString.append("   ").append("dynamicType = ").append(
                this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString
                .append("      ")
                .append(
                        StringUtil.indent(
                                ""
                                        + this.getDynamicProperty()[i],
                                true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("nestedComparators = ");
        // A null array prints null, while an empty array prints the heading and an empty bracket
        // pair.
        if (this.getNestedComparators() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.VsanJsonComparator) [\n");
            for (int i = 0; i < this.getNestedComparators().length; i++) {
                objString
                .append("      ")
                .append(
                        StringUtil.indent(
                                ""
                                        + this.getNestedComparators()[i],
                                true));
                if (i < this.getNestedComparators().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The conjoiner is appended raw, with null shown as null, and since it is the last
        // property the closing brace follows it directly.
        objString.append("   ").append("conjoiner = ").append(
                this.getConjoiner()).append("\n}");
        return objString.toString();
    }
}
