/*
 * Turns one snapshot node from a VM's snapshot tree into a VirtualSystemSettingData element, keyed
 * by the snapshot's managed object id. When file layout info is supplied, it also attaches a
 * single "size" metric. That metric adds the snapshot file's size to the separately computed delta
 * size.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.metrics.basemetric.BaseMetricDefinition;
import com.fennerix.cim.system.systemelements.VirtualSystemSettingData;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.fennerix.model.ModelUtil;
import com.vmware.vim25.VirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import com.vmware.vim25.mo.VirtualMachineSnapshot;

import java.util.ArrayList;
import java.util.List;

@Groups({ VirtualSystemSettingData.class })
public class VMwareSnapshot extends AbstractElementGroup {
    List<Metric> metrics = new ArrayList<>();
    VirtualSystemSettingData settingData;

    public VMwareSnapshot(ModelInstance mInst, VirtualMachineSnapshotTree snapTree, VirtualMachineFileLayoutExFileInfo info, long deltaSize, ProbeContext probeContext) {
        settingData = new VirtualSystemSettingData(mInst);
        settingData.setElementName(VirtualMachineSnapshot.class.getSimpleName());
        // The snapshot's managed object value serves as both the instance ID and the configuration
        // ID, so each snapshot carries one identity throughout.
        settingData.setInstanceID(snapTree.getSnapshot().getVal());
        settingData.setConfigurationID(snapTree.getSnapshot().getVal());
        settingData.setVirtualSystemIdentifier(snapTree.getVm().getVal());
        settingData.setCaption(snapTree.getName());
        // A null or empty description leaves the description unset; any other description is
        // stored with surrounding whitespace trimmed.
        if (snapTree.getDescription() != null && !snapTree.getDescription().isEmpty()) {
            settingData.setDescription(snapTree.getDescription().trim());
        }
        settingData.setCreationTime(ModelUtil.getDateFormat().format(snapTree.getCreateTime().getTime()));

        // The group shares the setting data's instance ID, so it has to run after the instance ID
        // is set above.
        setGroupInstanceID(settingData.getInstanceID());

        // With no layout info there is no recovery file and no metric, so metrics stays empty.
        if (info != null) {
            settingData.setRecoveryFile(info.getName());

            final Metric m = new Metric(mInst, settingData, "size", "Snapshot size", "Size of the snapshot file and delta files in bytes",
                    BaseMetricDefinition.GatheringType_Enum.ONCHANGE);
            // The value is the snapshot file size plus deltaSize, stamped with the probe's
            // timestamp; for example, a 1000-byte file and 500 bytes of deltas give 1500.
            m.setValue((info.getSize() + deltaSize), probeContext.getTimestamp());
            metrics.add(m);
        }
    }
}
