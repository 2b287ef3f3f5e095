/*
 * Model of a scheduled upgrade record that extends Resource with the bundle, four timestamps, an
 * SLA type, a status, upgrade elements, vCenter ids, a standalone ESXi flag and a
 * resource-to-domain map. Most fields have plain getters and setters that store and return values
 * unchanged. upgradeElements has only a getter that creates the list on first use, so callers add
 * elements to the returned list. The allowableValues lists feed the generated API schema and are
 * not checked by any method here. The Gson @Since(1.0) marker lets a version-limited Gson instance
 * include or skip the class.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.rest.api.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.rest.api.model.common.Resource;
import com.vmware.evo.sddc.lcm.rest.api.model.common.UpgradeElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@Schema(name = "Upgrade", description = "An upgrade is a record for scheduled upgrade.")
@Since(1.0)
public class Upgrade extends Resource {
    /**
     * The listed values appear only in the API schema; setBundle accepts any Bundle object,
     * including null.
     */
    @Schema(description = "Bundle for the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE,
            allowableValues = {
                    "EVORACK",
                    "VMWARE_SOFTWARE",
                    "LOWLEVEL",
                    "NETWORKING",
                    "SECURITY"
            })
    protected Bundle bundle;

    /**
     * All four times are primitive longs, so a time that was never set reads as 0 rather than
     * null.
     */
    @Schema(description = "Scheduled time of the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long scheduledTime;

    @Schema(description = "Expected end time of the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long expectedEndTime;

    @Schema(description = "Start time of the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long startTime;

    @Schema(description = "End time of the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long endTime;

    @Schema(description = "SLA type of the upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String slaType;

    /**
     * Stored as a free string; setUpgradeStatus accepts any text, so the listed statuses are
     * documented rather than enforced.
     */
    @Schema(description = "Upgrade status",
            accessMode = Schema.AccessMode.READ_WRITE,
            allowableValues = {
                    "SCHEDULED",
                    "INPROGRESS",
                    "QUEUED",
                    "CANCELLED",
                    "TIMEDOUT",
                    "SKIPPED",
                    "NOT_NEEDED",
                    "COMPLETED_WITH_SUCCESS",
                    "COMPLETED_WITH_FAILURE",
                    "COMPLETED_WITH_INVALID_DATA"
            })
    protected String upgradeStatus;

    @Schema(description = "Upgrade elements",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<UpgradeElement> upgradeElements;

    @Schema(description = "vCenter IDs",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<String> vcenterIds;

    /**
     * Has no getter or setter here, so it is reached only through field access from subclasses or
     * the package, or by reflection-based serializers.
     */
    @Schema(description = "Whether this is unmanaged ESXi upgrade",
            accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean isStandaloneEsxUpgrade;

    /**
     * Keys are resource ids and values are domain ids; the setter keeps the caller's map
     * reference, so later changes to that map show through this object.
     */
    @Schema(description = "Resource ID to Domain ID map")
    protected Map<String, String> resourceMapper;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle value) {
        this.bundle = value;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(long value) {
        this.scheduledTime = value;
    }

    public long getExpectedEndTime() {
        return expectedEndTime;
    }

    public void setExpectedEndTime(long value) {
        this.expectedEndTime = value;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long value) {
        this.startTime = value;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long value) {
        this.endTime = value;
    }

    public String getSlaType() {
        return slaType;
    }

    public void setSlaType(String value) {
        this.slaType = value;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String value) {
        this.upgradeStatus = value;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so the result is never null and
     * later calls return the same list; with no setter, this is the way to populate elements.
     */
    public List<UpgradeElement> getUpgradeElements() {
        if (this.upgradeElements == null) {
            this.upgradeElements = new ArrayList<>();
        }
        return this.upgradeElements;
    }

    public Collection<String> getVcenterIds() {
        return vcenterIds;
    }

    /**
     * Stores the given collection reference unchanged; null is allowed and getVcenterIds then
     * returns null, unlike getUpgradeElements.
     */
    public void setVcenterIds(final Collection<String> vcenterIds) {
        this.vcenterIds = vcenterIds;
    }

    public Map<String, String> getResourceMapper() {
        return resourceMapper;
    }

    public void setResourceMapper(final Map<String, String> resourceMapper) {
        this.resourceMapper = resourceMapper;
    }
}
