package com.vmware.evo.sddc.lcm.model.error;

import jakarta.validation.Payload;

/**
 * Bean Validation payloads that mark the severity of a constraint violation.
 */
public class Severity {
    /**
     * Attached through a constraint's payload attribute, for example payload =
     * Severity.Warning.class, so violations can be sorted by level.
     */
    public interface Info extends Payload {}
    public interface Warning extends Payload {}
    public interface Error extends Payload {}
}
