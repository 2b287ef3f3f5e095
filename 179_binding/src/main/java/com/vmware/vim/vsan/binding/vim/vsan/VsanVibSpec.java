package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanVibSpec captures a VSAN VIB specification used for active VIB updates on
 * hosts.
 */
@versionClass(version3.class)
@wsdlName("VsanVibSpec")
@data
@propertyOrder({ "host", "metaUrl", "metaSha1Sum", "vibUrl", "vibSha1Sum" })
public class VsanVibSpec extends DynamicDataImpl {
    // The class is Serializable through its base, so a change to the field set that breaks old
    // streams would need a new serialVersionUID.
    private static final long serialVersionUID = 1L;



    /**
     * A host on which a particular VIB will be installed.
     */
    public ManagedObjectReference host;


    /**
     * URL of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     */
    public String metaUrl;


    /**
     * SHA1 of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     */
    public String metaSha1Sum;


    /**
     * URL of the VIB payload itself.
     */
    public String vibUrl;


    /**
     * SHA1 of the VIB itself
     */
    public String vibSha1Sum;


    // The no-argument constructor leaves every field null, including the fields not marked
    // optional.
    public VsanVibSpec() {
    }

    // Argument order follows propertyOrder; the four String parameters share one type, so a
    // swapped URL and checksum compiles silently.
    public VsanVibSpec(
        ManagedObjectReference host,
        String metaUrl,
        String metaSha1Sum,
        String vibUrl,
        String vibSha1Sum)
    {
        this.host = host;
        this.metaUrl = metaUrl;
        this.metaSha1Sum = metaSha1Sum;
        this.vibUrl = vibUrl;
        this.vibSha1Sum = vibSha1Sum;
    }

    /**
     * A host on which a particular VIB will be installed.
     *
     * @return value for the property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * A host on which a particular VIB will be installed.
     *
     * @param host value for the property to be set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * URL of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     *
     * @return value for the property.
     */
    @optional
    @versionClass(version3.class)
    public String getMetaUrl() {
        return metaUrl;
    }

    /**
     * URL of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     *
     * @param metaUrl value for the property to be set.
     */
    @optional
    @versionClass(version3.class)
    public void setMetaUrl(String metaUrl) {
        this.metaUrl = metaUrl;
    }

    /**
     * SHA1 of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     *
     * @return value for the property.
     */
    @optional
    @versionClass(version3.class)
    public String getMetaSha1Sum() {
        return metaSha1Sum;
    }

    /**
     * SHA1 of the META/index file containing the metadata about a VIB to be
     * installed. This is optional and can be omitted for passive VSAN VIB
     * updates.
     *
     * @param metaSha1Sum value for the property to be set.
     */
    @optional
    @versionClass(version3.class)
    public void setMetaSha1Sum(String metaSha1Sum) {
        this.metaSha1Sum = metaSha1Sum;
    }

    /**
     * URL of the VIB payload itself.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public String getVibUrl() {
        return vibUrl;
    }

    /**
     * URL of the VIB payload itself.
     *
     * @param vibUrl value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVibUrl(String vibUrl) {
        this.vibUrl = vibUrl;
    }

    /**
     * SHA1 of the VIB itself
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public String getVibSha1Sum() {
        return vibSha1Sum;
    }

    /**
     * SHA1 of the VIB itself
     *
     * @param vibSha1Sum value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVibSha1Sum(String vibSha1Sum) {
        this.vibSha1Sum = vibSha1Sum;
    }

    @Override
    public String toString() {
        // Initial capacity is only a sizing hint; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsan.VsanVibSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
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
        // The host reference is checked for null here, and only a non-null value is passed to
        // indent.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        // metaUrl and metaSha1Sum are optional and print as "null" when omitted.
        objString.append("metaUrl = ").append(this.getMetaUrl()).append(",\n");
        objString.append("   ");
        objString.append("metaSha1Sum = ").append(this.getMetaSha1Sum()).append(",\n");
        objString.append("   ");
        objString.append("vibUrl = ").append(this.getVibUrl()).append(",\n");
        objString.append("   ");
        // The last property ends with a newline and no comma, so the closing brace sits on its own
        // line.
        objString.append("vibSha1Sum = ").append(this.getVibSha1Sum()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
