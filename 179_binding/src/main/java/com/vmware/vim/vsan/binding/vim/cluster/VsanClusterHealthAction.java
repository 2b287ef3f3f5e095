/*
 * Holds one health action entry: a string id, a label and a description as LocalizableMessage
 * objects, an enabled flag and optional key-value parameters, plus a nested enum of action id
 * names. actionId is a plain String, so nothing ties it to the enum; code that converts between
 * them has to handle strings matching no constant. All fields are public and mutable through
 * setters, and toString prints them in @propertyOrder order after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * This data class describes VsanClusterHealthAction objectType.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthAction")
@data
@propertyOrder({
    "actionId",
    "actionLabel",
    "actionDescription",
    "enabled",
    "parameters"})
public class VsanClusterHealthAction
    extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Kept as a String rather than the enum; VsanClusterHealthActionIdEnum.valueOf throws
    // IllegalArgumentException for a name matching no constant, so callers converting must catch
    // that or check first.
    public String actionId;
    public LocalizableMessage actionLabel;
    public LocalizableMessage actionDescription;
    // Primitive, so it cannot be null: the no-arg constructor leaves it false, and an unset value
    // cannot be told apart from an explicit false.
    public boolean enabled;
    public KeyValue[] parameters;

    // Leaves the object fields null and enabled false.
    public VsanClusterHealthAction() {

    }

    public VsanClusterHealthAction(
            String actionId,
            LocalizableMessage actionLabel,
            LocalizableMessage actionDescription,
            boolean enabled,
            KeyValue[] parameters) {
        this.actionId = actionId;
        this.actionLabel = actionLabel;
        this.actionDescription = actionDescription;
        this.enabled = enabled;
        this.parameters = parameters;
    }

    // Constants keep their declaration order, so ordinal() values depend on position; inserting a
    // constant in the middle shifts the ordinals of every constant after it, while name() and
    // valueOf use only the spelled names.
    @versionClass(version9.class)
    @wsdlName("VsanClusterHealthActionIdEnum")
    public enum VsanClusterHealthActionIdEnum {
        RepairClusterObjectsAction,
        UploadHclDb,
        UpdateHclDbFromInternet,
        EnableHealthService,
        DiskBalance,
        StopDiskBalance,
        RemediateDedup,
        UpgradeVsanDiskFormat,
        CreateDVS,
        ConfigureHA,
        ConfigureDRS,
        ConfigureVSAN,
        ClaimVSANDisks,
        ClusterUpgrade,
        CreateVMKnic,
        CreateVMKnicWithVMotion,
        RunBurnInTest,
        EnableIscsiTargetService,
        EnablePerformanceServiceAction,
        RemediateClusterConfig,
        EnableCeip,
        LoginVumIsoDepot,
        PurgeInaccessSwapObjs,
        UploadReleaseCatalog,
        ConfigureAutomaticRebalance,
        RemediateFileService,
        RelayoutVsanObjects,
        RemediateFileServiceImbalance,
        SelectNvme,
        CreateFileServiceDomain,
        RemediateIscsiLunsRuntimeStatus,
        ShallowRekey,
        VsanClusterHealthActionIdEnum_Unknown,
    }

    // Unlike parameters, the id, label, description and enabled accessors carry no @optional
    // annotation; nothing in this class enforces that, and null is still accepted by the setters.
    @versionClass(version9.class)
    public String getActionId() {
        return this.actionId;
    }

    @versionClass(version9.class)
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    @versionClass(version9.class)
    public LocalizableMessage getActionLabel() {
        return this.actionLabel;
    }

    @versionClass(version9.class)
    public void setActionLabel(LocalizableMessage actionLabel) {
        this.actionLabel = actionLabel;
    }

    @versionClass(version9.class)
    public LocalizableMessage getActionDescription() {
        return this.actionDescription;
    }

    @versionClass(version9.class)
    public void setActionDescription(LocalizableMessage actionDescription) {
        this.actionDescription = actionDescription;
    }

    @versionClass(version9.class)
    public boolean isEnabled() {
        return this.enabled;
    }

    @versionClass(version9.class)
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Tagged @map, @optional and version21, a later version than the class-level version9; the
    // stored array is returned itself, not copied.
    @map
    @optional
    @versionClass(version21.class)
    public KeyValue[] getParameters() {
        return this.parameters;
    }

    @map
    @optional
    @versionClass(version21.class)
    public void setParameters(KeyValue[] parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // 280 is only an initial capacity hint; the builder grows when parameters or messages are
        // long.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanClusterHealthAction) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null; otherwise each element is printed on its own
        // line with commas between elements.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + 
                        String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("actionId = ").append(getActionId()).append(",\n");
        objString.append("   ").append("actionLabel = ");
        // Single nested objects are passed to StringUtil.indent with false, whereas array elements
        // use true; a null message prints the literal null instead.
        if (getActionLabel() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getActionLabel(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("actionDescription = ");
        if (getActionDescription() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getActionDescription(), false));
        }
        objString.append(",\n");
        // Always prints true or false, never null, because enabled is primitive.
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("parameters = ");
        if (getParameters() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getParameters().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getParameters()[i], true));
                // Comma after every element except the last: with 2 parameters, index 0 ends with
                // ",\n" and index 1 with "\n".
                if (i < getParameters().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field ends with a plain newline rather than ",\n", so the closing brace follows
        // directly.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
