/*
 * Three-valued answer: yes, no, or an invalid response.
 */
package com.vmware.evo.sddc.lcm.tools.model;

public enum UserChoice {
    YES,
    NO,
    INVALID
}
