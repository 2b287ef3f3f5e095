/*
 * One message of an import, made of text, a severity level and an optional remediation hint.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class ImportMessage {

    private String message;
    private MessageLevel level;
    private String remediate;

    /**
     * Leaves remediate null, for messages that carry no remediation.
     */
    public ImportMessage(String message, MessageLevel level) {
        this.message = message;
        this.level = level;
    }

    public enum MessageLevel {
        INFO, ERROR, WARNING
    }
}
