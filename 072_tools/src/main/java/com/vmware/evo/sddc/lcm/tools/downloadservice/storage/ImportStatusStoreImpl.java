/*
 * Keeps one ImportStatus per task ID in a ConcurrentHashMap held by this service bean, so every
 * caller shares the same statuses. Each public method that takes arguments checks them first and
 * throws IllegalArgumentException before the map is touched. Whole-entry calls put, get, remove or
 * check entries directly. The partial updates (overall, binary, ESX, WCP) use computeIfAbsent to
 * create an entry on the first update and then change that entry in place, so callers need not
 * store a status before updating it. Binary lookups and removals go through the task's entry and
 * return empty or false when the task has none.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.storage;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * In-memory implementation of ImportStatusStore backed by a ConcurrentHashMap.
 * <p>
 * The taskId acts as the map key.
 */
@Slf4j
@Service
public class ImportStatusStoreImpl implements ImportStatusStore {

    /**
     * The only state in this class. The map makes each of its own operations atomic, but setters
     * called on an ImportStatus after it is fetched change that object outside the map's
     * operations.
     */
    private final ConcurrentHashMap<String, ImportStatus> importStatusMap;

    /**
     * Constructs a new ImportStatusStoreImpl with an empty ConcurrentHashMap.
     */
    public ImportStatusStoreImpl() {
        this.importStatusMap = new ConcurrentHashMap<>();
    }

    @Override
    public void storeImportStatus(String taskId, ImportStatus importStatus) {
        // Both checks run before the put, so a rejected call leaves the store unchanged.
        validateTaskId(taskId);
        validateImportStatus(importStatus);

        log.debug("Storing ImportStatus for taskId: {}", taskId);
        // An existing entry for the same taskId is replaced outright, along with any binary, ESX
        // or WCP statuses it held.
        importStatusMap.put(taskId, importStatus);
        log.debug("Successfully stored ImportStatus for taskId: {}. Current store size: {}",
                taskId, importStatusMap.size());
    }

    @Override
    public Optional<ImportStatus> getImportStatus(String taskId) {
        validateTaskId(taskId);

        log.debug("Retrieving ImportStatus for taskId: {}", taskId);
        // The map returns null for an absent key, which is turned into an empty Optional below; a
        // present value is returned as the stored object itself, so later updates show through it.
        ImportStatus importStatus = importStatusMap.get(taskId);

        if (importStatus != null) {
            log.debug("Found ImportStatus for taskId: {} with status: {}",
                    taskId, importStatus.getStatus());
            return Optional.of(importStatus);
        }

        log.debug("No ImportStatus found for taskId: {}", taskId);
        return Optional.empty();
    }

    @Override
    public boolean removeImportStatus(String taskId) {
        validateTaskId(taskId);

        log.debug("Removing ImportStatus for taskId: {}", taskId);
        // remove hands back the previous value or null, and that null test alone decides the
        // boolean result.
        ImportStatus removedStatus = importStatusMap.remove(taskId);
        boolean wasRemoved = removedStatus != null;

        if (wasRemoved) {
            log.debug("Successfully removed ImportStatus for taskId: {}. New store size: {}",
                    taskId, importStatusMap.size());
        } else {
            log.debug("No ImportStatus found to remove for taskId: {}", taskId);
        }

        return wasRemoved;
    }

    @Override
    public boolean containsImportStatus(String taskId) {
        validateTaskId(taskId);

        boolean contains = importStatusMap.containsKey(taskId);
        log.debug("ImportStatus exists for taskId {}: {}", taskId, contains);
        return contains;
    }

    @Override
    public int size() {
        int size = importStatusMap.size();
        log.debug("Current ImportStatusStore size: {}", size);
        return size;
    }

    @Override
    public void clear() {
        log.info("Clearing all ImportStatus objects from store. Current size: {}", importStatusMap.size());
        // Entries added by other threads between the size log and this call are cleared as well,
        // so the logged count can differ from what was removed.
        importStatusMap.clear();
        log.info("ImportStatusStore cleared successfully");
    }

    @Override
    public void updateOverallStatus(String taskId, ImportStatus.ImportStatusEnum status) {
        validateTaskId(taskId);
        // Checked here rather than by a helper, because the enum is the only argument of this
        // type.
        if (status == null) {
            throw new IllegalArgumentException("ImportStatusEnum cannot be null");
        }

        log.debug("Updating overall status for taskId: {} to: {}", taskId, status);

        // The lambda runs only when no entry exists. For example, a first call for "t1" with
        // PENDING creates new ImportStatus(PENDING); a second call finds that entry and skips the
        // lambda.
        ImportStatus importStatus = importStatusMap.computeIfAbsent(taskId, k -> {
            log.debug("Creating new ImportStatus for taskId: {}", taskId);
            return new ImportStatus(status);
        });

        // Needed for existing entries, since the lambda did not run for them; for a new entry it
        // sets the same value again.
        importStatus.setStatus(status);
        log.debug("Successfully updated overall status for taskId: {} to: {}", taskId, status);
    }

    @Override
    public void updateBinaryStatus(String taskId, String binaryId, BinaryImportStatus binaryStatus) {
        validateTaskId(taskId);
        validateBinaryId(binaryId);
        validateBinaryImportStatus(binaryStatus);

        log.debug("Updating binary status for taskId: {}, binaryId: {} to: {}",
                taskId, binaryId, binaryStatus.getStatus());

        // Unlike updateOverallStatus, a missing entry is created with the no-argument constructor,
        // so this call does not set an overall status.
        ImportStatus importStatus = importStatusMap.computeIfAbsent(taskId, k -> {
            log.debug("Creating new ImportStatus for taskId: {}", taskId);
            return new ImportStatus();
        });

        // The binary status is stored inside the task's ImportStatus under binaryId, not in this
        // map.
        importStatus.updateBinaryStatus(binaryId, binaryStatus);
        log.debug("Successfully updated binary status for taskId: {}, binaryId: {} to: {}",
                taskId, binaryId, binaryStatus.getStatus());
    }

    @Override
    public void updateEsxStatus(String taskId, ComponentImportStatus esxStatus) {
        validateTaskId(taskId);
        validateComponentImportStatus(esxStatus);

        log.debug("Updating ESX status for taskId: {} to: {}", taskId, esxStatus.getStatus());

        ImportStatus importStatus = importStatusMap.computeIfAbsent(taskId, k -> {
            log.debug("Creating new ImportStatus for taskId: {}", taskId);
            return new ImportStatus();
        });

        // Replaces the whole ESX status object; fields of the old object are not merged.
        importStatus.setEsxStatus(esxStatus);
        log.debug("Successfully updated ESX status for taskId: {} to: {}", taskId, esxStatus.getStatus());
    }

    @Override
    public void updateWcpStatus(String taskId, ComponentImportStatus wcpStatus) {
        validateTaskId(taskId);
        validateComponentImportStatus(wcpStatus);

        log.debug("Updating WCP status for taskId: {} to: {}", taskId, wcpStatus.getStatus());

        ImportStatus importStatus = importStatusMap.computeIfAbsent(taskId, k -> {
            log.debug("Creating new ImportStatus for taskId: {}", taskId);
            return new ImportStatus();
        });

        // Replaces the whole WCP status object, just as the ESX update does.
        importStatus.setWcpStatus(wcpStatus);
        log.debug("Successfully updated WCP status for taskId: {} to: {}", taskId, wcpStatus.getStatus());
    }

    @Override
    public Optional<BinaryImportStatus> getBinaryStatus(String taskId, String binaryId) {
        validateTaskId(taskId);
        validateBinaryId(binaryId);

        log.debug("Retrieving binary status for taskId: {}, binaryId: {}", taskId, binaryId);

        // A plain get rather than computeIfAbsent, so reads never create an entry for an unknown
        // task.
        ImportStatus importStatus = importStatusMap.get(taskId);
        if (importStatus == null) {
            log.debug("No ImportStatus found for taskId: {}", taskId);
            return Optional.empty();
        }

        BinaryImportStatus binaryStatus = importStatus.getBinaryStatus(binaryId);
        if (binaryStatus != null) {
            log.debug("Found binary status for taskId: {}, binaryId: {} with status: {}",
                    taskId, binaryId, binaryStatus.getStatus());
            return Optional.of(binaryStatus);
        }

        log.debug("No binary status found for taskId: {}, binaryId: {}", taskId, binaryId);
        return Optional.empty();
    }

    @Override
    public boolean containsBinaryStatus(String taskId, String binaryId) {
        validateTaskId(taskId);
        validateBinaryId(binaryId);

        ImportStatus importStatus = importStatusMap.get(taskId);
        // The null check short-circuits first, so a missing task gives false without calling into
        // an ImportStatus.
        boolean contains = importStatus != null && importStatus.containsBinaryStatus(binaryId);

        log.debug("Binary status exists for taskId: {}, binaryId: {}: {}", taskId, binaryId, contains);
        return contains;
    }

    @Override
    public boolean removeBinaryStatus(String taskId, String binaryId) {
        validateTaskId(taskId);
        validateBinaryId(binaryId);

        log.debug("Removing binary status for taskId: {}, binaryId: {}", taskId, binaryId);

        ImportStatus importStatus = importStatusMap.get(taskId);
        if (importStatus == null) {
            log.debug("No ImportStatus found for taskId: {}", taskId);
            return false;
        }

        // Only the binary entry is removed; the task's ImportStatus stays in the map even when it
        // holds no binaries.
        BinaryImportStatus removedStatus = importStatus.removeBinaryStatus(binaryId);
        boolean wasRemoved = removedStatus != null;

        if (wasRemoved) {
            log.debug("Successfully removed binary status for taskId: {}, binaryId: {}", taskId, binaryId);
        } else {
            log.debug("No binary status found to remove for taskId: {}, binaryId: {}", taskId, binaryId);
        }

        return wasRemoved;
    }

    /**
     * hasText rejects null, "" and whitespace-only values such as "  ", so a blank ID is never
     * used as a binary key.
     */
    private void validateBinaryId(String binaryId) {
        if (!StringUtils.hasText(binaryId)) {
            throw new IllegalArgumentException("Binary ID cannot be null or empty");
        }
    }

    private void validateBinaryImportStatus(BinaryImportStatus binaryImportStatus) {
        if (binaryImportStatus == null) {
            throw new IllegalArgumentException("BinaryImportStatus cannot be null");
        }
    }

    private void validateComponentImportStatus(ComponentImportStatus componentImportStatus) {
        if (componentImportStatus == null) {
            throw new IllegalArgumentException("ComponentImportStatus cannot be null");
        }
    }

    /**
     * Uses the same hasText rule as binary IDs, so no blank string is ever used as a map key.
     */
    private void validateTaskId(String taskId) {
        if (!StringUtils.hasText(taskId)) {
            throw new IllegalArgumentException("Task ID cannot be null or empty");
        }
    }

    private void validateImportStatus(ImportStatus importStatus) {
        if (importStatus == null) {
            throw new IllegalArgumentException("ImportStatus cannot be null");
        }
    }
}
