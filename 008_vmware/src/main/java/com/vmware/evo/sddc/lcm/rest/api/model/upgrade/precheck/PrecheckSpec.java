/*
 * Carries the request body for an upgrade precheck: the resources to check, optional bundle and
 * upgrade identifiers, an execution mode and two flags, plus the precheck ID and end time. Lombok
 * generates a getter and setter for every field. The Swagger annotations only describe the API,
 * and nothing in this class checks that required fields are set or that values are valid.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(
    name = "PrecheckSpec",
    description = "User spec for upgrade precheck"
)
public class PrecheckSpec {
    @Schema(description = "Resources on which the precheck is going to run",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<PrecheckResource> resources;
    /**
     * This is a primitive boolean, so a request that omits it reads as false, the same as an
     * explicit false; includeDependency below behaves the same way.
     */
    @Schema(description = "If set to true, implementation can use cached values of some of the objects",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean useCache;
    @Schema(description = "If set to true, calculate the health of the dependent components(even if they are not included in the spec)",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean includeDependency;
    /**
     * The mode is held as a free string, so any text, including a misspelled mode or null, passes
     * through this class unchecked. Callers must handle values other than UPGRADE and RECOVERY.
     */
    @Schema(description = "If specified, indicates the mode of the execution. Supported modes are UPGRADE and RECOVERY. UPGRADE is default mode. "
        + "Specify RECOVERY for the Inventory Consistency Checks",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String mode;
    @Schema(description = "If specified, bundle specific checks will also be done.\n" +
        "Note: The resource is given precedence over bundle. If the user specifies a domain as a resource," +
        "even if the bundle contains only a subset of the elements (e.g. only ESXi), we would still go" +
        "ahead and do the pre-check on all the domain resources. For the ESXis, the pre-check will also include" +
        "the bundle specific checks e.g. whether the bundle element previous version matches the current ESXi" +
        "version, which will set the flag \"canUpgrade\" accordingly. Also, we will check whether the bundle is" +
        "in downloaded state etc.",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String bundleId;
    @Schema(description = "Upgrade ID for vLCM precheck",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeId;
    /**
     * Unlike the booleans, this is a wrapper Long, so an absent value stays null even though it is
     * marked required; unboxing it without a null check would throw.
     */
    @Schema(description = "End time (epoch time) of upgrade precheck",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected Long endTime;
    @Schema(description = "Precheck ID",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String precheckId;
}
