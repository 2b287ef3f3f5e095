package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 *
 * <pre>
 * Data holder for the result of a cluster host failures what-if query.<br>
 * </pre>
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterWhatifHostFailuresResult")
@data
@propertyOrder({
    "numFailures",
    "totalUsedCapacityB",
    "totalCapacityB",
    "totalRcReservationB",
    "totalRcSizeB",
    "usedComponents",
    "totalComponents",
    "componentLimitHealth",
    "diskFreeSpaceHealth",
    "rcFreeReservationHealth",
    "slackSpaceCapRequired",
    "diskSpaceThreshold",
    "capacityReservationInfo",
})
public class VsanClusterWhatifHostFailuresResult extends DynamicDataImpl {

    /**
     * generated serial version uid
     */
    private static final long serialVersionUID = 1L;


    // This and the next six fields are primitive longs, so each defaults to 0 and cannot signal
    // absence. A value that was never set reads the same as a measured zero.
    public long numFailures;
    // Fields ending in B are byte counts and need the long range. For example, 2 TiB is
    // 2,199,023,255,552 bytes, which is above the int maximum of 2,147,483,647.
    public long totalUsedCapacityB;
    // Nothing here checks that totalUsedCapacityB stays at or below totalCapacityB, so a
    // free-space figure taken as their difference can come out negative.
    public long totalCapacityB;
    // Like totalRcSizeB below, this is documented as filled only for the default Reliability
    // Class, and at other times it may simply stay 0.
    public long totalRcReservationB;
    public long totalRcSizeB;
    // Nothing enforces usedComponents <= totalComponents. On a default-constructed instance
    // totalComponents is 0, so a long division by it throws ArithmeticException. With sensible
    // values, 4,500 used of 9,000 total is 50%.
    public long usedComponents;
    public long totalComponents;
    // The three health fields are optional free-form Strings that may be null, and no set of
    // allowed values is checked here.
    public String componentLimitHealth;
    public String diskFreeSpaceHealth;
    public String rcFreeReservationHealth;
    // A boxed Long, unlike the byte counts above, so null can stand for absent. Unboxing a null
    // into a long throws NullPointerException.
    public Long slackSpaceCapRequired;
    // Both this field and the next are optional nested objects held by reference and may be null.
    public VsanHealthThreshold diskSpaceThreshold;
    public CapacityReservationInfo capacityReservationInfo;

    // Leaves the seven long fields at 0 and every reference field, including
    // slackSpaceCapRequired, null.
    public VsanClusterWhatifHostFailuresResult() {}

    // Thirteen parameters follow @propertyOrder. Neighbouring long or String parameters can be
    // swapped without any compile error, so pass them strictly by position.
    public VsanClusterWhatifHostFailuresResult(
        long numFailures,
        long totalUsedCapacityB,
        long totalCapacityB,
        long totalRcReservationB,
        long totalRcSizeB,
        long usedComponents,
        long totalComponents,
        String componentLimitHealth,
        String diskFreeSpaceHealth,
        String rcFreeReservationHealth,
        Long slackSpaceCapRequired,
        VsanHealthThreshold diskSpaceThreshold,
        CapacityReservationInfo capacityReservationInfo
    )
    {
        this.numFailures = numFailures;
        this.totalUsedCapacityB = totalUsedCapacityB;
        this.totalCapacityB = totalCapacityB;
        this.totalRcReservationB = totalRcReservationB;
        this.totalRcSizeB = totalRcSizeB;
        this.usedComponents = usedComponents;
        this.totalComponents = totalComponents;
        this.componentLimitHealth = componentLimitHealth;
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
        this.rcFreeReservationHealth = rcFreeReservationHealth;
        // Stored as given, null included, with no unboxing at this point.
        this.slackSpaceCapRequired = slackSpaceCapRequired;
        this.diskSpaceThreshold = diskSpaceThreshold;
        this.capacityReservationInfo = capacityReservationInfo;
    }

    /**
     *
     * <pre>
     * Number of host failures seen by the cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return numFailures. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getNumFailures() {
        return this.numFailures;
    }

    /**
     *
     * <pre>
     * Number of host failures seen by the cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param numFailures New value of numFailures. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setNumFailures(long numFailures) {
        this.numFailures = numFailures;
    }

    /**
     *
     * <pre>
     * Total used capacity of the vSAN Datastore under vSAN observed failures, in
     * bytes.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return totalUsedCapacityB. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getTotalUsedCapacityB() {
        return this.totalUsedCapacityB;
    }

    /**
     *
     * <pre>
     * Total used capacity of the vSAN Datastore under vSAN observed failures, in
     * bytes.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param totalUsedCapacityB New value of totalUsedCapacityB. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setTotalUsedCapacityB(long totalUsedCapacityB) {
        this.totalUsedCapacityB = totalUsedCapacityB;
    }

    /**
     *
     * <pre>
     * Total capacity of the vSAN Datastore under vSAN observed failures, in bytes.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return totalCapacityB. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getTotalCapacityB() {
        return this.totalCapacityB;
    }

    /**
     *
     * <pre>
     * Total capacity of the vSAN Datastore under vSAN observed failures, in bytes.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param totalCapacityB New value of totalCapacityB. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setTotalCapacityB(long totalCapacityB) {
        this.totalCapacityB = totalCapacityB;
    }

    /**
     *
     * <pre>
     * Total reserved capacity, in bytes. This information is available only for the
     * default Reliability Class.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return totalRcReservationB. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getTotalRcReservationB() {
        return this.totalRcReservationB;
    }

    /**
     *
     * <pre>
     * Total reserved capacity, in bytes. This information is available only for the
     * default Reliability Class.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param totalRcReservationB New value of totalRcReservationB. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setTotalRcReservationB(long totalRcReservationB) {
        this.totalRcReservationB = totalRcReservationB;
    }

    /**
     *
     * <pre>
     * Total size of the reserved capacity, in bytes. This information
     * is available only for the default Reliability Class.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return totalRcSizeB. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getTotalRcSizeB() {
        return this.totalRcSizeB;
    }

    /**
     *
     * <pre>
     * Total size of the reserved capacity, in bytes. This information
     * is available only for the default Reliability Class.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param totalRcSizeB New value of totalRcSizeB. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setTotalRcSizeB(long totalRcSizeB) {
        this.totalRcSizeB = totalRcSizeB;
    }

    /**
     *
     * <pre>
     * Total number of components currently used in the cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return usedComponents. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getUsedComponents() {
        return this.usedComponents;
    }

    /**
     *
     * <pre>
     * Total number of components currently used in the cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param usedComponents New value of usedComponents. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setUsedComponents(long usedComponents) {
        this.usedComponents = usedComponents;
    }

    /**
     *
     * <pre>
     * Total number of components that can be possibly placed in the current cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return totalComponents. Will not be null. Will be {@link long}.
     */
    @versionClass(version9.class)
    public long getTotalComponents() {
        return this.totalComponents;
    }

    /**
     *
     * <pre>
     * Total number of components that can be possibly placed in the current cluster.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param totalComponents New value of totalComponents. Must not be null. Must be {@link long}.
     */
    @versionClass(version9.class)
    public void setTotalComponents(long totalComponents) {
        this.totalComponents = totalComponents;
    }

    /**
     *
     * <pre>
     * Health status of component limit.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return componentLimitHealth. Will be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public String getComponentLimitHealth() {
        return this.componentLimitHealth;
    }

    /**
     *
     * <pre>
     * Health status of component limit.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param componentLimitHealth New value of componentLimitHealth. Must be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public void setComponentLimitHealth(String componentLimitHealth) {
        this.componentLimitHealth = componentLimitHealth;
    }

    /**
     *
     * <pre>
     * Health status of free disk space to accommodate recovery from host failures.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return diskFreeSpaceHealth. Will be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public String getDiskFreeSpaceHealth() {
        return this.diskFreeSpaceHealth;
    }

    /**
     *
     * <pre>
     * Health status of free disk space to accommodate recovery from host failures.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param diskFreeSpaceHealth New value of diskFreeSpaceHealth. Must be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth) {
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
    }

    /**
     *
     * <pre>
     * Health status of free resources to accommodate recovery from host failures.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return rcFreeReservationHealth. Will be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public String getRcFreeReservationHealth() {
        return this.rcFreeReservationHealth;
    }

    /**
     *
     * <pre>
     * Health status of free resources to accommodate recovery from host failures.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param rcFreeReservationHealth New value of rcFreeReservationHealth. Must be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public void setRcFreeReservationHealth(String rcFreeReservationHealth) {
        this.rcFreeReservationHealth = rcFreeReservationHealth;
    }

    /**
     *
     * <pre>
     * Slack space capacity required to meet the failures to tolerate requirement.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version14<br>
     * </pre>
     *
     * @return slackSpaceCapRequired. Will be {@link Long}.
     */
    @optional
    @versionClass(version14.class)
    public Long getSlackSpaceCapRequired() {
        // Returns the boxed value unchanged, so a caller assigning it to a primitive long must
        // handle null first.
        return this.slackSpaceCapRequired;
    }

    /**
     *
     * <pre>
     * Slack space capacity required to meet the failures to tolerate requirement.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version14<br>
     * </pre>
     *
     * @param slackSpaceCapRequired New value of slackSpaceCapRequired. Must be {@link Long}.
     */
    @optional
    @versionClass(version14.class)
    public void setSlackSpaceCapRequired(Long slackSpaceCapRequired) {
        this.slackSpaceCapRequired = slackSpaceCapRequired;
    }

    /**
     *
     * <pre>
     * Disk space thresholds.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version15<br>
     * @see
     *         com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold<br>
     * </pre>
     *
     * @return diskSpaceThreshold. Will be {@link VsanHealthThreshold}.
     */
    @optional
    @versionClass(version15.class)
    public VsanHealthThreshold getDiskSpaceThreshold() {
        // Each getter and setter pair carries the same @versionClass, version15 here, version14
        // for slackSpaceCapRequired and version9 for the rest. Keep a new pair matched the same
        // way.
        return this.diskSpaceThreshold;
    }

    /**
     *
     * <pre>
     * Disk space thresholds.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version15<br>
     * @see
     *         com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold<br>
     * </pre>
     *
     * @param diskSpaceThreshold New value of diskSpaceThreshold. Must be {@link VsanHealthThreshold}.
     */
    @optional
    @versionClass(version15.class)
    public void setDiskSpaceThreshold(VsanHealthThreshold diskSpaceThreshold) {
        this.diskSpaceThreshold = diskSpaceThreshold;
    }

    /**
     *
     * <pre>
     * Information about capacity reservation.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version15<br>
     * @see
     *         com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo<br>
     * </pre>
     *
     * @return capacityReservationInfo. Will be {@link CapacityReservationInfo}.
     */
    @optional
    @versionClass(version15.class)
    public CapacityReservationInfo getCapacityReservationInfo() {
        return this.capacityReservationInfo;
    }

    /**
     *
     * <pre>
     * Information about capacity reservation.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version15<br>
     * @see
     *         com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo<br>
     * </pre>
     *
     * @param capacityReservationInfo New value of capacityReservationInfo. Must be {@link CapacityReservationInfo}.
     */
    @optional
    @versionClass(version15.class)
    public void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo) {
        this.capacityReservationInfo = capacityReservationInfo;
    }

    @Override
    public String toString() {
        // The capacity of 600 is only a starting size, and the builder grows if the text runs
        // longer.
        StringBuilder objString = new StringBuilder(600);

        objString.append("(vim.cluster.VsanClusterWhatifHostFailuresResult) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Primitive fields print their number directly, so an unset one shows 0 and never "null".
        objString.append("   ").append("numFailures = ").append(this.getNumFailures()).append(",\n");

        objString.append("   ").append("totalUsedCapacityB = ").append(this.getTotalUsedCapacityB()).append(",\n");

        objString.append("   ").append("totalCapacityB = ").append(this.getTotalCapacityB()).append(",\n");

        objString.append("   ").append("totalRcReservationB = ").append(this.getTotalRcReservationB()).append(",\n");

        objString.append("   ").append("totalRcSizeB = ").append(this.getTotalRcSizeB()).append(",\n");

        objString.append("   ").append("usedComponents = ").append(this.getUsedComponents()).append(",\n");

        objString.append("   ").append("totalComponents = ").append(this.getTotalComponents()).append(",\n");

        // StringBuilder.append prints "null" for a null String, so the optional health fields need
        // no null check here.
        objString.append("   ").append("componentLimitHealth = ").append(this.getComponentLimitHealth())
                .append(",\n");

        objString.append("   ").append("diskFreeSpaceHealth = ").append(this.getDiskFreeSpaceHealth())
                .append(",\n");

        objString.append("   ").append("rcFreeReservationHealth = ").append(this.getRcFreeReservationHealth())
                .append(",\n");

        // The Long goes through append(Object) without unboxing, so an absent value prints "null"
        // instead of throwing.
        objString.append("   ").append("slackSpaceCapRequired = ").append(this.getSlackSpaceCapRequired())
                .append(",\n");

        objString.append("   ").append("diskSpaceThreshold = ");
        // A null nested object prints a bare "null". Otherwise its own toString output is passed
        // through StringUtil.indent.
        if (this.getDiskSpaceThreshold() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDiskSpaceThreshold(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("capacityReservationInfo = ");
        if (this.getCapacityReservationInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getCapacityReservationInfo(), false));
        }
        // As the final property it ends with a newline and no comma, right before the closing
        // brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
