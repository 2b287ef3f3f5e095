/*
 * Three levels whose ordinal and compareTo follow declaration order, INFO lowest, ERROR highest.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.validation;

public enum Severity {
    INFO,
    /**
     * Warnings
     */
    WARNING,
    ERROR
}
