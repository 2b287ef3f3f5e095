/*
 * Client-side definition of an action, bound from XML. ActionImpl reads these public fields
 * directly each time it builds a label, runs an availability check or fills an evaluation, so a
 * change to a field shows up in later reads.
 */
package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines a client-side representation of an Action.
 *
 */
@XmlRootElement(name = "object")
@Dto
public class ActionSpec extends ExtensionSpec {

   /** Indicates whether the Action is "Private" or applicable to any type */
   public boolean privateAction;

   @optional
   public String label;

   @optional
   public String description;

   @optional
   public String icon;

   /**
    * A leading '!' negates the check, and ActionImpl strips it before looking up the property. An
    * empty value means no availability check is made.
    */
   @optional
   public String availabilityProperty;

   @optional
   public String notAvailableText;

   /**
    * Comma-separated list that ActionImpl splits and strips entry by entry. A blank value skips
    * the privilege check.
    */
   @optional
   public String requiredPrivileges;

   /**
    * Comma-separated like requiredPrivileges. A blank value skips the disabled-operations check.
    */
   @optional
   public String operationIds;

   @optional
   public boolean acceptsMultipleTargets;

   @optional
   public boolean acceptsHeterogeneousTargets;

   @optional
   public String confirmationTitle;
   @optional
   public String confirmationText;
   @optional
   public String confirmationTextNone;
   @optional
   public String confirmationTextSome;
   @optional
   public String confirmationTextAll;

    public String invoker;

    @optional
    public Map<String,String> additionalData;

    @optional
    public Map<String,String> pluginData;
}
