package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize;

/**
 * Health info on limits faced by hosts on a VSAN enabled cluster
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanLimitHealthResult")
@data
@propertyOrder({
                       "hostname",
                       "issueFound",
                       "maxComponents",
                       "freeComponents",
                       "componentLimitHealth",
                       "lowestFreeDiskSpacePct",
                       "usedDiskSpaceB",
                       "totalDiskSpaceB",
                       "diskFreeSpaceHealth",
                       "reservedRcSizeB",
                       "totalRcSizeB",
                       "rcFreeReservationHealth",
                       "totalLogicalSpaceB",
                       "logicalSpaceUsedB",
                       "dedupMetadataSizeB",
                       "diskTransientCapacityUsedB",
                       "dgTransientCapacityUsedB",
                       "slackSpaceCapRequired",
                       "resyncPauseThreshold",
                       "spaceEfficiencyMetadataSizeB",
                       "hostRebuildCapacity",
                       "minSpaceRequiredForVsanOp",
                       "enforceCapResrvSpace",
                       "cdReservedSizeB"
               })
public class VsanLimitHealthResult extends DynamicDataImpl {
    // Kept at 1 so the serialized form stays stable. Changing it makes instances written before
    // the change fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Host identifier
     */
    public String hostname;

    /**
     * Are issues found
     */
    public boolean issueFound;

    /**
     * Max limit on components per host
     */
    public int maxComponents;

    /**
     * Free components available
     */
    public int freeComponents;

    /**
     * whether free components available are healthy
     */
    public String componentLimitHealth;

    /**
     * Lowest free disk space margin percentage on the host
     */
    public int lowestFreeDiskSpacePct;

    /**
     * Used disk space in bytes on host
     */
    public long usedDiskSpaceB;

    /**
     * Total disk space in bytes on host
     */
    public long totalDiskSpaceB;

    /**
     * Whether available disk space is healthy or not
     */
    public String diskFreeSpaceHealth;

    /**
     * Total reserved RC space size in bytes on host
     */
    public long reservedRcSizeB;

    /**
     * Total RC space size in bytes on host
     */
    public long totalRcSizeB;

    /**
     * realtime capacity reservation free space health status
     */
    public String rcFreeReservationHealth;

    /**
     * Total logical space in bytes on host
     */
    public Long totalLogicalSpaceB;

    /**
     * logical space used in bytes on host
     */
    public Long logicalSpaceUsedB;

    /**
     * Space reserved in bytes for dedup metadata on host
     */
    public Long dedupMetadataSizeB;

    /**
     * Disk transient capacity used bytes.
     */
    public Long diskTransientCapacityUsedB;

    /**
     * Disk group transient capacity used bytes.
     */
    public Long dgTransientCapacityUsedB;

    /**
     * Bytes of Slack Space, if any, that needs to be in VSAN cluster.
     */
    public Long slackSpaceCapRequired;

    /**
     * Bytes of free space before pausing resync operations.
     */
    public Long resyncPauseThreshold;

    /**
     * Metadata size for compression and dedup.
     */
    public VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSizeB;

    /**
     * Bytes of Free Space before hosts start rebuild processing.
     */
    public Long hostRebuildCapacity;

    /**
     * Min free space required for vsan operations.
     */
    public Long minSpaceRequiredForVsanOp;

    /**
     * enforced capacity reserved space.
     */
    public Long enforceCapResrvSpace;

    /**
     * cluster level capacity disk reserved bytes.
     */
    public Long cdReservedSizeB;

    // The no-argument constructor leaves every reference field null, the int fields 0 and
    // issueFound false. Binding code that fills objects property by property through the setters
    // relies on this constructor.
    public VsanLimitHealthResult() {
    }

    // Arguments follow the @propertyOrder list one for one, and many share a type. Reordering or
    // inserting a parameter compiles cleanly at every call site but silently shifts values into
    // the wrong fields.
    public VsanLimitHealthResult(
            final String hostname,
            final boolean issueFound,
            final int maxComponents,
            final int freeComponents,
            final String componentLimitHealth,
            final int lowestFreeDiskSpacePct,
            final long usedDiskSpaceB,
            final long totalDiskSpaceB,
            final String diskFreeSpaceHealth,
            final long reservedRcSizeB,
            final long totalRcSizeB,
            final String rcFreeReservationHealth,
            final Long totalLogicalSpaceB,
            final Long logicalSpaceUsedB,
            final Long dedupMetadataSizeB,
            final Long diskTransientCapacityUsedB,
            final Long dgTransientCapacityUsedB,
            final Long slackSpaceCapRequired,
            final Long resyncPauseThreshold,
            final VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSizeB,
            final Long hostRebuildCapacity,
            final Long minSpaceRequiredForVsanOp,
            final Long enforceCapResrvSpace,
            final Long cdReservedSizeB) {
        // Every argument is stored as given, with no check. Null strings, a null
        // spaceEfficiencyMetadataSizeB, negative byte counts and used space larger than total
        // space are all kept unchanged.
        this.hostname = hostname;
        this.issueFound = issueFound;
        this.maxComponents = maxComponents;
        this.freeComponents = freeComponents;
        this.componentLimitHealth = componentLimitHealth;
        // The value is stored as given. Nothing here keeps it within 0 to 100.
        this.lowestFreeDiskSpacePct = lowestFreeDiskSpacePct;
        // usedDiskSpaceB and totalDiskSpaceB are primitives, so they can never be absent. A result
        // that carries no disk figures still reports 0 for both, and that is indistinguishable
        // from a real zero.
        this.usedDiskSpaceB = usedDiskSpaceB;
        this.totalDiskSpaceB = totalDiskSpaceB;
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
        this.reservedRcSizeB = reservedRcSizeB;
        this.totalRcSizeB = totalRcSizeB;
        this.rcFreeReservationHealth = rcFreeReservationHealth;
        // From here on the numeric fields are boxed Long, and null means the value was not
        // reported. They carry later version annotations than the primitive fields above, so a
        // peer on an older version may leave them out.
        this.totalLogicalSpaceB = totalLogicalSpaceB;
        this.logicalSpaceUsedB = logicalSpaceUsedB;
        this.dedupMetadataSizeB = dedupMetadataSizeB;
        this.diskTransientCapacityUsedB = diskTransientCapacityUsedB;
        this.dgTransientCapacityUsedB = dgTransientCapacityUsedB;
        this.slackSpaceCapRequired = slackSpaceCapRequired;
        this.resyncPauseThreshold = resyncPauseThreshold;
        // Only the reference is stored. A caller that later changes the passed object also changes
        // what this result reports.
        this.spaceEfficiencyMetadataSizeB = spaceEfficiencyMetadataSizeB;
        this.hostRebuildCapacity = hostRebuildCapacity;
        this.minSpaceRequiredForVsanOp = minSpaceRequiredForVsanOp;
        this.enforceCapResrvSpace = enforceCapResrvSpace;
        this.cdReservedSizeB = cdReservedSizeB;
    }

    /**
     * Host identifier
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getHostname() {
        // Only hostname among the first group of properties is marked @optional, so it is the only
        // one of them that may be null while the others are required.
        return this.hostname;
    }

    /**
     * Host identifier
     *
     * @param hostname
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setHostname(final String hostname) {
        this.hostname = hostname;
    }

    /**
     * Are issues found
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public boolean isIssueFound() {
        // issueFound is a primitive. An absent value reads as false, not as "unknown".
        return this.issueFound;
    }

    /**
     * Are issues found
     *
     * @param issueFound
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setIssueFound(final boolean issueFound) {
        this.issueFound = issueFound;
    }

    /**
     * Max limit on components per host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public int getMaxComponents() {
        return this.maxComponents;
    }

    /**
     * Max limit on components per host
     *
     * @param maxComponents
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setMaxComponents(final int maxComponents) {
        this.maxComponents = maxComponents;
    }

    /**
     * Free components available
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public int getFreeComponents() {
        return this.freeComponents;
    }

    /**
     * Free components available
     *
     * @param freeComponents
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setFreeComponents(final int freeComponents) {
        this.freeComponents = freeComponents;
    }

    /**
     * whether free components available are healthy
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getComponentLimitHealth() {
        return this.componentLimitHealth;
    }

    /**
     * whether free components available are healthy
     *
     * @param componentLimitHealth
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setComponentLimitHealth(final String componentLimitHealth) {
        this.componentLimitHealth = componentLimitHealth;
    }

    /**
     * Lowest free disk space margin percentage on the host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public int getLowestFreeDiskSpacePct() {
        return this.lowestFreeDiskSpacePct;
    }

    /**
     * Lowest free disk space margin percentage on the host
     *
     * @param lowestFreeDiskSpacePct
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setLowestFreeDiskSpacePct(final int lowestFreeDiskSpacePct) {
        this.lowestFreeDiskSpacePct = lowestFreeDiskSpacePct;
    }

    /**
     * Used disk space in bytes on host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getUsedDiskSpaceB() {
        return this.usedDiskSpaceB;
    }

    /**
     * Used disk space in bytes on host
     *
     * @param usedDiskSpaceB
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setUsedDiskSpaceB(final long usedDiskSpaceB) {
        this.usedDiskSpaceB = usedDiskSpaceB;
    }

    /**
     * Total disk space in bytes on host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getTotalDiskSpaceB() {
        return this.totalDiskSpaceB;
    }

    /**
     * Total disk space in bytes on host
     *
     * @param totalDiskSpaceB
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setTotalDiskSpaceB(final long totalDiskSpaceB) {
        this.totalDiskSpaceB = totalDiskSpaceB;
    }

    /**
     * Whether available disk space is healthy or not
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getDiskFreeSpaceHealth() {
        return this.diskFreeSpaceHealth;
    }

    /**
     * Whether available disk space is healthy or not
     *
     * @param diskFreeSpaceHealth
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setDiskFreeSpaceHealth(final String diskFreeSpaceHealth) {
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
    }

    /**
     * Total reserved RC space size in bytes on host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getReservedRcSizeB() {
        return this.reservedRcSizeB;
    }

    /**
     * Total reserved RC space size in bytes on host
     *
     * @param reservedRcSizeB
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setReservedRcSizeB(final long reservedRcSizeB) {
        this.reservedRcSizeB = reservedRcSizeB;
    }

    /**
     * Total RC space size in bytes on host
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getTotalRcSizeB() {
        return this.totalRcSizeB;
    }

    /**
     * Total RC space size in bytes on host
     *
     * @param totalRcSizeB
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setTotalRcSizeB(final long totalRcSizeB) {
        this.totalRcSizeB = totalRcSizeB;
    }

    /**
     * realtime capacity reservation free space health status
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getRcFreeReservationHealth() {
        return this.rcFreeReservationHealth;
    }

    /**
     * realtime capacity reservation free space health status
     *
     * @param rcFreeReservationHealth
     *           the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setRcFreeReservationHealth(final String rcFreeReservationHealth) {
        this.rcFreeReservationHealth = rcFreeReservationHealth;
    }

    /**
     * Total logical space in bytes on host
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public Long getTotalLogicalSpaceB() {
        // May return null. Callers that unbox the result straight into a long will throw
        // NullPointerException when the value was not reported.
        return this.totalLogicalSpaceB;
    }

    /**
     * Total logical space in bytes on host
     *
     * @param totalLogicalSpaceB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public void setTotalLogicalSpaceB(final Long totalLogicalSpaceB) {
        this.totalLogicalSpaceB = totalLogicalSpaceB;
    }

    /**
     * logical space used in bytes on host
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public Long getLogicalSpaceUsedB() {
        return this.logicalSpaceUsedB;
    }

    /**
     * logical space used in bytes on host
     *
     * @param logicalSpaceUsedB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public void setLogicalSpaceUsedB(final Long logicalSpaceUsedB) {
        this.logicalSpaceUsedB = logicalSpaceUsedB;
    }

    /**
     * Space reserved in bytes for dedup metadata on host
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public Long getDedupMetadataSizeB() {
        return this.dedupMetadataSizeB;
    }

    /**
     * Space reserved in bytes for dedup metadata on host
     *
     * @param dedupMetadataSizeB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public void setDedupMetadataSizeB(final Long dedupMetadataSizeB) {
        this.dedupMetadataSizeB = dedupMetadataSizeB;
    }

    /**
     * Disk transient capacity used bytes.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public Long getDiskTransientCapacityUsedB() {
        return this.diskTransientCapacityUsedB;
    }

    /**
     * Disk transient capacity used bytes.
     *
     * @param diskTransientCapacityUsedB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public void setDiskTransientCapacityUsedB(final Long diskTransientCapacityUsedB) {
        this.diskTransientCapacityUsedB = diskTransientCapacityUsedB;
    }

    /**
     * Disk group transient capacity used bytes.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public Long getDgTransientCapacityUsedB() {
        return this.dgTransientCapacityUsedB;
    }

    /**
     * Disk group transient capacity used bytes.
     *
     * @param dgTransientCapacityUsedB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    public void setDgTransientCapacityUsedB(final Long dgTransientCapacityUsedB) {
        this.dgTransientCapacityUsedB = dgTransientCapacityUsedB;
    }

    /**
     * Bytes of Slack Space, if any, that needs to be in VSAN cluster.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public Long getSlackSpaceCapRequired() {
        // Added at version14, later than the version12 fields above. It stays null whenever the
        // other side does not know the property.
        return this.slackSpaceCapRequired;
    }

    /**
     * Bytes of Slack Space, if any, that needs to be in VSAN cluster.
     *
     * @param slackSpaceCapRequired
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public void setSlackSpaceCapRequired(final Long slackSpaceCapRequired) {
        this.slackSpaceCapRequired = slackSpaceCapRequired;
    }

    /**
     * Bytes of free space before pausing resync operations.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public Long getResyncPauseThreshold() {
        return this.resyncPauseThreshold;
    }

    /**
     * Bytes of free space before pausing resync operations.
     *
     * @param resyncPauseThreshold
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public void setResyncPauseThreshold(final Long resyncPauseThreshold) {
        this.resyncPauseThreshold = resyncPauseThreshold;
    }

    /**
     * Metadata size for compression and dedup.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSizeB() {
        // Returns the same instance that is held in the field, not a copy. Changes made through
        // the returned object show up in this result.
        return this.spaceEfficiencyMetadataSizeB;
    }

    /**
     * Metadata size for compression and dedup.
     *
     * @param spaceEfficiencyMetadataSizeB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
    public void setSpaceEfficiencyMetadataSizeB(
            final VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSizeB) {
        this.spaceEfficiencyMetadataSizeB = spaceEfficiencyMetadataSizeB;
    }

    /**
     * Bytes of Free Space before hosts start rebuild processing.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Long getHostRebuildCapacity() {
        // This and the next two properties belong to version15. Expect null from peers that only
        // reach version12 or version14.
        return this.hostRebuildCapacity;
    }

    /**
     * Bytes of Free Space before hosts start rebuild processing.
     *
     * @param hostRebuildCapacity
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setHostRebuildCapacity(final Long hostRebuildCapacity) {
        this.hostRebuildCapacity = hostRebuildCapacity;
    }

    /**
     * Min free space required for vsan operations.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Long getMinSpaceRequiredForVsanOp() {
        return this.minSpaceRequiredForVsanOp;
    }

    /**
     * Min free space required for vsan operations.
     *
     * @param minSpaceRequiredForVsanOp
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setMinSpaceRequiredForVsanOp(final Long minSpaceRequiredForVsanOp) {
        this.minSpaceRequiredForVsanOp = minSpaceRequiredForVsanOp;
    }

    /**
     * enforced capacity reserved space.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public Long getEnforceCapResrvSpace() {
        return this.enforceCapResrvSpace;
    }

    /**
     * enforced capacity reserved space.
     *
     * @param enforceCapResrvSpace
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setEnforceCapResrvSpace(final Long enforceCapResrvSpace) {
        this.enforceCapResrvSpace = enforceCapResrvSpace;
    }

    /**
     * cluster level capacity disk reserved bytes.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public Long getCdReservedSizeB() {
        // Introduced at version19, the newest property here, so it is the one most often absent,
        // in which case it is null.
        return this.cdReservedSizeB;
    }

    /**
     * cluster level capacity disk reserved bytes.
     *
     * @param cdReservedSizeB
     *           the new value of the property
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public void setCdReservedSizeB(final Long cdReservedSizeB) {
        this.cdReservedSizeB = cdReservedSizeB;
    }

    /*
     *
     * @return a string representation of the vim.host.VsanLimitHealthResult object
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The initial capacity is only a sizing hint for the builder. Output longer than 1040
        // characters still works, because the builder grows as needed.
        final StringBuilder objString = new StringBuilder(1040);
        objString.append("(vim.host.VsanLimitHealthResult)").append(" {\n");
        // The inherited dynamic fields are printed first, before the declared properties, to match
        // the layout of the other data objects.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as the word null. An empty array prints an empty
        // bracketed block instead, so the two cases stay distinguishable in the output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Commas go between elements only. The check against length - 1 keeps a trailing comma
            // off the last entry.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element goes through StringUtil.indent so that its own multi-line text
                // nests under this object's indentation.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The properties print in the same order as @propertyOrder. A new property should be added
        // to both lists in the same position.
        objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
        objString.append("   ").append("issueFound = ").append(this.isIssueFound()).append(",\n");
        objString.append("   ").append("maxComponents = ").append(this.getMaxComponents()).append(",\n");
        objString.append("   ").append("freeComponents = ").append(this.getFreeComponents()).append(",\n");
        objString.append("   ").append("componentLimitHealth = ").append(this.getComponentLimitHealth()).append(",\n");
        objString.append("   ").append("lowestFreeDiskSpacePct = ").append(this.getLowestFreeDiskSpacePct()).append(",\n");
        objString.append("   ").append("usedDiskSpaceB = ").append(this.getUsedDiskSpaceB()).append(",\n");
        objString.append("   ").append("totalDiskSpaceB = ").append(this.getTotalDiskSpaceB()).append(",\n");
        objString.append("   ").append("diskFreeSpaceHealth = ").append(this.getDiskFreeSpaceHealth()).append(",\n");
        objString.append("   ").append("reservedRcSizeB = ").append(this.getReservedRcSizeB()).append(",\n");
        objString.append("   ").append("totalRcSizeB = ").append(this.getTotalRcSizeB()).append(",\n");
        objString.append("   ").append("rcFreeReservationHealth = ").append(this.getRcFreeReservationHealth()).append(",\n");
        // Boxed Long values that are null print as "null" through StringBuilder.append, so no
        // explicit null check is needed for them.
        objString.append("   ").append("totalLogicalSpaceB = ").append(this.getTotalLogicalSpaceB()).append(",\n");
        objString.append("   ").append("logicalSpaceUsedB = ").append(this.getLogicalSpaceUsedB()).append(",\n");
        objString.append("   ").append("dedupMetadataSizeB = ").append(this.getDedupMetadataSizeB()).append(",\n");
        objString.append("   ").append("diskTransientCapacityUsedB = ").append(this.getDiskTransientCapacityUsedB()).append(",\n");
        objString.append("   ").append("dgTransientCapacityUsedB = ").append(this.getDgTransientCapacityUsedB()).append(",\n");
        objString.append("   ").append("slackSpaceCapRequired = ").append(this.getSlackSpaceCapRequired()).append(",\n");
        objString.append("   ").append("resyncPauseThreshold = ").append(this.getResyncPauseThreshold()).append(",\n");
        // The nested object needs an explicit null check because it is indented, and the string
        // concatenation would otherwise indent the literal "null".
        objString.append("   ").append("spaceEfficiencyMetadataSizeB = ");
        if (this.getSpaceEfficiencyMetadataSizeB() == null) {
            objString.append("null");
        } else {
            // false is passed here, while the array elements are passed true. This is how a single
            // nested value differs in layout from the items of a list.
            objString.append(StringUtil.indent("" + this.getSpaceEfficiencyMetadataSizeB(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostRebuildCapacity = ").append(this.getHostRebuildCapacity()).append(",\n");
        objString.append("   ").append("minSpaceRequiredForVsanOp = ").append(this.getMinSpaceRequiredForVsanOp()).append(",\n");
        objString.append("   ").append("enforceCapResrvSpace = ").append(this.getEnforceCapResrvSpace()).append(",\n");
        // This is the last property, so it gets no trailing comma. Whenever a property is added
        // after it, this line needs the ",\n" that the other lines have.
        objString.append("   ").append("cdReservedSizeB = ").append(this.getCdReservedSizeB());
        objString.append("\n}");
        return objString.toString();
    }
}
