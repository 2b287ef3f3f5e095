/*
 * Four persistence modes; reordering them changes their ordinal() values.
 */
package com.vmware.vcf.lcm.internal.taskrunner.models;

public enum PersistenceConfiguration {
    NONE,
    ON_BEGIN_AND_COMPLETE,
    EVERY_STATE_CHANGE,
    ON_COMPLETION
}
