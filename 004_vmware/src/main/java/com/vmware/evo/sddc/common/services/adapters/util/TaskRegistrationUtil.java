/*
 * Turns a map from resource id to resource type into ResourceAssociation entries on a task
 * registration.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceAssociation;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class TaskRegistrationUtil {

    /**
     * Generate the resource association in to task registration param
     *
     * @param taskRegistration
     * @param resourceToTypeMap
     */
    public void populateResourceAssociations(TaskRegistration taskRegistration, Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap) {
        // A null map leaves the registration's resources untouched, while an empty map sets an
        // empty list. Entries follow the map's iteration order, and a null key would fail on
        // toString.
        if (resourceToTypeMap != null) {
            List<ResourceAssociation> resourceAssociations = new ArrayList<>();
            for(Map.Entry<UUID, ResourceAssociation.TypeEnum> entry : resourceToTypeMap.entrySet()) {
                ResourceAssociation ra = new ResourceAssociation();
                ra.setType(entry.getValue());
                ra.setId(entry.getKey().toString());
                resourceAssociations.add(ra);
            }
            taskRegistration.setResources(resourceAssociations);
        }
    }
}
