package com.vmware.vise.data.query.commands.impl;

public final class RelationshipMetadata {
   /**
    * Regex to split relationship data defined by
    * {@code DataModelRelation} into its respective relationship 
    * and expected type property.
    */
   private static String RELATIONSHIP_TYPE_REGEX = "\\s+as\\s+";
   
   /**
    * Relationship query (the part before " as ")
    */
   private final String _relation;
   
   /**
    * The expected relationship's type (the part after " as "), or null
    */
   private final String _targetType;
   
   /**
    * Constructs a {@code RelationshipMetadata} with 
    * specified {@code relationship}.
    * 
    * @param relationship Relationship full name, optionally followed by
    *    " as " and the target type.
    *    
    * @throws IllegalArgumentException if {@code relationship} cannot be split
    *    into a relationship & target type property.
    */
   public RelationshipMetadata(String relationship) {
      // The split is on "as" with whitespace on both sides, and it is case sensitive. For example,
      // "vm as VirtualMachine" gives the relation "vm" and the target "VirtualMachine". A second "
      // as " gives three parts and is rejected. A trailing " as " with nothing after it gives a
      // null target type. A null relationship throws NullPointerException.
      String[] relData = relationship.split(RELATIONSHIP_TYPE_REGEX);
      if (relData.length < 1 || relData.length > 2) {
         throw new IllegalArgumentException("The relation '"
               + relationship + "' is not properly specified.");
      }
      _relation = relData[0].trim();
      
      if (relData.length == 2) {
         _targetType = relData[1].trim();
      } else {
         _targetType = null;
      }
   }
   
   /**
    * Gets the relationship between objects as specified by {@code DataModelRelation}.
    * 
    * @return String The raw string value of the relationship expected to be queried
    */
   public String getRelation() {
      return _relation;
   }
   
   /**
    * Gets the expected object type of the relationship
    * @return String The object type as a string
    */
   public String getTargetType() {
      return _targetType;
   }

}
