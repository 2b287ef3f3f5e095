/*
 * Carries the network latency outcome of a mount precheck: the five common check fields inherited
 * from MountPrecheckItem plus an array of per-host MountPrecheckNetworkLatencyDetail entries.
 * Because it extends MountPrecheckItem, it can sit in the item array of MountPrecheckResult,
 * forming a tree of result, per-host details and individual latency readings. The full constructor
 * hands type, description, status, reason and ignoreMessage to the base constructor before storing
 * details. toString prints the inherited fields through their getters and then details, where each
 * nested detail prints its own latency entries.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This data structure holds network latency precheck results.
 */
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatencyResult")
@data
@propertyOrder(value={
    "details"
})
public class MountPrecheckNetworkLatencyResult extends MountPrecheckItem {
    // Kept at 1; a change makes Java refuse earlier serialized instances.
    private static final long serialVersionUID = 1L;

    // Marked as a list but, unlike the optional arrays elsewhere here, not as optional. Nothing in
    // this class enforces that, so null is still accepted and printed.
    public MountPrecheckNetworkLatencyDetail[] details;

    // Leaves details and the inherited fields at their defaults.
    public MountPrecheckNetworkLatencyResult() {
    }

    public MountPrecheckNetworkLatencyResult(
        String type,
        LocalizableMessage description,
        String status,
        LocalizableMessage[] reason,
        LocalizableMessage[] ignoreMessage,
        MountPrecheckNetworkLatencyDetail[] details)
    {
        // Java requires the super call first, so the base fields are set before details; this
        // class does not copy the arrays it passes on.
        super(
            type,
            description,
            status,
            reason,
            ignoreMessage
        );
        this.details = details;
    }

    @list
    @versionClass(version15.class)
    public MountPrecheckNetworkLatencyDetail[] getDetails() {
        return this.details;
    }

    @list
    @versionClass(version15.class)
    public void setDetails(MountPrecheckNetworkLatencyDetail[] details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // 320 is an initial capacity sized for the longer field list; the builder grows past it
        // when needed.
        StringBuilder objString = new StringBuilder(320);

        objString.append("(vim.vsan.MountPrecheckNetworkLatencyResult) {\n");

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
        objString.append("type = ");
        // type and status are appended without null checks; a null value prints as null, just as
        // the null branch of description does.
        objString.append(this.getType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("description = ");
        if (this.getDescription() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDescription(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("status = ");
        objString.append(this.getStatus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("reason = ");
        // reason and ignoreMessage use the same list layout as dynamicProperty: null prints null,
        // otherwise each element gets its own indented line with commas between elements.
        if (this.getReason() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < this.getReason().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getReason()[i], true));
                if (i < this.getReason().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ignoreMessage = ");
        if (this.getIgnoreMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < this.getIgnoreMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getIgnoreMessage()[i], true));
                if (i < this.getIgnoreMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("details = ");
        // details is checked for null even though it is declared a non-optional list, so a partly
        // filled object still prints.
        if (this.getDetails() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.MountPrecheckNetworkLatencyDetail) [\n");
            for (int i = 0; i < this.getDetails().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDetails()[i], true));
                if (i < this.getDetails().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // details is the last property, so it closes the block with a newline and brace instead of
        // a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
