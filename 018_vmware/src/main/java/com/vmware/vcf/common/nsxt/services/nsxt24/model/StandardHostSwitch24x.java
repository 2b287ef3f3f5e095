/*
 * Describes one standard host switch as a mutable bean, filled either by Jackson or by the nested
 * builder. Six properties reach JSON under snake_case or accessor-derived names. Five are marked
 * ignored, so they live only in Java and are lost on a JSON round trip. The builder collects any
 * subset of the eleven values and build() passes each one through the matching setter. Values
 * never set stay null.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class StandardHostSwitch24x {
    @JsonProperty(value = "host_switch_name")
    private String hostSwitchName;
    @JsonProperty(value = "host_switch_profile_ids")
    private List<HostSwitchProfileTypeIdEntry24x> hostSwitchProfileIds;
    @JsonProperty(value = "ip_assignment_spec")
    private AssignedByDhcp24x ipAssignmentSpec;
    /**
     * The getter is named getIsMigratePnics, so Jackson derives the same logical name
     * isMigratePnics for it and the field. The annotation therefore renames the whole property to
     * is_migrate_pnics. The boxed Boolean lets the value stay null, which is distinct from false.
     */
    @JsonProperty(value = "is_migrate_pnics")
    private Boolean isMigratePnics;
    @JsonProperty(value = "vmk_install_migration")
    private List<VmknicNetwork24x> vmkInstallMigration;
    /**
     * This field carries no annotation and is private, so Jackson does not see it directly; it
     * picks the value up through getPnics/setPnics. The JSON key is therefore pnics, not the field
     * name. Renaming those accessors would change the key.
     */
    private List<Pnic24x> mPnic24xes;
    @JsonIgnore
    private List<Pnic24x> pnicsUninstallMigration;
    @JsonIgnore
    private List<VmknicNetwork24x> vmkUninstallMigration;
    @JsonIgnore
    private String hostSwitchId;
    @JsonIgnore
    private String hostSwitchMode;
    @JsonIgnore
    private String hostSwitchType;

    public StandardHostSwitch24x() {
    }

    public String getHostSwitchId() {
        return hostSwitchId;
    }

    public void setHostSwitchId(String hostSwitchId) {
        this.hostSwitchId = hostSwitchId;
    }

    public String getHostSwitchMode() {
        return hostSwitchMode;
    }

    public void setHostSwitchMode(String hostSwitchMode) {
        this.hostSwitchMode = hostSwitchMode;
    }

    public String getHostSwitchName() {
        return hostSwitchName;
    }

    public void setHostSwitchName(String hostSwitchName) {
        this.hostSwitchName = hostSwitchName;
    }

    public List<HostSwitchProfileTypeIdEntry24x> getHostSwitchProfileIds() {
        return hostSwitchProfileIds;
    }

    public void setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry24x> hostSwitchProfileIds) {
        this.hostSwitchProfileIds = hostSwitchProfileIds;
    }

    public String getHostSwitchType() {
        return hostSwitchType;
    }

    public void setHostSwitchType(String hostSwitchType) {
        this.hostSwitchType = hostSwitchType;
    }

    public AssignedByDhcp24x getIpAssignmentSpec() {
        return ipAssignmentSpec;
    }

    public void setIpAssignmentSpec(AssignedByDhcp24x ipAssignmentSpec) {
        this.ipAssignmentSpec = ipAssignmentSpec;
    }

    public Boolean getIsMigratePnics() {
        return isMigratePnics;
    }

    public void setIsMigratePnics(Boolean isMigratePnics) {
        this.isMigratePnics = isMigratePnics;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<Pnic24x> getPnics() {
        return this.mPnic24xes;
    }

    public void setPnics(List<Pnic24x> pnic24x) {
        this.mPnic24xes = pnic24x;
    }

    public List<Pnic24x> getPnicsUninstallMigration() {
        return pnicsUninstallMigration;
    }

    public void setPnicsUninstallMigration(List<Pnic24x> pnicsUninstallMigration) {
        this.pnicsUninstallMigration = pnicsUninstallMigration;
    }

    public List<VmknicNetwork24x> getVmkInstallMigration() {
        return vmkInstallMigration;
    }

    public void setVmkInstallMigration(List<VmknicNetwork24x> vmkInstallMigration) {
        this.vmkInstallMigration = vmkInstallMigration;
    }

    public List<VmknicNetwork24x> getVmkUninstallMigration() {
        return vmkUninstallMigration;
    }

    public void setVmkUninstallMigration(List<VmknicNetwork24x> vmkUninstallMigration) {
        this.vmkUninstallMigration = vmkUninstallMigration;
    }

    /**
     * Fluent builder with one setter per bean property. Every setter returns the same builder, so
     * calls can be chained in any order, and a later call for the same property overwrites an
     * earlier one.
     */
    public static final class Builder {
        private String hostSwitchName;
        private List<HostSwitchProfileTypeIdEntry24x> hostSwitchProfileIds;
        private AssignedByDhcp24x ipAssignmentSpec;
        private Boolean isMigratePnics;
        private List<Pnic24x> mPnic24xes;
        private List<Pnic24x> pnicsUninstallMigration;
        private List<VmknicNetwork24x> vmkInstallMigration;
        private List<VmknicNetwork24x> vmkUninstallMigration;
        private String hostSwitchId;
        private String hostSwitchMode;
        private String hostSwitchType;

        /**
         * Has no required arguments, unlike the Pnic24x builder; a switch built with no setter
         * calls has all eleven properties null.
         */
        public Builder() {
        }

        public Builder setHostSwitchId(String hostSwitchId) {
            this.hostSwitchId = hostSwitchId;
            return this;
        }

        public Builder setHostSwitchMode(String hostSwitchMode) {
            this.hostSwitchMode = hostSwitchMode;
            return this;
        }

        public Builder setHostSwitchName(String hostSwitchName) {
            this.hostSwitchName = hostSwitchName;
            return this;
        }

        public Builder setHostSwitchProfileIds(List<HostSwitchProfileTypeIdEntry24x> hostSwitchProfileIds) {
            this.hostSwitchProfileIds = hostSwitchProfileIds;
            return this;
        }

        public Builder setHostSwitchType(String hostSwitchType) {
            this.hostSwitchType = hostSwitchType;
            return this;
        }

        public Builder setIpAssignmentSpec(AssignedByDhcp24x ipAssignmentSpec) {
            this.ipAssignmentSpec = ipAssignmentSpec;
            return this;
        }

        public Builder setIsMigratePnics(Boolean isMigratePnics) {
            this.isMigratePnics = isMigratePnics;
            return this;
        }

        public Builder setPnics(List<Pnic24x> pnics) {
            this.mPnic24xes = pnics;
            return this;
        }

        public Builder setPnicsUninstallMigration(List<Pnic24x> pnicsUninstallMigration) {
            this.pnicsUninstallMigration = pnicsUninstallMigration;
            return this;
        }

        public Builder setVmkInstallMigration(List<VmknicNetwork24x> vmkInstallMigration) {
            this.vmkInstallMigration = vmkInstallMigration;
            return this;
        }

        public Builder setVmkUninstallMigration(List<VmknicNetwork24x> vmkUninstallMigration) {
            this.vmkUninstallMigration = vmkUninstallMigration;
            return this;
        }

        /**
         * Copies every builder field into a new instance, including the ignored ones. Lists are
         * handed over by reference, not copied, so the builder and every object it built share the
         * same list instances.
         */
        public StandardHostSwitch24x build() {
            StandardHostSwitch24x result = new StandardHostSwitch24x();
            result.setHostSwitchId(this.hostSwitchId);
            result.setHostSwitchMode(this.hostSwitchMode);
            result.setHostSwitchName(this.hostSwitchName);
            result.setHostSwitchProfileIds(this.hostSwitchProfileIds);
            result.setHostSwitchType(this.hostSwitchType);
            result.setIpAssignmentSpec(this.ipAssignmentSpec);
            result.setIsMigratePnics(this.isMigratePnics);
            result.setPnics(this.mPnic24xes);
            result.setPnicsUninstallMigration(this.pnicsUninstallMigration);
            result.setVmkInstallMigration(this.vmkInstallMigration);
            result.setVmkUninstallMigration(this.vmkUninstallMigration);
            return result;
        }
    }
}
