package com.vmware.evo.sddc.lcm.primitive.spi.mapper;

/**
 * Maps one component between its internal LCM model and its REST API model, in both directions.
 */
public interface CompLcmModelToRestModelMapper<COMP_LCM_SERVICE_MODEL, COMP_REST_API_MODEL> {

    /**
     * Returns the REST resource type this mapper handles.
     */
    String getComponentRestResourceType();

    /**
     * Map REST API model representing a component to internal LCM model.
     * @param restApiModel the REST API model of the component
     * @return the LCM model of the component
     */
    COMP_LCM_SERVICE_MODEL toCompLcmServiceModel(COMP_REST_API_MODEL restApiModel);

    /**
     * Map internal LCM model of a component to REST API model.
     * @param lcmServiceModel the component LCM model
     * @return the component model as a REST API
     */
    COMP_REST_API_MODEL toCompRestApiModel(COMP_LCM_SERVICE_MODEL lcmServiceModel);
}
