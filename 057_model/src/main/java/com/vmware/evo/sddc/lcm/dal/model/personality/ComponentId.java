package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Composite key of Component: version and name together (constructor order: version, name).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ComponentId implements Serializable {
    private static final long serialVersionUID = 1L;

    private String version;
    private String name;
}
