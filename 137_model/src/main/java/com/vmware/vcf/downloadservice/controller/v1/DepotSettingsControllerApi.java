package com.vmware.vcf.downloadservice.controller.v1;

import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettings;
import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettingsStatus;
import com.vmware.vcf.downloadservice.model.v1.task.Task;

import jakarta.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Depot settings of the download service: read, update (as a task) and re-validate.
 */
public interface DepotSettingsControllerApi {

    String DEPOT_SETTINGS_PATH = "/depot-service/api/depot/v1/depot-settings";

    /**
     * Both flags default to false when omitted. The update is returned as a Task and not applied
     * before the response.
     */
    @PutMapping(value = DEPOT_SETTINGS_PATH, consumes = MediaType.APPLICATION_JSON_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Task> updateDepotSettings(
            @Valid @RequestBody DepotSettings depotConfig,
            @RequestParam(name = "validateOnly", required = false, defaultValue = "false") boolean validateOnly,
            @RequestParam(name = "skipStrictValidation", required = false, defaultValue = "false")
            boolean skipStrictValidation);

    @GetMapping(value = DEPOT_SETTINGS_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<DepotSettingsStatus> getDepotSettings();

    /**
     * Matches only when an action parameter is present, so it does not clash with other POST
     * mappings on this path. The action value is passed through as it is; no value is fixed here.
     */
    @PostMapping(value = DEPOT_SETTINGS_PATH, params = "action")
    ResponseEntity<Void> validateExistingDepotSettings(@RequestParam(name = "action") String action);
}
