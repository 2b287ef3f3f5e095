/*
 * Paging, sorting and filter options for GET /tags, filled by Spring from request parameters
 * through the setters. Parameters left out of a request keep the field defaults: take 15, skip 0,
 * and empty strings for the sort and filter fields.
 */
package com.vmware.vsphere.client.h5.tagging;

public class TagQueryModel {
   /**
    * Default of 15 when the request gives no take value.
    */
   private int take = 15;
   /**
    * Default of 0 when the request gives no skip value.
    */
   private int skip = 0;
   /**
    * Sort and filter strings default to empty, not null.
    */
   private String sortField = "";
   private String sortOrder = "";
   private String nameFilter = "";
   private String categoryFilter = "";
   private String descFilter = "";

   public int getTake() {
      return take;
   }

   public void setTake(int value) {
      this.take = value;
   }

   public int getSkip() {
      return skip;
   }

   public void setSkip(int value) {
      this.skip = value;
   }

   public String getSortField() {
      return sortField;
   }

   public void setSortField(String value) {
      this.sortField = value;
   }

   public String getSortOrder() {
      return sortOrder;
   }

   public void setSortOrder(String value) {
      this.sortOrder = value;
   }

   public String getNameFilter() {
      return nameFilter;
   }

   public void setNameFilter(String value) {
      this.nameFilter = value;
   }

   public String getCategoryFilter() {
      return categoryFilter;
   }

   public void setCategoryFilter(String value) {
      this.categoryFilter = value;
   }

   public String getDescFilter() {
      return descFilter;
   }

   public void setDescFilter(String value) {
      this.descFilter = value;
   }
}
