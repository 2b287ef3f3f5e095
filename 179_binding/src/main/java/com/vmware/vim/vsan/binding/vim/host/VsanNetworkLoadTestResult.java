/*
 * Holds one host's result from a network load test as a plain data object with nine properties,
 * each with a getter and setter, and a toString that prints them in the declared property order.
 * hostname and three primitive properties (client, bandwidthBps, totalBytes) have accessors
 * without @optional. The other five are @optional and typed String, Long or Float, so they read
 * null until set. After the no-argument constructor the primitives read false or 0 rather than
 * null.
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

/**
 * Every accessor in this class carries the same version9 tag as the class itself.
 */
@versionClass(version9.class)
@wsdlName("VsanNetworkLoadTestResult")
@data
@propertyOrder({
    "hostname",
    "status",
    "client",
    "bandwidthBps",
    "totalBytes",
    "lostDatagrams",
    "lossPct",
    "sentDatagrams",
    "jitterMs",
})
public class VsanNetworkLoadTestResult extends DynamicDataImpl {

    // Fixed at 1L for Java serialization; changing it breaks reading streams written with the old
    // value.
    private static final long serialVersionUID = 1L;

    public String hostname;
    public String status;
    // A primitive boolean, so its only reader is isClient, with no get-form or deprecated twin,
    // and an unset value reads false.
    public boolean client;
    // bandwidthBps and totalBytes are primitive longs, so an unset value reads 0 and cannot be
    // told apart from a measured zero.
    public long bandwidthBps;
    public long totalBytes;
    // The boxed Long and Float types let these optional values be absent (null), unlike the
    // primitive fields above.
    public Long lostDatagrams;
    public Long lossPct;
    public Long sentDatagrams;
    public Float jitterMs;

    public VsanNetworkLoadTestResult() {
    }

    // The primitive parameters cannot receive null; the boxed ones can and are stored as given.
    public VsanNetworkLoadTestResult(
            String hostname,
            String status,
            boolean client,
            long bandwidthBps,
            long totalBytes,
            Long lostDatagrams,
            Long lossPct,
            Long sentDatagrams,
            Float jitterMs) {
        this.hostname = hostname;
        this.status = status;
        this.client = client;
        this.bandwidthBps = bandwidthBps;
        this.totalBytes = totalBytes;
        this.lostDatagrams = lostDatagrams;
        this.lossPct = lossPct;
        this.sentDatagrams = sentDatagrams;
        this.jitterMs = jitterMs;
    }

    @versionClass(version9.class)
    public String getHostname() {
        return this.hostname;
    }

    @versionClass(version9.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @optional
    @versionClass(version9.class)
    public String getStatus() {
        return this.status;
    }

    @optional
    @versionClass(version9.class)
    public void setStatus(String status) {
        this.status = status;
    }

    @versionClass(version9.class)
    public boolean isClient() {
        return this.client;
    }

    @versionClass(version9.class)
    public void setClient(boolean client) {
        this.client = client;
    }

    @versionClass(version9.class)
    public long getBandwidthBps() {
        return this.bandwidthBps;
    }

    @versionClass(version9.class)
    public void setBandwidthBps(long bandwidthBps) {
        this.bandwidthBps = bandwidthBps;
    }

    @versionClass(version9.class)
    public long getTotalBytes() {
        return this.totalBytes;
    }

    @versionClass(version9.class)
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @optional
    @versionClass(version9.class)
    public Long getLostDatagrams() {
        return this.lostDatagrams;
    }

    @optional
    @versionClass(version9.class)
    public void setLostDatagrams(Long lostDatagrams) {
        this.lostDatagrams = lostDatagrams;
    }

    @optional
    @versionClass(version9.class)
    public Long getLossPct() {
        return this.lossPct;
    }

    @optional
    @versionClass(version9.class)
    public void setLossPct(Long lossPct) {
        this.lossPct = lossPct;
    }

    @optional
    @versionClass(version9.class)
    public Long getSentDatagrams() {
        return this.sentDatagrams;
    }

    @optional
    @versionClass(version9.class)
    public void setSentDatagrams(Long sentDatagrams) {
        this.sentDatagrams = sentDatagrams;
    }

    @optional
    @versionClass(version9.class)
    public Float getJitterMs() {
        return this.jitterMs;
    }

    @optional
    @versionClass(version9.class)
    public void setJitterMs(Float jitterMs) {
        this.jitterMs = jitterMs;
    }

    // Uses the same layout as other data objects: a type header, dynamicType, an expanded
    // dynamicProperty list, then one "   name = value," line per property. The capacity of 440 is
    // only an initial size.
    public String toString() {
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.host.VsanNetworkLoadTestResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",").append("\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",").append("\n");
        objString.append("   ").append("client = ").append(isClient()).append(",").append("\n");
        // Primitive longs print as plain decimal numbers, so a bandwidthBps of 1000000 appears as
        // 1000000 with no unit or grouping.
        objString.append("   ").append("bandwidthBps = ").append(getBandwidthBps()).append(",").append("\n");
        objString.append("   ").append("totalBytes = ").append(getTotalBytes()).append(",").append("\n");
        // Unset Long values print as null through StringBuilder's append(Object) overload.
        objString.append("   ").append("lostDatagrams = ").append(getLostDatagrams()).append(",").append("\n");
        objString.append("   ").append("lossPct = ").append(getLossPct()).append(",").append("\n");
        objString.append("   ").append("sentDatagrams = ").append(getSentDatagrams()).append(",").append("\n");
        // jitterMs is the last property, so no comma follows it; a Float of 1.5f prints as 1.5,
        // and an unset one as null.
        objString.append("   ").append("jitterMs = ").append(getJitterMs()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
