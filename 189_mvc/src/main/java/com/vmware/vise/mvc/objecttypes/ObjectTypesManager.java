package com.vmware.vise.mvc.objecttypes;

import com.vmware.vise.mvc.model.ObjectTypeSpec;

import java.util.Map;

/**
 * Maps object type names to the ObjectTypeSpec registered for them.
 */
public interface ObjectTypesManager {
   /**
    * Get the {@link ObjectTypeSpec} for an object type.
    * @param objectType which type of ObjectTypeSpec is requested.
    * @return {@link ObjectTypeSpec} for object type
    */
   ObjectTypeSpec getObjectTypeSpec(String objectType);

   /**
    * @return all {@link ObjectTypeSpec}s indexed by type
    */
   Map<String, ObjectTypeSpec> getAllObjectTypeSpecs();
}
