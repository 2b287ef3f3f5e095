/*
 * Holds the status and messages of one component import, which ImportStatus keeps for ESX and WCP.
 * It works like BinaryImportStatus, with a status in an atomic reference and a copy-on-write
 * message list.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ComponentImportStatus {

    /**
     * Defaults to IN_PROGRESS rather than PENDING when the no-argument constructor is used.
     */
    private AtomicReference<ImportStatus.OperationStatusEnum> status = new AtomicReference<>(ImportStatus.OperationStatusEnum.IN_PROGRESS);
    private CopyOnWriteArrayList<ImportMessage> messages = new CopyOnWriteArrayList<>();

    public ComponentImportStatus(ImportStatus.OperationStatusEnum initialStatus) {
        this.status = new AtomicReference<>(initialStatus);
    }

    public ImportStatus.OperationStatusEnum getStatus() {
        return status.get();
    }

    public void setStatus(ImportStatus.OperationStatusEnum newStatus) {
        status.set(newStatus);
    }

    /**
     * Returns the live list shared with callers; each write copies the backing array, so reads
     * never block.
     */
    public List<ImportMessage> getMessages() {
        return messages;
    }

    /**
     * Appends a single message (thread-safe).
     */
    public void addMessage(ImportMessage message) {
        messages.add(message);
    }

    /**
     * Removes a single message (thread-safe).
     */
    public boolean removeMessage(ImportMessage message) {
        return messages.remove(message);
    }

    /**
     * Clears all messages (thread-safe).
     */
    public void clearMessages() {
        messages.clear();
    }

    /**
     * The replacement is not atomic, so readers can briefly see no messages; a null input leaves
     * the list empty.
     */
    public void setMessages(List<ImportMessage> newMessages) {
        messages.clear();
        if (newMessages != null) {
            messages.addAll(newMessages);
        }
    }
}
