package com.vmware.evo.sddc.lcm.services.registery;

import com.vmware.evo.sddc.lcm.primitive.spi.mapper.CompLcmModelToRestModelMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registry for storing the objects of type CompLcmModelToRestModelMapper,
 * with ability to retrieve them by the getComponentRestResourceType string
 */
@Component
public class CompModelMapperRegistry {

    private final Map<String, CompLcmModelToRestModelMapper<?, ?>> compModelMappers = new HashMap<>();

    /**
     * Constructor that initializes the internal map from all available comp model mappers,
     * keyed by their component REST resource type.
     */
    @Autowired
    public CompModelMapperRegistry(final List<CompLcmModelToRestModelMapper<?, ?>> modelMappers) {
        for (final CompLcmModelToRestModelMapper<?, ?> modelMapper : modelMappers) {
            // Keys come from each mapper's resource type; when two mappers report the same type,
            // the one later in the injected list silently replaces the earlier.
            this.compModelMappers.put(modelMapper.getComponentRestResourceType(), modelMapper);
        }
    }

    /**
     * To get a model mapper for the given compRestResourceType
     */
    @SuppressWarnings("unchecked")
    public <COMP_LCM_ORCH_MODEL, COMP_REST_API_MODEL>
    CompLcmModelToRestModelMapper<COMP_LCM_ORCH_MODEL, COMP_REST_API_MODEL> getModelMapper(
        final String compRestResourceType) {
        // Returns null for an unknown resource type. The cast is unchecked, so a caller asking for
        // the wrong type parameters only fails later, where the mapper's results are used.
        return (CompLcmModelToRestModelMapper<COMP_LCM_ORCH_MODEL, COMP_REST_API_MODEL>) this.compModelMappers.get(
            compRestResourceType);
    }

}
