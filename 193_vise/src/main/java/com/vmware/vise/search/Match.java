package com.vmware.vise.search;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;

import java.util.List;

/**
 * Interface representing a matching used in {@link ResultSet}.
 */
public interface Match {
   /**
    * The object reference for this match, typically web service data object.
    *
    * @return the object reference
    */
   Object getObjectReference();

   /**
    * The list of properties containing searched token.
    *
    * @return list of properties
    */
   List<PropertyValue> getProperties();

   /**
    * Retrieves the list of generations for this object reference.
    *
    * @see IdentifiableGenerationNumber
    * @return List of IdentifiableGenerationNumber structures.
    */
   List<IdentifiableGenerationNumber> getGenerations();
}
