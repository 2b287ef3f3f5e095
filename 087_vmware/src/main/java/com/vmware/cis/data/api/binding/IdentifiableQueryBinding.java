package com.vmware.cis.data.api.binding;

/**
 * A base of {@link com.vmware.cis.data.model.QueryBinding} classes that keeps the key of the
 * bound resource.
 */
public abstract class IdentifiableQueryBinding {

   /**
    * The key ({@code @modelKey}) of the bound resource.
    */
   public Object provider;

   /**
    * The id of the bound resource.
    */
   public String getId() {
      // A null key gives the text "null" as the id, not null, because String.valueOf turns null
      // into that string.
      return String.valueOf(provider);
   }
}
