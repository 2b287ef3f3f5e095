package com.vmware.vise.data.query;

/**
 * This service is aimed to provide default composition of object reference as the result of 
 * several sub-services. e.g uid is composed by runtime type and uid of computed type.
 * 
 */
public interface ObjectReferenceService {

   /**
    * @param obj instance
    * @return runtime type of obj
    */
   String getResourceObjectType(Object obj);

   /**
    * @param obj either the plugin stores the server id into the resource object and geServerGuid just returns the id 
    * or plugin uses ResourceObjectReferenceAdapter to obtain external information and match it with obj.
    */
   String getServerGuid(Object obj);

   /**
    * @param obj is the instance, which uid is generated for.
    */
   String getUid(Object obj);

   /**
    * @param uid should represent valid composite uid, which is created by previous calling of method getUid by the service. 
    * @return instance the uid is generated for
    */
   Object getReference(String uid);

   /**
    * The method is aimed to let user control the generation of uid by providing flag includeServerGuid, which indicates whether serverGuid 
    * is included in the resulting uid or not. This method is only for cases when there is one server source for corresponding resource object.
    * 
    * @param obj is the instance, which uid is generated for.
    * @param includeServerGuid indicates whether serverGuid is included in the resulting uid or not.
    */
   String getUid(Object obj, boolean includeServerGuid);
   
   /**
    * The method is aimed to let user control the obtaining resource object of uid by providing flag validate, which indicates whether uid 
    * is checked on composite uid or not. This method is only for cases when there is one server source for corresponding resource object.
    * @param uid is the simple uid of the resource.
    * @param validate is a flag which turns on/off the validation.
    * @return resource object.
    */
   Object getReference(String uid, boolean validate);
}
