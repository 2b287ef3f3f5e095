/*
 * Declares a paged query of component version and drift details, including subcomponents, for one
 * component type within one domain.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.componentversioning.Component;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import org.springframework.data.domain.Pageable;

public interface ComponentVersioningService {
    /**
     * The filter spec narrows the components, and the Pageable selects which page of results is
     * returned.
     */
    Page<Component> getComponentVersionAndDriftDetailsWithSubComponents(final ComponentType componentType,
                                                                              final String domainId,
                                                                              final ComponentFilterSpec componentFilterSpec,
                                                                              final Pageable pageable);
}
