/*
 * Tracks the state of one binary within an import: a status held in an atomic reference and a
 * thread-safe message list that callers append to, remove from or replace while other threads read
 * it. Instances are stored per binary id in ImportStatus.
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
public class BinaryImportStatus {

    /**
     * The no-argument constructor keeps this PENDING default; the other constructor replaces the
     * reference with one holding the given status, which may be null.
     */
    private AtomicReference<ImportStatus.OperationStatusEnum> status = new AtomicReference<>(ImportStatus.OperationStatusEnum.PENDING);
    private CopyOnWriteArrayList<ImportMessage> messages = new CopyOnWriteArrayList<>();

    public BinaryImportStatus(ImportStatus.OperationStatusEnum initialStatus) {
        this.status = new AtomicReference<>(initialStatus);
    }

    public ImportStatus.OperationStatusEnum getStatus() {
        return status.get();
    }

    public void setStatus(ImportStatus.OperationStatusEnum newStatus) {
        status.set(newStatus);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this status; an
     * iteration sees a snapshot taken when it starts.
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
     * Clearing and copying are two separate steps, so a concurrent reader may see the emptied list
     * in between; a null argument just leaves the list empty.
     */
    public void setMessages(List<ImportMessage> newMessages) {
        messages.clear();
        if (newMessages != null) {
            messages.addAll(newMessages);
        }
    }
}
