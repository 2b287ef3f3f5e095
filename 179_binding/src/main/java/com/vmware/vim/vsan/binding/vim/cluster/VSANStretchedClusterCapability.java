package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability;

/**
 * Per-host stretched-cluster capability. hostMoId is the only required property, and the rest may
 * be null.
 */
@data
@propertyOrder(value = { "hostMoId", "connStatus", "isSupported", "hostCapability" })
@versionClass(version10.class)
@wsdlName("VimClusterVSANStretchedClusterCapability")
public class VSANStretchedClusterCapability extends DynamicDataImpl {
    // Bumping this breaks Java deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;
    
    // Not marked optional, unlike the other properties, so it is expected to be set before the
    // object is sent.
    public String hostMoId;

    public String connStatus;

    // Boxed, so null means unreported, as distinct from false; unboxing it without a check throws.
    public Boolean isSupported;

    public VSANStretchedClusterHostCapability hostCapability;
    
    public VSANStretchedClusterCapability() {
    }
    
    // Arguments are stored as given, without checks or copies.
    public VSANStretchedClusterCapability(String hostMoId, String connStatus, Boolean isSupported,
          VSANStretchedClusterHostCapability hostCapability) {
         this.hostMoId = hostMoId;
         this.connStatus = connStatus;
         this.isSupported = isSupported;
         this.hostCapability = hostCapability;
    }
    
    /**
     * Gets the this.hostMoId property value.
     *
     * @return String this.hostMoId<br>
     *    
     * VSAN member's MOID.
     */
    
    @versionClass(version10.class)
    public String getHostMoId() {
         return this.hostMoId;
    }
    
    /**
     * Sets the this.hostMoId property value.
     *
     * @param hostMoId String<br>
     *    
     * VSAN member's MOID.
     */
    
    @versionClass(version10.class)
    public void setHostMoId(String hostMoId) {
         this.hostMoId = hostMoId;
    }
    
    /**
     * Gets the this.connStatus property value.
     *
     * @return String this.connStatus<br>
     *    
     * Connection status represent if the member is alive and its state,
     * verified from VSAN MASTER.
     */
    
    @optional
    @versionClass(version10.class)
    public String getConnStatus() {
         return this.connStatus;
    }
    
    /**
     * Sets the this.connStatus property value.
     *
     * @param connStatus String<br>
     *    
     * Connection status represent if the member is alive and its state,
     * verified from VSAN MASTER.
     */
    
    @optional
    @versionClass(version10.class)
    public void setConnStatus(String connStatus) {
         this.connStatus = connStatus;
    }
    
    /**
     * Checks the value of the this.isSupported property.
     *
     * @return Boolean this.isSupported<br>
     *    
     * Indicator if stretched cluster feature is supported on the host.
     *
     * @deprecated use Boolean getIsSupported().
     */
    
    @Deprecated
    @optional
    @versionClass(version10.class)
    public Boolean isIsSupported() {
         // The doubled "isIs" name comes from the property being called isSupported. It is
         // deprecated in favor of getIsSupported, which returns the same field.
         return this.isSupported;
    }
    
    /**
     * Gets the this.isSupported property value.
     *
     * @return Boolean this.isSupported<br>
     *    
     * Indicator if stretched cluster feature is supported on the host.
     */
    
    @optional
    @versionClass(version10.class)
    public Boolean getIsSupported() {
         return this.isSupported;
    }
    
    /**
     * Sets the this.isSupported property value.
     *
     * @param isSupported Boolean<br>
     *    
     * Indicator if stretched cluster feature is supported on the host.
     */
    
    @optional
    @versionClass(version10.class)
    public void setIsSupported(Boolean isSupported) {
         this.isSupported = isSupported;
    }
    
    /**
     * Gets the this.hostCapability property value.
     *
     * @return VSANStretchedClusterHostCapability this.hostCapability<br>
     *    
     * The detailed capabilities of the given host supporting the VSAN
     * stretched cluster feature.
     */
    
    @optional
    @versionClass(version10.class)
    public VSANStretchedClusterHostCapability getHostCapability() {
         return this.hostCapability;
    }
    
    /**
     * Sets the this.hostCapability property value.
     *
     * @param hostCapability VSANStretchedClusterHostCapability<br>
     *    
     * The detailed capabilities of the given host supporting the VSAN
     * stretched cluster feature.
     */
    
    @optional
    @versionClass(version10.class)
    public void setHostCapability(VSANStretchedClusterHostCapability hostCapability) {
         this.hostCapability = hostCapability;
    }
    
    @Override
    public String toString() {
        StringBuilder objString;
        // 240 is only the initial capacity.
        objString = new StringBuilder(240);
        objString.append("(vim.cluster.VSANStretchedClusterCapability) {\n");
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
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                     objString.append(",");
               }
               objString.append("\n");
            }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostMoId = ");
        objString.append("" + this.getHostMoId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connStatus = ");
        objString.append("" + this.getConnStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isSupported = ");
        // Uses the deprecated accessor, which returns the same value as getIsSupported; a null
        // prints as "null".
        objString.append("" + this.isIsSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostCapability = ");
        // A null capability prints "null". Otherwise its nested toString is indented after the
        // label, with no extra indent on its first line.
        if (this.getHostCapability() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getHostCapability(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
