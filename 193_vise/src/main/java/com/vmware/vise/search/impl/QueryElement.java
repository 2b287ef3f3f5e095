package com.vmware.vise.search.impl;

/*
 * Interface for elements that can be evaluated to XQuery expressions when analyzing a QueryRequest.
 */
interface QueryElement {
   /** The type of the entities being targeted / obtained in this request */
   String getEntityType();

   /** The type of the entities being targeted / obtained in this request */
   void setEntityType(String entityType);

   /** The model that represents this resource / document */
   String getResourceModel();

   /** The model that represents this resource / document */
   void setResourceModel(String resourceModel);

   /**
    * The indentation is prefixed to the generated lines. toString in QueryExprBase passes null.
    */
   String evaluate(String indentation);
}
