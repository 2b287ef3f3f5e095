package com.vmware.cis.tagging;

/**
 * Static type metadata of the TagAssociation service.
 */
public class TagAssociationDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType tagToObjects =
        TagAssociationTypes.TagToObjects.__initStructType();

}
