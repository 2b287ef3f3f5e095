/*
 * Aggregates the state of a whole import: an overall status, one latest message, a per-binary
 * status map keyed by binary id, and separate ESX and WCP component statuses. Each part sits in an
 * atomic reference or a concurrent map, so threads reporting progress can update parts
 * independently without locking. No method updates several parts together, so readers may see them
 * out of step.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ImportStatus {

    /**
     * The overall status uses ImportStatusEnum, whose success value is SUCCESSFUL, while binary
     * and component statuses use OperationStatusEnum, whose success value is SUCCESS.
     */
    private AtomicReference<ImportStatus.ImportStatusEnum> status = new AtomicReference<>(ImportStatusEnum.PENDING);
    /**
     * Holds a single message, not a list, and is null until setMessages is called.
     */
    private AtomicReference<ImportMessage> messages = new AtomicReference<>();
    /**
     * The Lombok setter swaps the whole map, so references obtained earlier from getBinaryStatuses
     * keep pointing at the old map.
     */
    @Setter
    private ConcurrentHashMap<String, BinaryImportStatus> binaryStatuses = new ConcurrentHashMap<>();
    /**
     * Both component parts are null until set, so callers must check before use.
     */
    private AtomicReference<ComponentImportStatus> esxStatus = new AtomicReference<>();
    private AtomicReference<ComponentImportStatus> wcpStatus = new AtomicReference<>();

    public ImportStatus(ImportStatus.ImportStatusEnum initialStatus) {
        this.status = new AtomicReference<>(initialStatus);
    }

    public ImportStatus.ImportStatusEnum getStatus() {
        return status.get();
    }

    public void setStatus(ImportStatus.ImportStatusEnum newStatus) {
        status.set(newStatus);
    }

    public ImportMessage getMessages() {
        return messages.get();
    }

    public void setMessages(ImportMessage newMessages) {
        messages.set(newMessages);
    }

    public ComponentImportStatus getEsxStatus() {
        return esxStatus.get();
    }

    public void setEsxStatus(ComponentImportStatus newEsxStatus) {
        esxStatus.set(newEsxStatus);
    }

    public ComponentImportStatus getWcpStatus() {
        return wcpStatus.get();
    }

    public void setWcpStatus(ComponentImportStatus newWcpStatus) {
        wcpStatus.set(newWcpStatus);
    }

    /**
     * Replaces any earlier entry for the same id; ConcurrentHashMap throws NullPointerException on
     * a null id or status.
     */
    public void updateBinaryStatus(String binaryId, BinaryImportStatus binaryImportStatus) {
        binaryStatuses.put(binaryId, binaryImportStatus);
    }

    public BinaryImportStatus getBinaryStatus(String binaryId) {
        return binaryStatuses.get(binaryId);
    }

    public BinaryImportStatus removeBinaryStatus(String binaryId) {
        return binaryStatuses.remove(binaryId);
    }

    public boolean containsBinaryStatus(String binaryId) {
        return binaryStatuses.containsKey(binaryId);
    }

    /**
     * Returns the live map, so changes made through it are seen by this object.
     */
    public ConcurrentHashMap<String, BinaryImportStatus> getBinaryStatuses() {
        return binaryStatuses;
    }

    public enum ImportStatusEnum {
        PENDING, IN_PROGRESS, SUCCESSFUL, FAILED
    }

    public enum OperationStatusEnum {
        PENDING, IN_PROGRESS, SUCCESS, FAILED
    }
}
