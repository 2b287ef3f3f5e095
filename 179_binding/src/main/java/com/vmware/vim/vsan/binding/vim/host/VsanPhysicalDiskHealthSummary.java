/*
 * Holds one host's disk health summary as a data object: an overall health string, arrays of
 * VsanResourceHealth entries for heaps, slabs and components with issues, per-disk
 * VsanPhysicalDiskHealth entries, the host name, an Integer hostDedupScope, an Exception for a
 * failed query, and licensed disk results. Only the licensed disk accessors are tagged v9_1_0_0
 * instead of version9. Values enter through the canonical constructor, the public fields or the
 * setters, and leave through the getters or toString. No method checks or derives anything, so any
 * field may be null. toString prints the inherited dynamicType and dynamicProperty first, then
 * each declared field in @propertyOrder order, nesting each element's own toString.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The VsanPhysicalDiskHealthSummary data object contains information about health
 * of disks on a VSAN node. 
 */
@versionClass(version9.class)
@wsdlName("VsanPhysicalDiskHealthSummary")
@data
@propertyOrder({"overallHealth","heapsWithIssues","slabsWithIssues","disks","componentsWithIssues","hostname","hostDedupScope","error","licensedDisks"})
public class VsanPhysicalDiskHealthSummary extends DynamicDataImpl {
    // The nine fields appear in the same order in @propertyOrder, in the canonical constructor's
    // parameters and in the toString output. A new property needs an entry in each of these places
    // to keep them matching.
    public String overallHealth;
    // Heaps, slabs and components with issues share the VsanResourceHealth element type. A null
    // array and an empty array are distinct states: toString prints the first as null and the
    // second as an empty bracket pair.
    public VsanResourceHealth[] heapsWithIssues;
    public VsanResourceHealth[] slabsWithIssues;
    public VsanPhysicalDiskHealth[] disks;
    public VsanResourceHealth[] componentsWithIssues;
    public String hostname;
    // A boxed Integer, so an unset scope stays null rather than becoming 0, and toString prints it
    // as null.
    public Integer hostDedupScope;
    // Holds an Exception as data rather than throwing it. toString prints it through
    // StringUtil.indent with the flag false, where array elements pass true.
    public Exception error;
    // The only property whose getter and setter carry v9_1_0_0 in place of version9.
    public VsanLicensedDiskResult[] licensedDisks;

    // Zero-arg constructor
    public VsanPhysicalDiskHealthSummary() {
    }

    // Canonical constructor
    public VsanPhysicalDiskHealthSummary(String overallHealth, VsanResourceHealth[] heapsWithIssues, VsanResourceHealth[] slabsWithIssues, VsanPhysicalDiskHealth[] disks, VsanResourceHealth[] componentsWithIssues, String hostname, Integer hostDedupScope, Exception error, VsanLicensedDiskResult[] licensedDisks) {
        // Stores each argument by plain assignment in declaration order. Arrays are not copied, so
        // later changes the caller makes to an array also show through this object.
        this.overallHealth = overallHealth;
        this.heapsWithIssues = heapsWithIssues;
        this.slabsWithIssues = slabsWithIssues;
        this.disks = disks;
        this.componentsWithIssues = componentsWithIssues;
        this.hostname = hostname;
        this.hostDedupScope = hostDedupScope;
        this.error = error;
        this.licensedDisks = licensedDisks;
    }

    @versionClass(version9.class)
    public String getOverallHealth() {
        return this.overallHealth;
    }
    @versionClass(version9.class)
    public void setOverallHealth(String overallHealth) {
        this.overallHealth = overallHealth;
    }

    // Like the other array accessors, the getter and setter return and store the caller's array
    // reference itself, with no copy and no null check.
    @versionClass(version9.class)
    @list
    @optional
    public VsanResourceHealth[] getHeapsWithIssues() {
        return this.heapsWithIssues;
    }
    @versionClass(version9.class)
    @list
    @optional
    public void setHeapsWithIssues(VsanResourceHealth[] heapsWithIssues) {
        this.heapsWithIssues = heapsWithIssues;
    }

    @versionClass(version9.class)
    @list
    @optional
    public VsanResourceHealth[] getSlabsWithIssues() {
        return this.slabsWithIssues;
    }
    @versionClass(version9.class)
    @list
    @optional
    public void setSlabsWithIssues(VsanResourceHealth[] slabsWithIssues) {
        this.slabsWithIssues = slabsWithIssues;
    }

    @versionClass(version9.class)
    @list
    @optional
    public VsanPhysicalDiskHealth[] getDisks() {
        return this.disks;
    }
    @versionClass(version9.class)
    @list
    @optional
    public void setDisks(VsanPhysicalDiskHealth[] disks) {
        this.disks = disks;
    }

    @versionClass(version9.class)
    @list
    @optional
    public VsanResourceHealth[] getComponentsWithIssues() {
        return this.componentsWithIssues;
    }
    @versionClass(version9.class)
    @list
    @optional
    public void setComponentsWithIssues(VsanResourceHealth[] componentsWithIssues) {
        this.componentsWithIssues = componentsWithIssues;
    }

    @versionClass(version9.class)
    @optional
    public String getHostname() {
        return this.hostname;
    }
    @versionClass(version9.class)
    @optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @versionClass(version9.class)
    @optional
    public Integer getHostDedupScope() {
        return this.hostDedupScope;
    }
    @versionClass(version9.class)
    @optional
    public void setHostDedupScope(Integer hostDedupScope) {
        this.hostDedupScope = hostDedupScope;
    }

    @versionClass(version9.class)
    @optional
    public Exception getError() {
        return this.error;
    }
    @versionClass(version9.class)
    @optional
    public void setError(Exception error) {
        this.error = error;
    }

    @versionClass(v9_1_0_0.class)
    @list
    @optional
    public VsanLicensedDiskResult[] getLicensedDisks() {
        return this.licensedDisks;
    }
    @versionClass(v9_1_0_0.class)
    @list
    @optional
    public void setLicensedDisks(VsanLicensedDiskResult[] licensedDisks) {
        this.licensedDisks = licensedDisks;
    }

    @Override
    public String toString() {
        // 440 is only the starting capacity. The builder grows past it when many array elements
        // are printed, so the number affects allocation, not output.
        StringBuilder objString = new StringBuilder(440);

        objString.append("(vim.host.VsanPhysicalDiskHealthSummary) {\n");

        // The inherited dynamicType and dynamicProperty are printed ahead of the declared
        // properties.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called again on every pass. With three entries, commas follow indexes
            // 0 and 1 only, so the last entry has none; with zero entries, the loop body never
            // runs and only the brackets appear.
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing, and the nested text is then indented.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // A null String appends as the text null, matching what the explicit null branches print
        // for arrays.
        objString.append("   ").append("overallHealth = ").append(this.getOverallHealth()).append(",\n");

        objString.append("   ").append("heapsWithIssues = ");
        if (this.getHeapsWithIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanResourceHealth) [\n");
            // Uses the same layout as dynamicProperty: a type label, one element per line indented
            // six spaces, and a closing bracket indented three.
            for (int i=0; i<this.getHeapsWithIssues().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getHeapsWithIssues()[i], true));
                if (i < this.getHeapsWithIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("slabsWithIssues = ");
        if (this.getSlabsWithIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanResourceHealth) [\n");
            for (int i=0; i<this.getSlabsWithIssues().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getSlabsWithIssues()[i], true));
                if (i < this.getSlabsWithIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("disks = ");
        if (this.getDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanPhysicalDiskHealth) [\n");
            for (int i=0; i<this.getDisks().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDisks()[i], true));
                if (i < this.getDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("componentsWithIssues = ");
        if (this.getComponentsWithIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanResourceHealth) [\n");
            for (int i=0; i<this.getComponentsWithIssues().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getComponentsWithIssues()[i], true));
                if (i < this.getComponentsWithIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");

        objString.append("   ").append("hostDedupScope = ").append(this.getHostDedupScope()).append(",\n");

        objString.append("   ").append("error = ");
        if (this.getError() == null) {
            objString.append("null");
        } else {
            // The error field is printed without a type label or brackets, and with the indent
            // flag false.
            objString.append(StringUtil.indent("" + this.getError(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("licensedDisks = ");
        if (this.getLicensedDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanLicensedDiskResult) [\n");
            for (int i=0; i<this.getLicensedDisks().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getLicensedDisks()[i], true));
                if (i < this.getLicensedDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The final property ends with a bare newline instead of ",\n", so no trailing comma
        // precedes the closing brace. A property added after licensedDisks would need the comma
        // logic moved.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }

    // Fixed at 1. Changing it makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
}
