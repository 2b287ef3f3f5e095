package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The VsanDitEncryptionHealthSummary data object type describes the health
 * status of Data-In-Transit encryption on a host.
 */
@versionClass(version15.class)
@wsdlName("VsanDitEncryptionHealthSummary")
@data
@propertyOrder({"hostname", "health", "reason", "ditEncryptionInfo"})
public class VsanDitEncryptionHealthSummary extends DynamicDataImpl {
    // Kept at 1L so Java serialization stays compatible across builds; changing it makes instances
    // serialized earlier unreadable.
    private static final long serialVersionUID = 1L;
    // Fields are public and also exposed through accessors; both routes reach the same storage,
    // and any property may be null.
    public String hostname;
    public String health;
    public LocalizableMessage reason;
    public DataInTransitEncryptionInfo ditEncryptionInfo;

    /**
     * Default constructor for VsanDitEncryptionHealthSummary
     */
    public VsanDitEncryptionHealthSummary() {}

    /**
     * Convenience constructor for VsanDitEncryptionHealthSummary
     *
     * @param hostname This attribute denotes the name of the host.
     * @param health This attribute describes the health status of this
     * host.
     * @param reason This describes human readable description, if available.
     * @param ditEncryptionInfo This describes the information about
     * data-in-transit encryption on the host.
     */

    public VsanDitEncryptionHealthSummary(
        String hostname,
        String health,
        LocalizableMessage reason,
        DataInTransitEncryptionInfo ditEncryptionInfo) {
        // No validation takes place: any argument may be null, and objects are stored by
        // reference, not copied.
        this.hostname = hostname;
        this.health = health;
        this.reason = reason;
        this.ditEncryptionInfo = ditEncryptionInfo;
    }

    /**
     * Attribute getter method
     * @return{@code String}, hostname This attribute denotes the name of
     * the host.
     */
    @optional
    @versionClass(version15.class)
    public String getHostname() {
        return this.hostname;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version15.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Attribute getter method
     * @return{@code String}, health This attribute describes the health
     * status of this host.
     */
    @optional
    @versionClass(version15.class)
    public String getHealth() {
        return this.health;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version15.class)
    public void setHealth(String health) {
        this.health = health;
    }

    /**
     * Attribute getter method
     * @return{@code LocalizableMessage}, reason This describes human
     * readable description, if available.
     */
    @optional
    @versionClass(version15.class)
    public LocalizableMessage getReason() {
        return this.reason;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version15.class)
    public void setReason(LocalizableMessage reason) {
        this.reason = reason;
    }

    /**
     * Attribute getter method
     * @return{@code DataInTransitEncryptionInfo}, ditEncryptionInfo
     * This describes the information about data-in-transit encryption
     * on the host.
     */
    @optional
    @versionClass(version15.class)
    public DataInTransitEncryptionInfo getDitEncryptionInfo() {
        return this.ditEncryptionInfo;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version15.class)
    public void setDitEncryptionInfo(DataInTransitEncryptionInfo ditEncryptionInfo) {
        this.ditEncryptionInfo = ditEncryptionInfo;
    }

    @Override
    public String toString() {
        // The capacity is only an initial size hint, and the builder grows as needed. Properties
        // print in the same order as the propertyOrder annotation.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.VsanDitEncryptionHealthSummary) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as "null". An empty one prints the opening bracket
        // line and then the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The "" + concatenation forces string conversion, so a null element prints as
                // "null" instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last; for example, three elements print
                // "a,", "b," and "c".
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("health = ").append(getHealth()).append(",\n");
        objString.append("   ").append("reason = ");
        // A null reason prints literally as "null" and skips StringUtil.indent.
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getReason(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ditEncryptionInfo = ");
        if (getDitEncryptionInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDitEncryptionInfo(), false));
        }

        // The last property gets no trailing comma, and the closing brace sits on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
