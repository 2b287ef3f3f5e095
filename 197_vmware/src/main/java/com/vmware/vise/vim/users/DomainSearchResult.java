package com.vmware.vise.vim.users;

/**
 * Holds a single domain search result.
 */
public class DomainSearchResult {

   /**
    * Both flags start false in every constructor; any code that sets them does so after
    * construction.
    */
   public boolean isLocal;

   public boolean isSystem;

   /**
    * Actual name returned by vCenter, kept apart from the display label.
    */
   public String name;

   /**
    * Display text for the UI; the one-argument constructor makes it equal to the name.
    */
   public String label;

   /**
    * This constructor explicitly expects a label, which translates into a display name which will be visible from the
    * UI. Pass the same value as the name {@code name} parameter if a suitable label is missing. It also initializes
    * both {@link #isLocal} and {@link #isSystem} to {@code false} by default.
    * 
    * @param name the actual name of the result returned by vCenter.
    * @param label value to be displayed in the UI.
    */
   public DomainSearchResult(String name, String label) {
      this.isLocal = false;
      this.isSystem = false;
      this.name = name;
      this.label = label;
   }

   /**
    * Can be used for short/quick data construction and is equivalent of calling {@code DomainSearchResult(name, name)}.
    * 
    * @param name value used for display and as actual result
    */
   public DomainSearchResult(String name) {
      this(name, name);
   }
}
