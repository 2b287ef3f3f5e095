/*
 * Exposes the depot settings REST endpoints by delegating each request to the depot settings
 * service and translating between REST and domain models. An update first runs semantic validation
 * on the request. It then creates an in-progress task, passes the service's update result to the
 * task service, and returns the translated task. Reading converts the stored settings into a
 * status model returned as JSON. Re-checking the stored settings returns an empty OK response.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.controller;

import com.elberen.vcf.trust.authzn.annotations.SecureByDepotAdmin;
import com.elberen.vcf.trust.authzn.annotations.SecureByDepotViewer;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.DepotSettingsService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.TaskService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.DepotSettingsTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.TaskTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.validator.DepotSettingsValidator;
import com.vmware.vcf.downloadservice.controller.v1.DepotSettingsControllerApi;
import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettings;
import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettingsStatus;
import com.vmware.vcf.downloadservice.model.v1.task.Task;

import java.time.Instant;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

@Slf4j
@Controller
@RequiredArgsConstructor
public class DepotSettingsController implements DepotSettingsControllerApi {
    /** Depot settings service. */
    private final DepotSettingsService depotSettingsService;

    /** Translates between depot settings rest models and domain models. */
    private final DepotSettingsTranslator depotSettingsTranslator;

    /** Translates a task to a task rest model. */
    private final TaskTranslator taskTranslator;

    /** Manages and maintains tasks. */
    private final TaskService taskService;

    /** Validates depot setting. */
    private final DepotSettingsValidator depotSettingsValidator;

    @Override
    @SecureByDepotAdmin
    public ResponseEntity<Task> updateDepotSettings(
            final DepotSettings depotConfig, final boolean validateOnly, final boolean skipStrictValidation) {
        // Semantic checks run before any task is created or the service is called, so the request
        // is checked before anything changes.
        depotSettingsValidator.semanticValidationDepotSettings(depotConfig);
        // The task starts as IN_PROGRESS and is stamped with the current time. The two null
        // arguments are passed as given and not filled in here.
        final com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task result =
                taskService.createNewTask("Update Depot Configuration",
                        com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.DEPOT_CONFIG_UPDATE,
                        com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Status.IN_PROGRESS, null,
                        Instant.now(), null);
        // The service update is evaluated as an argument, so it is called before processTask
        // receives its result together with the task. The depot type, machine id and both flags
        // are taken directly from the request.
        taskService.processTask(result,
                depotSettingsService.updateDepotSettings(
                        depotSettingsTranslator.translateDepotSettings(depotConfig),
                        validateOnly,
                        depotConfig.getDepotType(),
                        depotConfig.getMachineId(),
                        skipStrictValidation
                ));
        // The response is built from the task created above, so the caller gets a task rather than
        // the updated settings.
        return taskTranslator.buildTaskResponseEntity(result);
    }

    @Override
    @SecureByDepotViewer
    public ResponseEntity<DepotSettingsStatus> getDepotSettings() {
        final DepotSettingsStatus currentDepotSettings =
                depotSettingsTranslator.translateDepotSettingsToRestModel(depotSettingsService.getDepotSettings());
        // The status code and JSON content type are set explicitly on the response.
        return ResponseEntity.status(HttpStatus.OK).contentType(MediaType.APPLICATION_JSON).body(currentDepotSettings);
    }

    @Override
    @SecureByDepotAdmin
    public ResponseEntity<Void> validateExistingDepotSettings(final String action) {
        depotSettingsService.validateExistingDepotSettings();
        // The body is empty, and the response carries only the OK status.
        return ResponseEntity.status(HttpStatus.OK).build();
    }
}
