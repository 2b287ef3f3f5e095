package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Composite key of AddOn: name and version together; equality compares both.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddOnId implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String version;
}
