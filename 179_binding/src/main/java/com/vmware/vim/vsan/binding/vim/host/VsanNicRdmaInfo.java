/*
 * Holds six optional values: three Boolean flags, rdmaCapable, dcbEnabled and pfcEnabled, each
 * followed by a String, rdmaProtocolCapable, dcbMode and pfcConfig. Values are set through the
 * constructor, the setters or the public fields, and read back through getters with no checking or
 * conversion. Each Boolean has both a deprecated is-accessor and a get-accessor over the same
 * field. toString prints all six after the inherited dynamic data.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Every getter and setter carries the same version16 marker as the class, so all six properties
 * share one version.
 */
@versionClass(version16.class)
@wsdlName("VsanNicRdmaInfo")
@data
@propertyOrder({"rdmaCapable", "rdmaProtocolCapable", "dcbEnabled", "dcbMode", "pfcEnabled", "pfcConfig"})
public class VsanNicRdmaInfo
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // The Boolean fields are boxed, so null means unset and is distinct from false. Code that
    // unboxes them into a primitive boolean would throw on null.
    public Boolean rdmaCapable;
    public String rdmaProtocolCapable;
    public Boolean dcbEnabled;
    public String dcbMode;
    public Boolean pfcEnabled;
    public String pfcConfig;

    public VsanNicRdmaInfo() {
    }

    // Copies each argument straight into the matching field in @propertyOrder order, keeping
    // nulls. Each Boolean and String pair sits side by side, so the argument order matters.
    public VsanNicRdmaInfo(Boolean rdmaCapable, String rdmaProtocolCapable, Boolean dcbEnabled, String dcbMode, Boolean pfcEnabled, String pfcConfig) {
        this.rdmaCapable = rdmaCapable;
        this.rdmaProtocolCapable = rdmaProtocolCapable;
        this.dcbEnabled = dcbEnabled;
        this.dcbMode = dcbMode;
        this.pfcEnabled = pfcEnabled;
        this.pfcConfig = pfcConfig;
    }

    // This is a deprecated duplicate of getRdmaCapable that reads the same field. toString calls
    // the is-form here, and likewise for dcbEnabled and pfcEnabled.
    @optional()
    @Deprecated()
    @versionClass(version16.class)
    public Boolean isRdmaCapable() {
        return this.rdmaCapable;
    }

    @optional()
    @versionClass(version16.class)
    public Boolean getRdmaCapable() {
        return this.rdmaCapable;
    }

    @optional()
    @versionClass(version16.class)
    public void setRdmaCapable(Boolean rdmaCapable) {
        this.rdmaCapable = rdmaCapable;
    }

    @optional()
    @versionClass(version16.class)
    public String getRdmaProtocolCapable() {
        return this.rdmaProtocolCapable;
    }

    @optional()
    @versionClass(version16.class)
    public void setRdmaProtocolCapable(String rdmaProtocolCapable) {
        this.rdmaProtocolCapable = rdmaProtocolCapable;
    }

    @optional()
    @Deprecated()
    @versionClass(version16.class)
    public Boolean isDcbEnabled() {
        return this.dcbEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public Boolean getDcbEnabled() {
        return this.dcbEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public void setDcbEnabled(Boolean dcbEnabled) {
        this.dcbEnabled = dcbEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public String getDcbMode() {
        return this.dcbMode;
    }

    @optional()
    @versionClass(version16.class)
    public void setDcbMode(String dcbMode) {
        this.dcbMode = dcbMode;
    }

    @optional()
    @Deprecated()
    @versionClass(version16.class)
    public Boolean isPfcEnabled() {
        return this.pfcEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public Boolean getPfcEnabled() {
        return this.pfcEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public void setPfcEnabled(Boolean pfcEnabled) {
        this.pfcEnabled = pfcEnabled;
    }

    @optional()
    @versionClass(version16.class)
    public String getPfcConfig() {
        return this.pfcConfig;
    }

    @optional()
    @versionClass(version16.class)
    public void setPfcConfig(String pfcConfig) {
        this.pfcConfig = pfcConfig;
    }

    @Override
    public String toString() {
        // 320 is only the builder's starting capacity; it grows as needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.host.VsanNicRdmaInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as null. Otherwise each element gets a six-space
        // prefix and passes through StringUtil.indent with true.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; (i<this.getDynamicProperty().length); i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
                // Only the last element goes without a comma. For a two-element array, index 0
                // gets a comma and index 1 does not.
                if (i < (this.getDynamicProperty().length -1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("rdmaCapable = ");
        objString.append(this.isRdmaCapable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rdmaProtocolCapable = ");
        objString.append(this.getRdmaProtocolCapable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dcbEnabled = ");
        objString.append(this.isDcbEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dcbMode = ");
        objString.append(this.getDcbMode());
        objString.append(",\n");
        objString.append("   ");
        objString.append("pfcEnabled = ");
        objString.append(this.isPfcEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("pfcConfig = ");
        objString.append(this.getPfcConfig());
        // pfcConfig is the last property, so it ends with a newline rather than a comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
