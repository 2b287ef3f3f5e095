package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings_daemon.configuration}, as its stub implements them.
 */
public interface Configuration extends Service, ConfigurationTypes, CompletionStageService {
    /**
     * checkApply takes a whole spec, but apply takes only a spec id string.
     */
    CheckApplyInvocation checkApply(ConfigurationTypes.ApplySpec spec);
    ApplyInvocation apply(String specId);
    ExportInvocation export();
    ImpactInvocation impact(ConfigurationTypes.ImpactSpec spec);
    CheckComplianceInvocation checkCompliance(ConfigurationTypes.CheckComplianceSpec spec);
    ValidateInvocation validate(ConfigurationTypes.ValidationSpec spec);
    GetBootApplyInfoInvocation getBootApplyInfo();

    interface ApplyInvocation extends TaskInvocable<ConfigurationTypes.ApplyResult> {
    }

    interface CheckApplyInvocation extends TaskInvocable<ConfigurationTypes.CheckApplyResult> {
    }

    interface CheckComplianceInvocation extends TaskInvocable<ConfigurationTypes.CheckComplianceResult> {
    }

    /**
     * export and getBootApplyInfo return plain Invocable; every other operation returns a
     * TaskInvocable.
     */
    interface ExportInvocation extends Invocable<ConfigurationTypes.ExportResult> {
    }

    interface GetBootApplyInfoInvocation extends Invocable<ConfigurationTypes.BootApplyResult> {
    }

    interface ImpactInvocation extends TaskInvocable<ConfigurationTypes.ImpactResult> {
    }

    interface ValidateInvocation extends TaskInvocable<ConfigurationTypes.ValidationResult> {
    }
}
