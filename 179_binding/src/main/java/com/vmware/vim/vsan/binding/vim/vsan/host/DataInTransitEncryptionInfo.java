/*
 * Holds in-transit encryption state as a data object: a Boolean enabled flag, an Integer
 * rekeyInterval, a transitionState string and two cluster UUID strings. All five properties are
 * @optional and reference-typed, so each can be null. The two UUID properties carry a different
 * versionClass from the first three. The accessors write the public fields directly, and toString
 * prints all five in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName(value="VsanInTransitEncryptionInfo")
@data
@propertyOrder(value={"enabled", "rekeyInterval", "transitionState", "serverClusterUuid", "clientClusterUuid"})
public class DataInTransitEncryptionInfo
extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Tri-state Boolean: null for not reported, true and false. It is read both by the deprecated
    // isEnabled and by getEnabled.
    public Boolean enabled;
    // No unit or range is enforced here; any int value or null is stored as given.
    public Integer rekeyInterval;
    // Free-form String; nothing in this class limits it to a fixed set of states.
    public String transitionState;
    public String serverClusterUuid;
    public String clientClusterUuid;

    public DataInTransitEncryptionInfo() {
    }

    public DataInTransitEncryptionInfo(Boolean enabled, Integer rekeyInterval, String transitionState, String serverClusterUuid, String clientClusterUuid) {
        this.enabled = enabled;
        this.rekeyInterval = rekeyInterval;
        this.transitionState = transitionState;
        this.serverClusterUuid = serverClusterUuid;
        this.clientClusterUuid = clientClusterUuid;
    }

    // Deprecated alias of getEnabled that returns the same field. toString still calls it.
    @Deprecated
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Boolean isEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Integer getRekeyInterval() {
        return this.rekeyInterval;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setRekeyInterval(Integer rekeyInterval) {
        this.rekeyInterval = rekeyInterval;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public String getTransitionState() {
        return this.transitionState;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setTransitionState(String transitionState) {
        this.transitionState = transitionState;
    }

    // Both the getter and the setter for serverClusterUuid carry this versionClass, which differs
    // from the first three properties. Keep such tags the same on each accessor pair when editing.
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
    public String getServerClusterUuid() {
        return this.serverClusterUuid;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
    public void setServerClusterUuid(String serverClusterUuid) {
        this.serverClusterUuid = serverClusterUuid;
    }

    // Same versionClass as serverClusterUuid, and like it, this property is stored as an unchecked
    // String.
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
    public String getClientClusterUuid() {
        return this.clientClusterUuid;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
    public void setClientClusterUuid(String clientClusterUuid) {
        this.clientClusterUuid = clientClusterUuid;
    }

    @Override
    public String toString() {
        // 280 is only an initial capacity; longer UUIDs or dynamic properties make the builder
        // grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsan.host.DataInTransitEncryptionInfo) {\n");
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
                objString.append(StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]), true));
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
        objString.append("enabled = ");
        // Uses the deprecated isEnabled, which yields the same value as getEnabled; null prints
        // "null".
        objString.append(this.isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rekeyInterval = ");
        objString.append(this.getRekeyInterval());
        objString.append(",\n");
        objString.append("   ");
        objString.append("transitionState = ");
        objString.append(this.getTransitionState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("serverClusterUuid = ");
        objString.append(this.getServerClusterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("clientClusterUuid = ");
        // clientClusterUuid is last in propertyOrder, so its line ends with a bare newline and no
        // comma.
        objString.append(this.getClientClusterUuid());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
