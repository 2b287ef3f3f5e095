/*
 * Answers a request for one component's version and drift. It picks the resolver registered for
 * the component type and gets the component's own details and its full subcomponent list. It then
 * sorts and pages that list and returns a one-element page holding the component, with that page's
 * subcomponents attached. The page metadata describes the subcomponents, not the single top-level
 * element.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.componentversioning.Component;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.ComponentComparatorFactory;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersioningService;
import com.vmware.vcf.common.util.PageUtil;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import java.util.Comparator;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@org.springframework.stereotype.Component
public class ComponentVersioningServiceImpl implements ComponentVersioningService {

   private final ComponentVersionAndDriftResolverRegistry resolverRegistry;

   public ComponentVersioningServiceImpl(ComponentVersionAndDriftResolverRegistry resolverRegistry) {
      this.resolverRegistry = resolverRegistry;
   }

   @Override
   public Page<Component> getComponentVersionAndDriftDetailsWithSubComponents(ComponentType componentType,
         String componentId,
         ComponentFilterSpec componentFilterSpec,
         Pageable pageable) {

      ComponentVersionAndDriftResolverService componentVersionAndDriftResolverService =
            resolverRegistry.getResolver(componentType);

      // A type with no registered resolver is rejected before any work starts and outside the try,
      // so that error is not rewrapped.
      if (componentVersionAndDriftResolverService == null) {
         throw new LcmException(
               LcmErrorCode.UNABLE_TO_FIND_VERSION_AND_DRIFT_FOR_COMPONENT.withArgs(componentType));
      }

      try {

         Component component =
               componentVersionAndDriftResolverService.getComponentVersionDriftDetails(componentId);
         List<Component> subcomponents =
               componentVersionAndDriftResolverService.getSubcomponents(componentId, componentFilterSpec);

         // Get the appropriate comparator based on sort criteria
         Sort sort = (pageable == null) ? Sort.unsorted() : pageable.getSort();
         // A null pageable means unsorted. A null comparator from the factory leaves the list in
         // the order the resolver returned.
         Comparator<Component> comparator = ComponentComparatorFactory.getComparator(sort);

         //Apply comparator on the subcomponents
         if (comparator != null) {
            // Sorting covers the whole list before paging, so the order holds across pages; the
            // resolver's list must be mutable for this in-place sort.
            subcomponents.sort(comparator);
         }

         Page<Component> pageOfSubcomponents = PageUtil.getPage(subcomponents, pageable);
         component.setSubComponents(pageOfSubcomponents.getElements());
         // hasChildren is computed from the returned page's elements, not from the whole
         // subcomponent list.
         component.setHasChildren(!pageOfSubcomponents.getElements().isEmpty());
         return new Page<>(
               List.of(component),
               pageOfSubcomponents.getPageMetadata());

      } catch (Exception ex) {
         // Errors already in LCM form pass through unchanged; anything else is wrapped with the
         // type, id and message.
         if (ex instanceof LcmException) {
            throw (LcmException) ex;
         } else {
            throw new LcmException(
                  LcmErrorCode.LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED.withArgs(componentType, componentId,
                        ex.getMessage()), ex);
         }
      }
   }
}
