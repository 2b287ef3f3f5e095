package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.annotation.optional;

import java.util.Date;

/**
 * Information specific to an issue raised by a vSphere entity.
 */
public class IssueInfo {
   /**
    * Type display name for the group and detail properties
    */
   public String typeDisplayName;
   /**
    * Entity associated with the issue raised.
    */
   public Object entity;
   /**
    * Entity name.
    */
   public String entityName;
   /**
    * Description of the issue raised.
    */
   public String description;
   /**
    * Resourcekey of the issue description.
    */
   @optional
   public String descriptionKey;
   /**
    * Time when the issue was raised.
    */
   @optional
   public Date timestamp;
   /**
    * Status of the issue.
    */
   @optional
   public IssueStatus status;
   /**
    * Source of the issue.
    */
   @optional
   public String source;
   /**
    * Details of the issue.
    */
   @optional
   public Object details;
   /**
    * Service associate with an issue.
    */
   @optional
   public Object service;
}
