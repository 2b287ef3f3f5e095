/*
 * Health action that wraps a single cluster health API action alongside the inherited description.
 * The accessors read and write the public field directly. toString prints the inherited dynamic
 * data and the description itself, then the wrapped action as one nested, indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanHealthApiBasedAction")
@data
@propertyOrder("apiAction")
public class VsanHealthApiBasedAction extends VsanHealthActionBase {

    private static final long serialVersionUID = 1L;

    /**
     * The accessors carry no optional marker, yet a null value is still accepted and prints as
     * null.
     */
    public VsanClusterHealthAction apiAction;

    public VsanHealthApiBasedAction() {
    }

    /**
     * Sends the description to the base constructor and stores the API action as given.
     */
    public VsanHealthApiBasedAction(String description,
                                    VsanClusterHealthAction apiAction) {
        super(description);
        this.apiAction = apiAction;
    }

    @versionClass(version21.class)
    public VsanClusterHealthAction getApiAction() {
        return apiAction;
    }

    @versionClass(version21.class)
    public void setApiAction(VsanClusterHealthAction apiAction) {
        this.apiAction = apiAction;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanHealthApiBasedAction) {\n");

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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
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
        objString.append("description = ");
        // Repeated from the base type because this override does not call the base toString, so
        // both must change together if the base gains fields.
        objString.append(this.getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("apiAction = ");
        if (this.getApiAction() == null) {
            objString.append("null");
        } else {
            // Rendered through the wrapped action's own toString with the false indent flag, the
            // same way single nested objects print in the other types here.
            objString.append(StringUtil.indent("" + this.getApiAction(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
