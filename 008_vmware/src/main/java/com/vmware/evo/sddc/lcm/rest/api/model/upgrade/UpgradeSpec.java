/*
 * Request model for scheduling an upgrade. It names a bundle by type and id, gives a scheduled
 * epoch time or the upgradeNow flag, and adds an optional expected end time, SLA type, target
 * vCenter, host or switch ids, and user input. Scalar fields have getters and setters. The three
 * id lists have only getters that create them when first read, and version has only a getter, so
 * those are filled by field-level deserialization or by changing the returned lists. Gson @Since
 * markers tag the class at 1.0 and version at 1.2, so a Gson instance limited to version 1.0
 * leaves version out.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

@Schema(name = "UpgradeSpec",
        description = "An UpgradeSpec describes the details of a scheduled upgrade.")
@Since(1.0)
public class UpgradeSpec {
    /**
     * currentVersion resolves to the string "2", matching the schema text, while the version field
     * itself is an Integer.
     */
    private static final String version_1 = "1";
    private static final String version_2 = "2";
    private static final String currentVersion = version_2;

    /**
     * A boxed Integer, so an omitted version stays null rather than 0; no setter exists, so only
     * deserialization sets it.
     */
    @Schema(description = "The version of the UpgradeSpec must be included, current version is 2",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Since(1.2)
    protected Integer version;

    @Schema(description = "Bundle type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            allowableValues = {
                    "EVORACK",
                    "VMWARE_SOFTWARE"
            })
    protected String bundleType;

    @Schema(description = "Bundle ID",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String bundleId;

    /**
     * A primitive long, so an omitted time reads as 0; the current-or-future rule in the
     * description is not checked in this class.
     */
    @Schema(description = "Scheduled time requires to be valid (set in current/future). Unix "
            + "epoch time is needed",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long scheduledTime;

    /**
     * A primitive boolean, so an omitted flag reads as false and scheduledTime then sets the
     * timing.
     */
    @Schema(description = "Use this flag if you want to upgrade now. It uses the system time "
            + "instead of using the scheduledTime for upgrade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean upgradeNow;

    /**
     * An omitted end time reads as 0, which callers must tell apart from a real deadline.
     */
    @Schema(description = "The end time before this upgrade should complete, otherwise LCM "
            + "rollback. for eg: start/close of business. Unix epoch time is needed",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected long expectedEndTime;

    @Schema(description = "SLA type of the upgrade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String slaType;

    /**
     * The descriptions tie each id list to a bundle type, but nothing here checks that bundleType
     * and the filled list agree.
     */
    @Schema(description = "List of vCenter IDs, this should be included if there is a "
            + "VMWARE_SOFTWARE ugprade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> vcenterIds;

    @Schema(description = "List of host IDs, this should be included if there is a "
            + "EVORACK ugprade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> hostIds;

    @Schema(description = "List of switch IDs, this should be included if there is a "
            + "networking ugprade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> switchIds;

    @Schema(description = "UserInputSpec provides spec details if the"
            + " upgrade needs a user input",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected UserInputSpec userInputSpec;


    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String value) {
        this.bundleType = value;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String value) {
        this.bundleId = value;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(long value) {
        this.scheduledTime = value;
    }

    public boolean isUpgradeNow() {
        return upgradeNow;
    }

    public void setUpgradeNow(boolean upgradeNow) {
        this.upgradeNow = upgradeNow;
    }
    public long getExpectedEndTime() {
        return expectedEndTime;
    }

    public void setExpectedEndTime(long value) {
        this.expectedEndTime = value;
    }

    public String getSlaType() {
        return slaType;
    }

    public void setSlaType(String value) {
        this.slaType = value;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so the result is never null and
     * additions stay in this object; getHostIds and getSwitchIds work the same way.
     */
    public List<String> getVcenterIds() {
        if (this.vcenterIds == null) {
            this.vcenterIds = new ArrayList<>();
        }
        return this.vcenterIds;
    }

    public List<String> getHostIds() {
        if (this.hostIds == null) {
            this.hostIds = new ArrayList<>();
        }
        return this.hostIds;
    }

    public List<String> getSwitchIds() {
        if (this.switchIds == null) {
            this.switchIds = new ArrayList<>();
        }
        return this.switchIds;
    }

    /**
     * Returns null when no user input spec was set or deserialized.
     */
    public UserInputSpec getUserInputSpec () {
        return userInputSpec;
    }

    public void setUserInputSpec  (UserInputSpec value) {
        this.userInputSpec = value;
    }

    /**
     * Returns null when the request omitted version, so callers comparing it as an int must guard
     * against unboxing null.
     */
    public Integer getVersion() {
        return version;
    }
}
