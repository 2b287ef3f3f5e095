package com.vmware.evo.sddc.lcm.tools.downloadservice.storage;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;

import java.util.Optional;

/**
 * Interface for in-memory storage of ImportStatus objects during binary import operations.
 * <p>
 * This interface provides operations to store and retrieve ImportStatus objects
 * associated with activity task IDs.
 */
public interface ImportStatusStore {
    
    /**
     * Stores or updates an ImportStatus object associated with an activity task ID.
     * <p>
     * If an ImportStatus already exists for the given taskId, it will be replaced with the new one.
     *
     * @param taskId       the activity task ID (serves as the unique identifier)
     * @param importStatus the ImportStatus object to store
     * @throws IllegalArgumentException if taskId is null/empty or importStatus is null
     */
    void storeImportStatus(String taskId, ImportStatus importStatus);
    
    /**
     * Retrieves an ImportStatus object by its associated activity task ID.
     *
     * @param taskId the activity task ID to look up
     * @return Optional containing the ImportStatus if found, empty Optional otherwise
     * @throws IllegalArgumentException if taskId is null or empty
     */
    Optional<ImportStatus> getImportStatus(String taskId);
    
    /**
     * Removes an ImportStatus object associated with the given task ID.
     * <p>
     * This method should be called for cleanup when import operations are completed
     * to prevent memory leaks.
     *
     * @param taskId the activity task ID whose ImportStatus should be removed
     * @return true if an ImportStatus was removed, false if no ImportStatus was found
     * @throws IllegalArgumentException if taskId is null or empty
     */
    boolean removeImportStatus(String taskId);
    
    /**
     * Checks if an ImportStatus object exists for the given task ID.
     *
     * @param taskId the activity task ID to check
     * @return true if an ImportStatus exists for the task ID, false otherwise
     * @throws IllegalArgumentException if taskId is null or empty
     */
    boolean containsImportStatus(String taskId);
    
    /**
     * Gets the current number of ImportStatus objects stored in memory.
     * <p>
     * The returned count reflects a point-in-time snapshot and may change immediately
     * after the call returns due to concurrent modifications.
     *
     * @return the number of active ImportStatus objects in the store
     */
    int size();
    
    /**
     * Clears all ImportStatus objects from the store.
     */
    void clear();
    
    /**
     * Updates the overall ImportStatus for a given activity task ID.
     * <p>
     * If no ImportStatus exists for the task ID, a new one will be created with the given status.
     *
     * @param taskId the activity task ID
     * @param status the new overall status
     * @throws IllegalArgumentException if taskId is null/empty or status is null
     */
    void updateOverallStatus(String taskId, ImportStatus.ImportStatusEnum status);
    
    /**
     * Updates or adds a binary status to the ImportStatus for a given activity task ID.
     * <p>
     * If no ImportStatus exists for the task ID, a new one will be created.
     *
     * @param taskId             the activity task ID
     * @param binaryId           the binary ID
     * @param binaryImportStatus the binary import status object
     * @throws IllegalArgumentException if any parameter is null/empty
     */
    void updateBinaryStatus(String taskId, String binaryId, BinaryImportStatus binaryImportStatus);
    
    /**
     * Updates the ESX status for a given activity task ID.
     * <p>
     * If no ImportStatus exists for the task ID, a new one will be created.
     *
     * @param taskId    the activity task ID
     * @param esxStatus the ESX import status
     * @throws IllegalArgumentException if taskId is null/empty or esxStatus is null
     */
    void updateEsxStatus(String taskId, ComponentImportStatus esxStatus);
    
    /**
     * Updates the WCP status for a given activity task ID.
     * <p>
     * If no ImportStatus exists for the task ID, a new one will be created.
     *
     * @param taskId    the activity task ID
     * @param wcpStatus the WCP import status
     * @throws IllegalArgumentException if taskId is null/empty or wcpStatus is null
     */
    void updateWcpStatus(String taskId, ComponentImportStatus wcpStatus);
    
    /**
     * Retrieves a specific binary status from an ImportStatus.
     *
     * @param taskId   the activity task ID
     * @param binaryId the binary ID
     * @return Optional containing the BinaryImportStatus if found, empty Optional otherwise
     * @throws IllegalArgumentException if taskId is null/empty or binaryId is null/empty
     */
    Optional<BinaryImportStatus> getBinaryStatus(String taskId, String binaryId);
    
    /**
     * Checks if a specific binary status exists in an ImportStatus.
     *
     * @param taskId   the activity task ID
     * @param binaryId the binary ID
     * @return true if the binary status exists, false otherwise
     * @throws IllegalArgumentException if taskId is null/empty or binaryId is null/empty
     */
    boolean containsBinaryStatus(String taskId, String binaryId);
    
    /**
     * Removes a specific binary status from an ImportStatus.
     *
     * @param taskId   the activity task ID
     * @param binaryId the binary ID to remove
     * @return true if the binary status was removed, false if not found
     * @throws IllegalArgumentException if taskId is null/empty or binaryId is null/empty
     */
    boolean removeBinaryStatus(String taskId, String binaryId);
}
