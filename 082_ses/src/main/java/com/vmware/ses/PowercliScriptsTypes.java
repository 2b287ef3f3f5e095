package com.vmware.ses;

/**
 * The interface <code>PowercliScriptsTypes</code> defines the
 * abstract data model for the nested types used in the service methods. 
 * The nested types are global to all the services. They can also be used in 
 * the services implementing this interface. A service implementor needs to 
 * create the model class corresponding to each of the 
 * type that is defined in the service interface so that 
 * for the customers of a service can use.
 * 
 * Note: The model classes this interface depends on are different 
 * from the binding classes of the corresponding types  below. It's because 
 * the binding classes of the input/output parameters of an API are generated 
 * according to the definition of the parameter types and the definition of such 
 * types are defined in other packages. So, please make sure it's the types
 * defined in the SDK that are used in the service interfaces.
 * 
 */
public interface PowercliScriptsTypes {

    /** 
     * Service id of the <code>PowercliScriptsTypes</code> interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.ses.powercli_scripts";

}
