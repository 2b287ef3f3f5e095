/*
 * Holds a progress message as a localizable message pack, together with the wall-clock time in
 * milliseconds at which it was created; Lombok generates accessors, equality and an empty
 * constructor.
 */
package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessage;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ProgressMessage {

    private LocalizableMessagePack message;

    private long startedTime;

    public ProgressMessage(LocalizableMessage message) {
        if (message instanceof LocalizableMessagePack) {
            this.message = (LocalizableMessagePack) message;
        } else {
            // A plain message is wrapped as a pack with no arguments, so the field keeps a single
            // type.
            this.message = message.withArgs(new String[0]);
        }
        this.startedTime = System.currentTimeMillis();
    }
}
