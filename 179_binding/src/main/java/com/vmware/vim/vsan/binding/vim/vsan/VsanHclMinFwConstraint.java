package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The minimum(minTarget) or maximum(maxTarget) firmware version constraint of a
 * controller
 */
@versionClass(version18.class)
@wsdlName("VsanHclMinFwConstraint")
@data
@propertyOrder({
    "vcgId",
    "vcgLink",
    "model",
    "partner",
    "partNumber",
    "release",
    "firmware"
})
public class VsanHclMinFwConstraint extends DynamicDataImpl {
    // Fixed serialization id; changing it makes previously serialized instances of this class
    // unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * VCG id
     */
    public int vcgId;
    /**
     * Hyperlink to VCG page
     */
    public String vcgLink;
    /**
     * Controller model
     */
    public String model;
    /**
     * Controller vendor
     */
    public String partner;
    /**
     * Controller part number
     */
    public String partNumber;
    /**
     * Release version of VSAN
     */
    public String release;
    /**
     * minTarget/maxTarget firmware
     */
    public String firmware;

    // No-arg constructor leaves vcgId at 0 and every string field null until a setter or the
    // binding layer fills them.
    public VsanHclMinFwConstraint() {
    }

    // Arguments follow the propertyOrder declared on the class, so a caller swapping two string
    // arguments compiles but stores values in the wrong fields.
    public VsanHclMinFwConstraint(
        int vcgId,
        String vcgLink,
        String model,
        String partner,
        String partNumber,
        String release,
        String firmware)
    {
        // Fields are assigned as given with no null or range checks, even for properties not
        // marked optional.
        this.vcgId = vcgId;
        this.vcgLink = vcgLink;
        this.model = model;
        this.partner = partner;
        this.partNumber = partNumber;
        this.release = release;
        this.firmware = firmware;
    }

    /**
     * VCG id
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public int getVcgId() { return this.vcgId; }

    /**
     * VCG id
     * 
     * @param vcgId the value to assign to the property
     */
    @versionClass(version18.class)
    public void setVcgId(int vcgId) { this.vcgId = vcgId; }

    /**
     * Hyperlink to VCG page
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public String getVcgLink() { return this.vcgLink; }

    /**
     * Hyperlink to VCG page
     * 
     * @param vcgLink the value to assign to the property
     */
    @versionClass(version18.class)
    public void setVcgLink(String vcgLink) { this.vcgLink = vcgLink; }

    /**
     * Controller model
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public String getModel() { return this.model; }

    /**
     * Controller model
     * 
     * @param model the value to assign to the property
     */
    @versionClass(version18.class)
    public void setModel(String model) { this.model = model; }

    /**
     * Controller vendor
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public String getPartner() { return this.partner; }

    /**
     * Controller vendor
     * 
     * @param partner the value to assign to the property
     */
    @versionClass(version18.class)
    public void setPartner(String partner) { this.partner = partner; }

    /**
     * Controller part number
     * 
     * @return the value of the property
     */
    @optional
    @versionClass(version18.class)
    public String getPartNumber() { return this.partNumber; }

    /**
     * Controller part number
     * 
     * @param partNumber the value to assign to the property
     */
    @optional
    @versionClass(version18.class)
    public void setPartNumber(String partNumber) { this.partNumber = partNumber; }

    /**
     * Release version of VSAN
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public String getRelease() { return this.release; }

    /**
     * Release version of VSAN
     * 
     * @param release the value to assign to the property
     */
    @versionClass(version18.class)
    public void setRelease(String release) { this.release = release; }

    /**
     * minTarget/maxTarget firmware
     * 
     * @return the value of the property
     */
    @versionClass(version18.class)
    public String getFirmware() { return this.firmware; }

    /**
     * minTarget/maxTarget firmware
     * 
     * @param firmware the value to assign to the property
     */
    @versionClass(version18.class)
    public void setFirmware(String firmware) { this.firmware = firmware; }

    // Renders every property in propertyOrder, starting with the inherited dynamicType and
    // dynamicProperty entries.
    @Override
    public String toString() {
        // The initial capacity is only a sizing hint; longer output still grows the builder.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vsan.VsanHclMinFwConstraint) {\n");

        objString.append("   ").append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as the word null rather than an empty list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is indented on its own line, and a comma is written after every element
            // but the last.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // vcgId is a primitive, so an unset value prints as 0, not null.
        objString.append("   ").append("vcgId = ")
            .append(getVcgId())
            .append(",\n");

        objString.append("   ").append("vcgLink = ")
            .append(getVcgLink())
            .append(",\n");

        objString.append("   ").append("model = ")
            .append(getModel())
            .append(",\n");

        objString.append("   ").append("partner = ")
            .append(getPartner())
            .append(",\n");

        // partNumber is the only optional property here and may print as null.
        objString.append("   ").append("partNumber = ")
            .append(getPartNumber())
            .append(",\n");

        objString.append("   ").append("release = ")
            .append(getRelease())
            .append(",\n");

        // The last property ends without a comma so the closing brace follows directly.
        objString.append("   ").append("firmware = ")
            .append(getFirmware())
            .append("\n");

        objString.append("}");

        return objString.toString();
    }
}
