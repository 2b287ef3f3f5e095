package com.vmware.evo.sddc.lcm.model.upgrade;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.task.Stage;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Positive;

import java.util.Collection;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

/**
 * Description of a task to upgrade a single SDDC component.
 */
@Getter
@AllArgsConstructor
@Builder(buildMethodName = "build")
public class UpgradeElement {
    /**
     * Unique identifier of the upgrade element. Optional field.
     */
    @Setter
    private String id;

    /**
     * Identifier of the bundle representing the upgrade.
     */
    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;

    /**
     * Identifier of the element within the bundle.
     */
    @NotBlank(message = "{lcm.BUNDLE_ELEMENT_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleElementId;

    /**
     * Order of the upgrade element within the bundle.
     */
    @Positive(message = "{lcm.BUNDLE_ELEMENT_ORDER_GREATER_THAN_ZERO}", payload = Severity.Error.class)
    private final int bundleElementOrder;

    /**
     * Software type of component associated with bundle element from bundle.
     */
    @NotNull(message = "{lcm.RESOURCE_TYPE_NULL}", payload = Severity.Error.class)
    private final BundleSoftwareType resourceType;

    /**
     * Identifier of the component.
     */
    @NotBlank(message = "{lcm.RESOURCE_ID_BLANK}", payload = Severity.Error.class)
    private final String resourceId;

    /**
     * Identifier of the upgrade this element belongs to; it must be non-blank.
     */
    @NotBlank(message = "{lcm.UPGRADE_ID_BLANK}", payload = Severity.Error.class)
    private final String upgradeId;

    /**
     * Most recent status of upgrade element.
     */
    @NotNull(message = "{lcm.UPGRADE_STATUS_NULL}", payload = Severity.Error.class)
    private final UpgradeStatus upgradeStatus;

    /**
     * Error object for upgrade element.
     */
    private final UpgradeError upgradeError;

    /**
     * Upgrade stage start time.
     */
    private final Long startTime;

    /**
     * Upgrade stage end time.
     */
    private final Long endTime;

    /**
     * Number of retries left for the current state.
     */
    private final int numRetriesLeft;

    /**
     * Name of the stage the element is currently in.
     */
    private final String upgradeStage;

    /**
     * Backup records kept for this element, copied by reference when the builder copies an
     * element.
     */
    private final Collection<BackupInfo> backupInfos;

    /**
     * Upgrade stages flattened into a string.
     */
    private final String upgradeStages;

    /**
     * String metadata.
     */
    private final String metadata;

    /**
     * List of all planned upgrade stages.
     */
    private Collection<Stage> stages;

    /**
     * A null argument is replaced by an empty list, so this setter never leaves stages null. The
     * constructor and builder do not apply this rule and may still store null.
     */
    public void setStages(final Collection<Stage> stages) {
        if (stages != null) {
            this.stages = stages;
        } else {
            this.stages = Lists.newArrayList();
        }
    }

    /**
     * Hand-written parts of the Lombok builder; Lombok fills in the fields and setters that are
     * not declared here.
     */
    public static final class UpgradeElementBuilder {

        /**
         * Copies every field except upgradeError, so the built element starts with no error unless
         * one is set afterwards. Collections are shared, not copied.
         */
        public UpgradeElementBuilder fromUpgradeElementWithoutUpgradeError(final UpgradeElement upgradeElement){
            this.id = upgradeElement.getId();
            this.bundleId = upgradeElement.getBundleId();
            this.bundleElementId = upgradeElement.getBundleElementId();
            this.bundleElementOrder = upgradeElement.getBundleElementOrder();
            this.resourceType = upgradeElement.getResourceType();
            this.resourceId = upgradeElement.getResourceId();
            this.upgradeId = upgradeElement.getUpgradeId();
            this.upgradeStatus = upgradeElement.getUpgradeStatus();
            this.startTime = upgradeElement.getStartTime();
            this.endTime = upgradeElement.getEndTime();
            this.numRetriesLeft = upgradeElement.getNumRetriesLeft();
            this.upgradeStage = upgradeElement.getUpgradeStage();
            this.backupInfos = upgradeElement.getBackupInfos();
            this.upgradeStages = upgradeElement.getUpgradeStages();
            this.metadata = upgradeElement.getMetadata();
            this.stages = upgradeElement.getStages();
            return this;
        }

        /**
         * Same as the copy without the error, then also carries over the source's upgradeError.
         */
        public UpgradeElementBuilder fromUpgradeElement(final UpgradeElement upgradeElement) {
            UpgradeElementBuilder upgradeElementBuilder = fromUpgradeElementWithoutUpgradeError(upgradeElement);
            return upgradeElementBuilder.upgradeError(upgradeElement.getUpgradeError());
        }

        /**
         * A null or empty id is replaced with a random UUID, so every built element has an id.
         * Copying an element keeps its id unless id is cleared first.
         */
        public UpgradeElement build() {
            if (StringUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            return new UpgradeElement(id, bundleId, bundleElementId, bundleElementOrder, resourceType,
                    resourceId, upgradeId, upgradeStatus, upgradeError, startTime, endTime, numRetriesLeft,
                    upgradeStage, backupInfos, upgradeStages, metadata, stages);
        }
    }
}
