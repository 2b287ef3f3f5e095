package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the repair object result that failed.
 */
@versionClass(version9.class)
@wsdlName("VsanFailedRepairObjectResult")
@data
@propertyOrder({ "uuid", "errMessage" })
public class VsanFailedRepairObjectResult extends DynamicDataImpl {
    // Kept at 1L so Java serialization stays compatible across builds; changing it makes instances
    // serialized earlier unreadable.
    private static final long serialVersionUID = 1L;
    // The uuid accessors carry no @optional, while the errMessage accessors do, so uuid is the
    // property the binding declares mandatory.
    public String uuid;
    public String errMessage;

    /**
     * Default constructor for VsanFailedRepairObjectResult
     */
    public VsanFailedRepairObjectResult() {}

    /**
     * Convenience constructor for VsanFailedRepairObjectResult
     *
     * @param uuid This attribute describes the failed object uuid
     * @param errMessage This attribute describes the error message of the
     * failed object
     */

    public VsanFailedRepairObjectResult(String uuid, String errMessage) {
        // The constructor still accepts null for either argument, since nothing is checked here.
        this.uuid = uuid;
        this.errMessage = errMessage;
    }

    /**
     * Attribute getter method
     * @return{@code String}, uuid This attribute describes the failed object
     * uuid
     */
    @versionClass(version9.class)
    public String getUuid() {
        return this.uuid;
    }

    /**
     * Attribute setter method
     */
    @versionClass(version9.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Attribute getter method
     * @return{@code String}, errMessage This attribute describes the error
     * message of the failed object
     */
    @optional
    @versionClass(version9.class)
    public String getErrMessage() {
        return this.errMessage;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version9.class)
    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    @Override
    public String toString() {
        // The capacity is only an initial size hint. Properties print in propertyOrder order after
        // the inherited dynamic fields.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VsanFailedRepairObjectResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        // As the last property, this line has no trailing comma, and a null errMessage prints as
        // "null".
        objString.append("   ").append("errMessage = ").append(getErrMessage());

        objString.append("\n}");
        return objString.toString();
    }
}
