/*
 * Carries ten optional values about one peer as a plain data object: three peer name strings, two
 * ping test figures, a maximum latency, a subnet flag, a source name, a connectivity state string
 * and a heartbeat count. Values go in through the all-fields constructor, the setters or the
 * public fields, and come out through the getters. No method checks, converts or derives anything.
 * Every accessor is marked @optional with a version marker. toString renders the inherited dynamic
 * data first, then each property in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@versionClass(version9.class)
@wsdlName("VsanNetworkPeerHealthResult")
@data
@propertyOrder({"peer", "peerHostname", "peerVmknicName", "smallPingTestSuccessPct", "largePingTestSuccessPct", "maxLatencyUs", "onSameIpSubnet", "sourceVmknicName", "connectivityHealthState", "missingHeartBeatCount"})
public class VsanNetworkPeerHealthResult
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Every field is a boxed type, so null means the value was never set, and no default is
    // supplied anywhere in this class.
    public String peer;
    public String peerHostname;
    public String peerVmknicName;
    public Integer smallPingTestSuccessPct;
    public Integer largePingTestSuccessPct;
    public Long maxLatencyUs;
    public Boolean onSameIpSubnet;
    public String sourceVmknicName;
    // This is a free String rather than an enum, so any text can be stored. Its accessors carry
    // version22 instead of the version9 used by the earlier properties.
    public String connectivityHealthState;
    // Its accessors are marked v9_0_0_0, a different version marker from the other counters in
    // this class.
    public Integer missingHeartBeatCount;

    // Leaves every field null, for callers that fill values in afterwards through setters or the
    // public fields.
    public VsanNetworkPeerHealthResult() {
    }

    // Assigns each argument to the field of the same name, in @propertyOrder order, with no
    // checks, so nulls are stored as given. Swapping two arguments of the same type, such as the
    // three leading Strings, still compiles but stores the values under the wrong labels.
    public VsanNetworkPeerHealthResult(String peer, String peerHostname, String peerVmknicName, Integer smallPingTestSuccessPct, Integer largePingTestSuccessPct, Long maxLatencyUs, Boolean onSameIpSubnet, String sourceVmknicName, String connectivityHealthState, Integer missingHeartBeatCount) {
        this.peer = peer;
        this.peerHostname = peerHostname;
        this.peerVmknicName = peerVmknicName;
        this.smallPingTestSuccessPct = smallPingTestSuccessPct;
        this.largePingTestSuccessPct = largePingTestSuccessPct;
        this.maxLatencyUs = maxLatencyUs;
        this.onSameIpSubnet = onSameIpSubnet;
        this.sourceVmknicName = sourceVmknicName;
        this.connectivityHealthState = connectivityHealthState;
        this.missingHeartBeatCount = missingHeartBeatCount;
    }

    @optional()
    @versionClass(version9.class)
    public String getPeer() {
        return this.peer;
    }

    @optional()
    @versionClass(version9.class)
    public void setPeer(String peer) {
        this.peer = peer;
    }

    @optional()
    @versionClass(version9.class)
    public String getPeerHostname() {
        return this.peerHostname;
    }

    @optional()
    @versionClass(version9.class)
    public void setPeerHostname(String peerHostname) {
        this.peerHostname = peerHostname;
    }

    @optional()
    @versionClass(version9.class)
    public String getPeerVmknicName() {
        return this.peerVmknicName;
    }

    @optional()
    @versionClass(version9.class)
    public void setPeerVmknicName(String peerVmknicName) {
        this.peerVmknicName = peerVmknicName;
    }

    @optional()
    @versionClass(version9.class)
    public Integer getSmallPingTestSuccessPct() {
        return this.smallPingTestSuccessPct;
    }

    @optional()
    @versionClass(version9.class)
    public void setSmallPingTestSuccessPct(Integer smallPingTestSuccessPct) {
        this.smallPingTestSuccessPct = smallPingTestSuccessPct;
    }

    @optional()
    @versionClass(version9.class)
    public Integer getLargePingTestSuccessPct() {
        return this.largePingTestSuccessPct;
    }

    @optional()
    @versionClass(version9.class)
    public void setLargePingTestSuccessPct(Integer largePingTestSuccessPct) {
        this.largePingTestSuccessPct = largePingTestSuccessPct;
    }

    @optional()
    @versionClass(version9.class)
    public Long getMaxLatencyUs() {
        return this.maxLatencyUs;
    }

    @optional()
    @versionClass(version9.class)
    public void setMaxLatencyUs(Long maxLatencyUs) {
        this.maxLatencyUs = maxLatencyUs;
    }

    // This is a deprecated twin of getOnSameIpSubnet. Both read the same field, so they always
    // return the same value, and toString uses this form.
    @optional()
    @Deprecated()
    @versionClass(version9.class)
    public Boolean isOnSameIpSubnet() {
        return this.onSameIpSubnet;
    }

    @optional()
    @versionClass(version9.class)
    public Boolean getOnSameIpSubnet() {
        return this.onSameIpSubnet;
    }

    @optional()
    @versionClass(version9.class)
    public void setOnSameIpSubnet(Boolean onSameIpSubnet) {
        this.onSameIpSubnet = onSameIpSubnet;
    }

    @optional()
    @versionClass(version9.class)
    public String getSourceVmknicName() {
        return this.sourceVmknicName;
    }

    @optional()
    @versionClass(version9.class)
    public void setSourceVmknicName(String sourceVmknicName) {
        this.sourceVmknicName = sourceVmknicName;
    }

    @optional()
    @versionClass(version22 .class)
    public String getConnectivityHealthState() {
        return this.connectivityHealthState;
    }

    @optional()
    @versionClass(version22 .class)
    public void setConnectivityHealthState(String connectivityHealthState) {
        this.connectivityHealthState = connectivityHealthState;
    }

    @optional()
    @versionClass(v9_0_0_0 .class)
    public Integer getMissingHeartBeatCount() {
        return this.missingHeartBeatCount;
    }

    @optional()
    @versionClass(v9_0_0_0 .class)
    public void setMissingHeartBeatCount(Integer missingHeartBeatCount) {
        this.missingHeartBeatCount = missingHeartBeatCount;
    }

    @Override
    public String toString() {
        // 480 is only the builder's starting capacity; longer output just makes it grow.
        StringBuilder objString = new StringBuilder(480);
        objString.append("(vim.host.VsanNetworkPeerHealthResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as the word null. An empty array prints the header
        // line followed by a line holding only the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; (i<this.getDynamicProperty().length); i ++) {
                objString.append("      ");
                // Each element is turned into text by string concatenation, so a null element
                // becomes null. The text then passes through StringUtil.indent with true, after a
                // six-space prefix.
                objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
                // A comma follows every element except the last. With three elements, indexes 0
                // and 1 get one and index 2 does not.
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
        objString.append("peer = ");
        // A null field appends as the text null, so unset values are visible in the output rather
        // than omitted.
        objString.append(this.getPeer());
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerHostname = ");
        objString.append(this.getPeerHostname());
        objString.append(",\n");
        objString.append("   ");
        objString.append("peerVmknicName = ");
        objString.append(this.getPeerVmknicName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("smallPingTestSuccessPct = ");
        objString.append(this.getSmallPingTestSuccessPct());
        objString.append(",\n");
        objString.append("   ");
        objString.append("largePingTestSuccessPct = ");
        objString.append(this.getLargePingTestSuccessPct());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxLatencyUs = ");
        objString.append(this.getMaxLatencyUs());
        objString.append(",\n");
        objString.append("   ");
        objString.append("onSameIpSubnet = ");
        objString.append(this.isOnSameIpSubnet());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourceVmknicName = ");
        objString.append(this.getSourceVmknicName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectivityHealthState = ");
        objString.append(this.getConnectivityHealthState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("missingHeartBeatCount = ");
        objString.append(this.getMissingHeartBeatCount());
        // The final property ends with a bare newline instead of a comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
