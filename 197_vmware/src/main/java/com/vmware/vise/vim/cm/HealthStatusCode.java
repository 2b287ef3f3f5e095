package com.vmware.vise.vim.cm;

/**
 * Represents a state of VMware Web Client services health. The ordinal values
 * that are defined by the Enum order will be used for comparison of two States
 * of health. In other words, a State with an higher ordinal value is considered
 * more severe than the one with a lower value. See {@link Enum#compareTo(Enum)}
 * for more information about how Enum's ordinal values are assigned to
 * constants.
 *
 */
public enum HealthStatusCode {
   /**
    * Keep the order: compareTo uses ordinals, so GREEN < YELLOW < RED, and reordering changes
    * which status counts as more severe.
    */
   GREEN,
   YELLOW,
   RED;
}
