package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

/**
 * Executes readiness checks based on the valid context at post or Pre upgrade.
 */
@Service
@Profile("vcenterprimitive")
@Slf4j
@NoArgsConstructor
public class ReadinessCheckExecutor {

    private VcApplianceClient vcApplianceClient;
    private VIMConnection vcSsoAdminConnection;
    private VsphereUtils vsphereUtils;
    private VcApplianceRestClient vcApplianceRestClient;
    private RduStatus rduStatus;

    public ReadinessCheckExecutor(VcApplianceClient vcApplianceClient, VIMConnection vcSsoAdminConnection,
                                  VsphereUtils vsphereUtils, VcApplianceRestClient vcApplianceRestClient,
                                  RduStatus rduStatus) {
        this.vcApplianceClient = vcApplianceClient;
        this.vcSsoAdminConnection = vcSsoAdminConnection;
        this.vsphereUtils = vsphereUtils;
        this.vcApplianceRestClient = vcApplianceRestClient;
        this.rduStatus = rduStatus;
    }

    /**
     * Execute the readiness checks based on valid UpgradeContext.
     *
     * @param readinessCheckContext {@link ReadinessCheckContext}
     * @return {@link ValidationResult}
     */
    public ValidationResult executeReadinessChecks(ReadinessCheckContext readinessCheckContext) {
        // A null context or a null upgradeContext causes a NullPointerException here.
        List<ReadinessCheck> checksToExecute;
        if (readinessCheckContext.getUpgradeContext().equals(ReadinessCheckContext.UpgradeContext.PRE_UPGRADE)) {
            checksToExecute = getVcenterPreUpgradeReadinessChecks();
        } else {
            checksToExecute = getVcenterPostUpgradeReadinessChecks();
        }

        // The aggregate starts with empty mutable lists so that each check's notifications can be
        // appended to it.
        ValidationResult aggregateValidationResult = ValidationResult.builder().build();
        Notifications notifications = Notifications.builder()
                .info(new ArrayList<>())
                .warnings(new ArrayList<>())
                .errors(new ArrayList<>())
                .build();

        aggregateValidationResult.setNotifications(notifications);
        // Checks run in list order. A check that throws stops the run, and the results already
        // collected are lost.
        for (ReadinessCheck readinessCheck : checksToExecute) {
            ValidationResult validationResult = readinessCheck.execute();
            aggregateValidationResult(aggregateValidationResult, validationResult);
        }
        return aggregateValidationResult;
    }

    /**
     * Aggregates info, errors and warnings notifications
     * from single check {@link ValidationResult} to the same list in aggregate {@link ValidationResult}
     *
     * @param aggregateResult the target result to which results are aggregated to
     * @param validationResult the source result
     */
    private void aggregateValidationResult(ValidationResult aggregateResult, ValidationResult validationResult) {
        aggregateResult.getNotifications().getInfo().addAll(validationResult.getNotifications().getInfo());
        aggregateResult.getNotifications().getWarnings().addAll(validationResult.getNotifications().getWarnings());
        aggregateResult.getNotifications().getErrors().addAll(validationResult.getNotifications().getErrors());
    }

    /**
     * Fetch the readiness checks to run before the upgrade
     *
     * @return A list of {@link ReadinessCheck}
     */
    private List<ReadinessCheck> getVcenterPreUpgradeReadinessChecks() {
        // New check instances are created on every run and share the executor's clients, so these
        // checks are not used as Spring beans here.
        OngoingB2BCheck ongoingB2BCheck = new OngoingB2BCheck(vcApplianceRestClient);
        OngoingRDUCheck ongoingRDUCheck = new OngoingRDUCheck(rduStatus);
        ServiceHealthReadinessCheck serviceHealthReadinessCheck = new ServiceHealthReadinessCheck(vcApplianceClient);
        VCenterConnectedCheck vCenterConnectedCheck = new VCenterConnectedCheck(vcSsoAdminConnection, vsphereUtils);
        // The RDU check runs before the B2B check, so an RDU status error is raised before the
        // appliance update status is fetched.
        return new ArrayList<>(Arrays.asList(ongoingRDUCheck, ongoingB2BCheck,
                serviceHealthReadinessCheck, vCenterConnectedCheck));
    }

    /**
     * Fetch the readiness checks to run after the upgrade
     *
     * @return A list of {@link ReadinessCheck}
     */
    private List<ReadinessCheck> getVcenterPostUpgradeReadinessChecks() {
        ServiceHealthReadinessCheck serviceHealthReadinessCheck = new ServiceHealthReadinessCheck(vcApplianceClient);
        VCenterConnectedCheck vCenterConnectedCheck = new VCenterConnectedCheck(vcSsoAdminConnection, vsphereUtils);
        // After the upgrade, only health and connectivity are checked, because an upgrade in
        // flight is expected to be over by then.
        return new ArrayList<>(Arrays.asList(serviceHealthReadinessCheck, vCenterConnectedCheck));
    }
}
