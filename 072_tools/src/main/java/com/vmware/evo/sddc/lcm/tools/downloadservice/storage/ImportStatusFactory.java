package com.vmware.evo.sddc.lcm.tools.downloadservice.storage;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Factory for creating default ImportStatus objects with proper initial states.
 */
@Slf4j
@Component
public class ImportStatusFactory {
    
    /**
     * Creates a new ImportStatus representing the initial state.
     *
     * @return a new ImportStatus with default PENDING status
     */
    public ImportStatus createInitialImportStatus() {
        log.debug("Creating initial ImportStatus with PENDING status");
        // Every new import begins as PENDING, so callers can rely on a non-null overall status
        // before any update arrives.
        return new ImportStatus(ImportStatus.ImportStatusEnum.PENDING);
    }
    
}
