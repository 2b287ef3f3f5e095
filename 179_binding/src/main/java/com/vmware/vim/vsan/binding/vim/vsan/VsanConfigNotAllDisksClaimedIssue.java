/*
 * Describes a configuration issue tied to a host reference and an array of disk strings. It
 * extends VsanConfigBaseIssue, so it can appear in the issues array of VsanConfigCheckResult. The
 * constructor and setters store the values as given, with no validation or copying. toString
 * extends the base layout by adding host and disks after the inherited dynamic members.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanConfigNotAllDisksClaimedIssue")
@data
@propertyOrder({ "host", "disks" })
public class VsanConfigNotAllDisksClaimedIssue extends VsanConfigBaseIssue {
    private static final long serialVersionUID = 1L;
    // The accessors annotate this as a HostSystem reference; only the reference is held, not the
    // host's own data.
    public ManagedObjectReference host;
    // Marked @map on its accessors, rather than @list and @optional like
    // VsanConfigCheckResult.issues. The array is stored by reference and may be null.
    public String[] disks;

    public VsanConfigNotAllDisksClaimedIssue() {
    }

    public VsanConfigNotAllDisksClaimedIssue(final ManagedObjectReference host, final String[] disks) {
        this.host = host;
        this.disks = disks;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public void setHost(final ManagedObjectReference host) {
        this.host = host;
    }

    @map
    @versionClass(version3.class)
    public String[] getDisks() {
        return this.disks;
    }

    @map
    @versionClass(version3.class)
    public void setDisks(final String[] disks) {
        this.disks = disks;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanConfigNotAllDisksClaimedIssue) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            // The single host reference goes through StringUtil.indent with false, and no
            // bracketed list header is written, unlike the array members, which use true.
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("disks = ");
        if (this.getDisks() == null) {
            objString.append("null");
        } else {
            // Disk strings are appended as they are, without StringUtil.indent. For disks {"a",
            // "b"} the output is "(STRING) [", then "      a," and "      b" on their own lines,
            // then "   ]".
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDisks().length; i++) {
                objString.append("      ");
                // StringBuilder.append of a null String writes null, so a null entry does not
                // throw.
                objString.append(this.getDisks()[i]);
                if (i < this.getDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
