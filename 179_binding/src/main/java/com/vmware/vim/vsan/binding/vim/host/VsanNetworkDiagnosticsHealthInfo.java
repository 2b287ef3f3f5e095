/*
 * Holds a host's network diagnostics as three optional arrays: virtual NICs, physical NIC TSO
 * entries and LACP entries. It is a data object built on DynamicDataImpl and is described to the
 * binding by its wsdlName and propertyOrder annotations. The public fields can be read and written
 * directly or through the getters and setters, which add no logic. toString reads every value
 * through the getters and prints each array as an indented, comma-separated block, or the word
 * null when the array is absent.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The type and each of its accessors carry the same version18 tag, so a new property added here
 * would normally get a matching tag.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("VsanNetworkDiagnosticsHealthInfo")
@data
@propertyOrder({
                       "vnicInfo",
                       "pnicTSOInfo",
                       "LACPInfo"
               })
public class VsanNetworkDiagnosticsHealthInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Its accessors are tagged @map, while the other two arrays are tagged @list.
    public VirtualNic[] vnicInfo;

    public PnicTSOInfo[] pnicTSOInfo;

    // The field has the same name as its element type; Java still resolves the LACPInfo in
    // declarations as the type and the one in expressions as this field.
    public LACPInfo[] LACPInfo;

    public VsanNetworkDiagnosticsHealthInfo() {
    }

    // The arrays are stored by reference, not copied, so later changes by the caller show through;
    // null is accepted for each one.
    public VsanNetworkDiagnosticsHealthInfo(
            final VirtualNic[] vnicInfo,
            final PnicTSOInfo[] pnicTSOInfo,
            final LACPInfo[] LACPInfo) {
        this.vnicInfo = vnicInfo;
        this.pnicTSOInfo = pnicTSOInfo;
        this.LACPInfo = LACPInfo;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public VirtualNic[] getVnicInfo() {
        return this.vnicInfo;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setVnicInfo(final VirtualNic[] vnicInfo) {
        this.vnicInfo = vnicInfo;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public PnicTSOInfo[] getPnicTSOInfo() {
        return this.pnicTSOInfo;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setPnicTSOInfo(final PnicTSOInfo[] pnicTSOInfo) {
        this.pnicTSOInfo = pnicTSOInfo;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public LACPInfo[] getLACPInfo() {
        return this.LACPInfo;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setLACPInfo(final LACPInfo[] LACPInfo) {
        this.LACPInfo = LACPInfo;
    }

    /*
     *
     * @return a string representation of
     * the vim.host.VsanNetworkDiagnosticsHealthInfo object
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // 200 is only the starting capacity; the builder grows as the nested entries are appended.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.VsanNetworkDiagnosticsHealthInfo)").append(" {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma goes after every element except the last; with three entries, commas follow
            // index 0 and index 1 only.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicInfo = ");
        // A null array prints null, while an empty array prints the type header and a closing
        // bracket with no entries between them.
        if (this.getVnicInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VirtualNic) [\n");
            for (int i = 0; i < this.getVnicInfo().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getVnicInfo()[i], true));
                if (i < this.getVnicInfo().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("pnicTSOInfo = ");
        if (this.getPnicTSOInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.PnicTSOInfo) [\n");
            for (int i = 0; i < this.getPnicTSOInfo().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getPnicTSOInfo()[i], true));
                if (i < this.getPnicTSOInfo().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("LACPInfo = ");
        if (this.getLACPInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.LACPInfo) [\n");
            for (int i = 0; i < this.getLACPInfo().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getLACPInfo()[i], true));
                if (i < this.getLACPInfo().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last property gets no trailing comma, so the closing brace follows it directly.
        objString.append("\n}");
        return objString.toString();
    }
}
