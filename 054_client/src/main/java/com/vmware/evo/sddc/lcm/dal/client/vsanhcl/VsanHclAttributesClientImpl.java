/*
 * Stores and reads vSAN HCL attributes through the repository, copying fields by hand between the
 * service model and the database entity in both directions. Reads load every row and convert each
 * one, and the single-value getter returns the first converted item. Writes convert the caller's
 * object and save it. Only the id, last error and the local and remote data timestamps cross
 * between the two models, so anything else on either side is not carried over.
 */
package com.vmware.evo.sddc.lcm.dal.client.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclAttributesClient;
import com.vmware.evo.sddc.lcm.dal.controller.vsanhcl.VsanHclAttributesRepository;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class VsanHclAttributesClientImpl implements VsanHclAttributesClient {

    private final VsanHclAttributesRepository vsanHclAttributesRepository;

    @Override
    public Optional<VsanHclAttributes> getVsanHclAttributes()
    {
        // All rows are loaded and converted even though only one is returned. Which row comes
        // first follows the order findAll yields.
        final List<VsanHclAttributes> hclAttributesList = getAllVsanHclAttributes();
        // An empty table gives an empty Optional instead of reaching get(0) on an empty list.
        if (CollectionUtils.isEmpty(hclAttributesList)) {
            log.debug("vSAN HCL attributes not found");
            return Optional.empty();
        }
        return Optional.of(hclAttributesList.get(0));
    }

    @Override
    public List<VsanHclAttributes> getAllVsanHclAttributes()
    {
        final List<VsanHclAttributes> hclAttributesList = new ArrayList<>();
        final Iterable<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes> hclAttributesDalList = vsanHclAttributesRepository.findAll();
        hclAttributesDalList.forEach(vsanHclAttributes -> hclAttributesList.add(toServiceVsanHclAttributes(vsanHclAttributes)));
        return hclAttributesList;
    }

    @Override
    public VsanHclAttributes updateVsanHclAttributes(VsanHclAttributes vsanHclAttributes)
    {
        // The copied id ties this write to an existing row. The method hands back its argument,
        // not the saved entity, so nothing save sets on the entity reaches the caller.
        vsanHclAttributesRepository.save(toDalVsanHclAttributes(vsanHclAttributes));
        return vsanHclAttributes;
    }

    private VsanHclAttributes toServiceVsanHclAttributes(com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes dalVsanHclAttributes)
    {
        final VsanHclAttributes serviceVsanHclAttributes = new VsanHclAttributes();
        serviceVsanHclAttributes.setId(dalVsanHclAttributes.getId());
        serviceVsanHclAttributes.setLastError(dalVsanHclAttributes.getLastError());
        serviceVsanHclAttributes.setLocalDataTimestamp(dalVsanHclAttributes.getLocalDataTimestamp());
        serviceVsanHclAttributes.setRemoteDataTimestamp(dalVsanHclAttributes.getRemoteDataTimestamp());
        return serviceVsanHclAttributes;
    }

    /**
     * Mirrors toServiceVsanHclAttributes field for field; a field added to only one of the two is
     * lost on that path.
     */
    private com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes toDalVsanHclAttributes(VsanHclAttributes serviceVsanHclAttributes)
    {
        final com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes dalVsanHclAttributes = new com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclAttributes();
        dalVsanHclAttributes.setId(serviceVsanHclAttributes.getId());
        dalVsanHclAttributes.setLastError(serviceVsanHclAttributes.getLastError());
        dalVsanHclAttributes.setLocalDataTimestamp(serviceVsanHclAttributes.getLocalDataTimestamp());
        dalVsanHclAttributes.setRemoteDataTimestamp(serviceVsanHclAttributes.getRemoteDataTimestamp());
        return dalVsanHclAttributes;
    }

}
