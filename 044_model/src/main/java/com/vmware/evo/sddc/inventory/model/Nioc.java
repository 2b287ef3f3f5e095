/*
 * Serializable record of a network name, a level string and an integer value, with Lombok
 * accessors, equality, string form, a no-arg constructor and an all-args constructor taking the
 * fields in declared order.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class Nioc implements Serializable {

    private static final long serialVersionUID = 1L;

    private String network;
    private String level;
    private int value;
}
