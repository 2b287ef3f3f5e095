/*
 * Holds a required on/off flag, an optional ProfileSpec and two optional Boolean modes, as a data
 * object of the vmodl binding. Each mode has a getter, a setter and a deprecated is-prefixed
 * getter that reads the same field, so the two getters always agree. The accessors carry different
 * version annotations: version7 for enabled and profile, version9 for diagnosticMode and version11
 * for verboseMode. toString prints the inherited dynamic properties and then the four fields,
 * reading the modes through the deprecated getters.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version7.class)
@wsdlName("VsanPerfsvcConfig")
@data
@propertyOrder({"enabled", "profile", "diagnosticMode", "verboseMode"})
public class VsanPerfsvcConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VsanPerfsvcConfig() {
    }

    // enabled is a primitive boolean, so passing a null Boolean here throws NullPointerException
    // on unboxing; the two modes accept null.
    public VsanPerfsvcConfig(boolean enabled,  ProfileSpec profile,  Boolean diagnosticMode,  Boolean verboseMode) {
        this.enabled = enabled;
        this.profile = profile;
        this.diagnosticMode = diagnosticMode;
        this.verboseMode = verboseMode;
    }

    // The field is primitive, so it defaults to false and can never be null, unlike the two
    // Boolean fields.
    public boolean enabled;

    public ProfileSpec profile;

    // null, TRUE and FALSE are three distinct states for both mode fields, and nothing in this
    // class maps null to false.
    public Boolean diagnosticMode;

    public Boolean verboseMode;

    @versionClass(version7.class)
    public boolean isEnabled() {
        return this.enabled;
    }

    @versionClass(version7.class)
    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }

    @optional
    @versionClass(version7.class)
    public ProfileSpec getProfile() {
        return this.profile;
    }

    @optional
    @versionClass(version7.class)
    public void setProfile(ProfileSpec profile) {
        this.profile=profile;
    }

    // This deprecated getter returns the same field as getDiagnosticMode; toString calls it, so
    // removing it means changing toString as well.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isDiagnosticMode() {
        return this.diagnosticMode;
    }

    // The non-deprecated getter for the same field, with the same version9 annotation.
    @optional
    @versionClass(version9.class)
    public Boolean getDiagnosticMode() {
        return this.diagnosticMode;
    }

    @optional
    @versionClass(version9.class)
    public void setDiagnosticMode(Boolean diagnosticMode) {
        this.diagnosticMode=diagnosticMode;
    }

    // This deprecated getter returns the same field as getVerboseMode; toString also reads
    // verboseMode through it.
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isVerboseMode() {
        return this.verboseMode;
    }

    @optional
    @versionClass(version11.class)
    public Boolean getVerboseMode() {
        return this.verboseMode;
    }

    @optional
    @versionClass(version11.class)
    public void setVerboseMode(Boolean verboseMode) {
        this.verboseMode=verboseMode;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanPerfsvcConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("enabled = ").append(isEnabled())
                .append(",\n");
        objString.append("   ").append("profile = ");
        // A null profile prints as null; otherwise the ProfileSpec's own text is passed through
        // StringUtil.indent with false.
        if (getProfile()== null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProfile(), false));
        }
        objString.append(",\n");
        // The result matches getDiagnosticMode, and a null mode prints as null rather than false.
        objString.append("   ").append("diagnosticMode = ").append(isDiagnosticMode())
                .append(",\n");
        objString.append("   ").append("verboseMode = ").append(isVerboseMode())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
