/*
 * Wraps the outcome of a mount precheck as one optional array of MountPrecheckItem entries.
 * Elements may be subclasses such as MountPrecheckNetworkLatencyResult. toString calls each
 * element's own toString, so each printed entry carries its subclass's header and extra fields.
 * Both the constructor and the setter keep the array by reference, and null is a valid value for
 * the optional list.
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
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckResult")
@data
@propertyOrder(value={
    "result"
})
public class MountPrecheckResult extends DynamicDataImpl {
    // Kept at 1; changing it breaks deserialization of earlier instances.
    private static final long serialVersionUID = 1L;

    public MountPrecheckItem[] result;

    public MountPrecheckResult() {
    }

    public MountPrecheckResult(
        MountPrecheckItem[] result)
    {
        this.result = result;
    }

    @list
    @optional
    @versionClass(version15.class)
    public MountPrecheckItem[] getResult() {
        return this.result;
    }

    @list
    @optional
    @versionClass(version15.class)
    public void setResult(MountPrecheckItem[] result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; nested item text can exceed it, and the builder then
        // grows.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.vsan.MountPrecheckResult) {\n");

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
        objString.append("result = ");
        // A null result prints null, while an empty array prints the header and a lone closing
        // bracket, so the two cases can be told apart in the output.
        if (this.getResult() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.MountPrecheckItem) [\n");
            for (int i = 0; i < this.getResult().length; i++) {
                objString.append("      ");
                // The string concatenation dispatches to the element's runtime toString, so a
                // MountPrecheckNetworkLatencyResult element prints its details block here,
                // indented one level.
                objString.append(StringUtil.indent("" + this.getResult()[i], true));
                if (i < this.getResult().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
