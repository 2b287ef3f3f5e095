/*
 * Converts stored upgrade records into the upgrade API model: upgrades, their elements and stages,
 * schedules, errors and backup lists. toUpgrade builds one element per map entry through
 * toUpgradeElement, which converts each stage with toUpgradeStage and fills in the parsed backup
 * list and error. toUpgradeStage in turn uses getResources. Fields kept as JSON text on the
 * entities (the upgrade spec, error details and backup list) are parsed with the one shared Gson
 * instance. Each public converter returns null for a null entity, and every date becomes epoch
 * milliseconds, with null dates left null.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeStage;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Stage;
import com.vmware.evo.sddc.lcm.model.task.TaskStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class UpgradeAssemblers {

    /**
     * Used here only to parse JSON, so the pretty-printing setting has no effect on the results.
     */
    final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * Sorts ascending by backup time, so the earliest backup comes first.
     */
    private static Comparator<BackupInfo> BackupInfoByTimeComparator =
            (BackupInfo o1, BackupInfo o2) -> {
                Long date1 = o1.getBackupTime();
                Long date2 = o2.getBackupTime();
                return date1.compareTo(date2);
            };

    /**
     * Ids are compared as numbers after Long.decode, so "9" sorts before "10", which a string
     * comparison would not do. Decode also reads a leading 0 as octal ("010" is 8) and a leading
     * 0x as hex. A non-numeric id throws NumberFormatException.
     */
    private static Comparator<UpgradeElement> UpgradeElementIdComparator = (UpgradeElement o1, UpgradeElement o2) -> {
        Long id1 = Long.decode(o1.getId());
        Long id2 = Long.decode(o2.getId());
        return id1.compareTo(id2);
    };

    /**
     * The scalar columns come from the entity. The remaining settings come from the spec JSON
     * stored on it.
     */
    public Upgrade toUpgrade(com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade,
            Map<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement, Collection<UpgradeStage>> dUpgradeElements) {
        if (dUpgrade == null) {
            return null;
        }
        // A null element map still yields an empty list, so the built upgrade always has a list.
        List<UpgradeElement> upgradeElements = Lists.newArrayList();

        if (dUpgradeElements != null) {
            for (Map.Entry<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement, Collection<UpgradeStage>> entry
                    : dUpgradeElements.entrySet()) {
                upgradeElements.add(toUpgradeElement(entry.getKey(), entry.getValue()));
            }
        }

        // Map iteration order is not fixed, so the elements are sorted by numeric id to give a
        // stable order.
        Collections.sort(upgradeElements, UpgradeElementIdComparator);
        UpgradeSpec upgradeSpec = gson.fromJson(dUpgrade.getJson(), UpgradeSpec.class);
        NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = null;
        // Only the first entry of each spec list is kept. A null list leaves the field null.
        if (upgradeSpec.getNsxtUpgradeUserInputSpecs() != null) {
            nsxtUpgradeUserInputSpec = upgradeSpec.getNsxtUpgradeUserInputSpecs().get(0);
        }
        VcenterUpgradeInputSpec vcenterUpgradeInputSpec = null;
        if (upgradeSpec.getVcenterUpgradeInputSpecs() != null) {
            vcenterUpgradeInputSpec = upgradeSpec.getVcenterUpgradeInputSpecs().get(0);
        }
        return Upgrade.builder()
                .upgradeId(dUpgrade.getUpgradeId())
                .bundleType(BundleType.valueOf(dUpgrade.getBundleType()))
                .bundleId(dUpgrade.getBundle().getBundleId())
                .scheduledTime(dUpgrade.getScheduledTime() == null
                        ? null : dUpgrade.getScheduledTime().getTime())
                .expectedEndTime(upgradeSpec.getExpectedEndTime())
                .startTime(dUpgrade.getStartTime() == null ? null : dUpgrade.getStartTime().getTime())
                .endTime(dUpgrade.getEndTime() == null ? null : dUpgrade.getEndTime().getTime())
                .slaType(upgradeSpec.getSlaType())
                .upgradeStatus(UpgradeStatus.valueOf(dUpgrade.getUpgradeStatus()))
                .vrmIds(upgradeSpec.getVrmIds())
                .vcenterIds(upgradeSpec.getVcenterIds())
                .hostIds(upgradeSpec.getHostIds())
                .switchIds(upgradeSpec.getSwitchIds())
                .upgradeElements(upgradeElements)
                .auditCompleted(dUpgrade.getAuditCompleted())
                .userInputSpec(upgradeSpec.getUserInputSpec() == null
                        ? null : upgradeSpec.getUserInputSpec())
                .parallelUpgrade(upgradeSpec.getParallelUpgrade())
                .parentId(dUpgrade.getParentId())
                .domainId(dUpgrade.getDomainId())
                .nsxtUpgradeUserInputSpec(nsxtUpgradeUserInputSpec)
                .esxClusterUpgradeSpecs(upgradeSpec.getEsxClusterUpgradeSpecs())
                .targetType(upgradeSpec.getTargetType())
                .domainCurrentVersion(upgradeSpec.getDomainCurrentVersion())
                .domainTargetVersion(upgradeSpec.getDomainTargetVersion())
                .domainTargetVersionSelectionTime(upgradeSpec.getDomainTargetVersionSelectionTime())
                .targetEsxVersion(upgradeSpec.getTargetEsxVersion())
                .targetVcenterVersion(upgradeSpec.getTargetVcenterVersion())
                .targetNsxVersion(upgradeSpec.getTargetNsxVersion())
                .targetHcxVersion(upgradeSpec.getTargetHcxVersion())
                .targetSddcManagerVersion(upgradeSpec.getTargetSddcManagerVersion())
                .vcenterUpgradeInputSpec(vcenterUpgradeInputSpec)
                .build();
    }

    /**
     * Stages keep the iteration order of the given collection and are not re-sorted. The backups
     * are sorted by time, and the error comes from the element's JSON error details.
     */
    public UpgradeElement toUpgradeElement(
            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement,
            final Collection<UpgradeStage> dUpgradeStages) {

        if (dUpgradeElement == null) {
            return null;
        }

        List<Stage> stages = Lists.newArrayList();
        if (dUpgradeStages != null) {
            for (UpgradeStage dUpgradeStage : dUpgradeStages) {
                stages.add(toUpgradeStage(dUpgradeStage));
            }
        }
        Collection<BackupInfo> backupInfos = toBackupInfoList(dUpgradeElement.getBackupInfoList());

        return UpgradeElement.builder()
                .id(dUpgradeElement.getId().toString())
                .bundleId(dUpgradeElement.getBundle().getBundleId())
                .bundleElementId(dUpgradeElement.getBundleElementId())
                .bundleElementOrder(dUpgradeElement.getBundleElementOrder())
                .resourceType(BundleSoftwareType.valueOf(dUpgradeElement.getResourceType()))
                .resourceId(dUpgradeElement.getResourceId())
                .upgradeId(dUpgradeElement.getUpgrade().getUpgradeId())
                .upgradeStatus(UpgradeStatus.valueOf(dUpgradeElement.getUpgradeStatus()))
                .upgradeError(toUpgradeError(dUpgradeElement))
                .startTime(dUpgradeElement.getStartTime() == null
                        ? null : dUpgradeElement.getStartTime().getTime())
                .endTime(dUpgradeElement.getEndTime() == null
                        ? null : dUpgradeElement.getEndTime().getTime())
                .numRetriesLeft(dUpgradeElement.getNumRetriesLeft())
                .upgradeStage(dUpgradeElement.getPrimitiveStage())
                .upgradeStages(dUpgradeElement.getPrimitiveStages())
                .backupInfos(backupInfos)
                .metadata(dUpgradeElement.getPrimitiveMetadata())
                .stages(stages)
                .build();
    }

    /**
     * Duration is end minus start in milliseconds, set only once the stage has ended: a start of
     * 1000 and an end of 4000 give 3000. The start time is read without a null check, so it must
     * be set.
     */
    public Stage toUpgradeStage(UpgradeStage dUpgradeStage) {
        if (dUpgradeStage == null) {
            return null;
        }

        Long duration = null;
        if (dUpgradeStage.getEndTime() != null) {
            duration = dUpgradeStage.getEndTime().getTime() - dUpgradeStage.getStartTime().getTime();
        }

        return Stage.builder()
                .id(dUpgradeStage.getStageId().toString())
                .type(dUpgradeStage.getName())
                .order(dUpgradeStage.getExecutionOrder())
                .status(TaskStatus.getTaskStatus(UpgradeStatus.valueOf(dUpgradeStage.getUpgradeStatus())))
                .startTime(dUpgradeStage.getStartTime().getTime())
                .endTime(dUpgradeStage.getEndTime() == null ? null : dUpgradeStage.getEndTime().getTime())
                .duration(duration)
                .errorType(dUpgradeStage.getErrorType())
                .errorCode(dUpgradeStage.getErrorCode())
                .errorDescription(dUpgradeStage.getErrorDetails())
                .subtaskId(dUpgradeStage.getUpgradeElement().getId().toString())
                .subtaskType(null)
                .taskId(dUpgradeStage.getUpgradeElement().getUpgrade().getUpgradeId())
                .taskType("com.vmware.vcf.lcm.upgrade")
                .resources(getResources(dUpgradeStage.getUpgradeElement()))
                .build();
    }

    /**
     * Copies the schedule fields, turning the two optional dates into epoch milliseconds or null.
     */
    public UpgradeSchedule toUpgradeSchedule(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule dUpgradeSchedule) {
        if (dUpgradeSchedule == null) {
            return null;
        }
        return UpgradeSchedule.builder()
                .id(dUpgradeSchedule.getId().toString())
                .upgradeId(dUpgradeSchedule.getUpgrade().getUpgradeId())
                .scheduledTime(dUpgradeSchedule.getScheduledTime() != null
                        ? dUpgradeSchedule.getScheduledTime().getTime() : null)
                .startSwitchoverTime(dUpgradeSchedule.getStartSwitchoverTime() != null
                        ? dUpgradeSchedule.getStartSwitchoverTime().getTime() : null)
                .switchoverType(dUpgradeSchedule.getSwitchoverType())
                .isSwitchoverInitiated(dUpgradeSchedule.isSwitchoverInitiated())
                .build();
    }

    /**
     * Returns three resources in a fixed order: the upgraded component (typed by the element's
     * resource type), then its bundle element, then the bundle. Arrays.asList gives a fixed-size
     * list.
     */
    public Collection<Resource> getResources(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement) {
        if (dUpgradeElement == null) {
            return null;
        }
        Resource component = new Resource(dUpgradeElement.getResourceType(), dUpgradeElement.getResourceId(), null);
        Resource bundleElement = new Resource("BUNDLE_ELEMENT", dUpgradeElement.getBundleElementId(), null);
        Resource bundle = new Resource("BUNDLE", dUpgradeElement.getBundle().getBundleId(), null);

        return Arrays.asList(component, bundleElement, bundle);
    }

    public UpgradeError toUpgradeError(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement) {
        if (dUpgradeElement == null) {
            return null;
        }
        // An absent or empty error text means there is no error, so null is returned instead of
        // parsing.
        if (StringUtils.isEmpty(dUpgradeElement.getErrorDetails())) {
            return null;
        }
        return gson.fromJson(dUpgradeElement.getErrorDetails(), UpgradeError.class);
    }

    /**
     * A null or empty string gives an empty, modifiable list. Otherwise the JSON array is parsed
     * and sorted by backup time, oldest first.
     */
    public Collection<BackupInfo> toBackupInfoList(String backupInfoList) {
        ArrayList<BackupInfo> backupInfos = Lists.newArrayList();

        if (StringUtils.isEmpty(backupInfoList)) {
            return backupInfos;
        }
        backupInfos = gson.fromJson(backupInfoList, new TypeToken<ArrayList<BackupInfo>>() {}.getType());
        Collections.sort(backupInfos, BackupInfoByTimeComparator);
        return backupInfos;
    }
}
