/*
 * Data object carrying one string, the stretched cluster feature version of a host, on top of the
 * dynamic type and dynamic properties inherited from DynamicDataImpl. The constructor and setter
 * store the value as given and never check it against the MAJOR.MINOR.RELEASE form that the
 * Javadoc describes. toString prints the value after the inherited members.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A class containing the VSAN stretched cluster capability info of a host
 */
@versionClass(version10.class)
@wsdlName("VimHostVSANStretchedClusterHostCapability")
@data
@propertyOrder({
    "featureVersion"
})
public class VSANStretchedClusterHostCapability extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Public field, so callers may bypass the setter; both paths store the same value with no
    // validation.
    public String featureVersion;

    public VSANStretchedClusterHostCapability() {
    }

    public VSANStretchedClusterHostCapability(
            String featureVersion)
    {
        this.featureVersion = featureVersion;
    }
    /**
     * @return The feature version of stretched cluster in the format MAJOR.MINOR.RELEASE.
     */
    @versionClass(version10.class)
    public String getFeatureVersion() {
        return this.featureVersion;
    }
    /**
     * @param featureVersion The feature version of stretched cluster in the format MAJOR.MINOR.RELEASE.
     */
    @versionClass(version10.class)
    public void setFeatureVersion(String featureVersion) {
        this.featureVersion = featureVersion;
    }

    @Override
    public String toString() {
        // Starting capacity of 120 characters, grown automatically when the dynamic properties
        // make the text longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.host.VSANStretchedClusterHostCapability) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
             objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each property is turned into text by concatenation, which calls its toString or
            // yields "null" for a null element, before StringUtil.indent is applied.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("featureVersion = ");
        // A null version prints as "null" because StringBuilder.append writes null references that
        // way; this last field line ends without a comma.
        objString.append(getFeatureVersion());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
