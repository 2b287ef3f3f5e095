package com.vmware.evo.sddc.lcm.model.componentversioning;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Component {
    // Component type
    @NotNull(message = "Component type cannot be null or blank")
    private ComponentType componentType;

    // Component ID
    @NotBlank(message = "Component ID cannot be null or blank")
    private String componentId;

    // Component display name
    private String publicName;

    // Internal name of the component
    private String componentName;

    // Version currently installed
    @NotNull(message = "Current version must be provided")
    private VMwareProductVersion currentVersion;

    // Target version
    private VMwareProductVersion targetVersion;

    // Status of the installed version
    private ComponentVersionStatus status;

    // For composite components, true if the sub-components have mixed versions
    private boolean hasMixedSubComponentVersion;

    // For composite components, true if the component has sub-components
    private boolean hasChildren;

    // For composite components, the list of sub-components
    private List<Component> subComponents;
}
