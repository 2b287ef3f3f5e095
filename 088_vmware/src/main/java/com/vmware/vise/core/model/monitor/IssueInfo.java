package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.util.Date;

/**
 * IssueInfo represents the information on issues reported by the server
 * on a per object per issue basis. 
 * <pre>
 * &#064;data
 * public class IssueInfo {
 * 
 * public String typeDisplayName;
 * public Object entity;
 * public String entityName;
 * public String description;
 * &#064;optional public String descriptionKey;
 * &#064;optional public Date timestamp;
 * &#064;optional public IssueStatus status;
 * &#064;optional public String source;
 * &#064;optional public Object details;    
 * &#064;optional public Object service;  
 * }
 * </pre>
 */
@data
public class IssueInfo {
   
   private static final long serialVersionUID = 1L;
   
   public String typeDisplayName;
   public Object entity;
   public String entityName;
   public String description;
   
   @optional public String descriptionKey;
   @optional public Date timestamp;
   @optional public IssueStatus status;
   @optional public String source;
   @optional public Object details;    
   @optional public Object service; 
}
