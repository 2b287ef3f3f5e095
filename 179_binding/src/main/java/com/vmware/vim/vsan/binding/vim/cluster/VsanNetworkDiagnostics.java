/*
 * Holds an event record made of a host reference, an event type id, a severity, a creation time
 * and key-value arguments, each kept in a public field that its getter and setter also read and
 * write. The full constructor assigns all five without checks, and the empty one leaves them null.
 * toString emits the inherited dynamic fields, then the five properties in propertyOrder order,
 * nesting the host and each argument through their own toString output.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

/**
 * <p>VSAN Network Diagnostic Event</p>
**/
@versionClass(version16.class)
@wsdlName("VsanNetworkDiagnostics")
@data
@propertyOrder(value = {
      "host",
      "eventTypeId",
      "severity",
      "createdTime",
      "arguments",
   })
public class VsanNetworkDiagnostics
    extends DynamicDataImpl
{

   // Serialization version pinned to 1; altering it breaks reading previously serialized events.
   private static final long serialVersionUID = 1L;

   public VsanNetworkDiagnostics() {
   }

   public VsanNetworkDiagnostics(
                                 final ManagedObjectReference host,
                                 final String eventTypeId,
                                 final String severity,
                                 final Calendar createdTime,
                                 final KeyAnyValue[] arguments) {
      // Nothing is validated or copied: createdTime and arguments are shared with the caller, so
      // changing that Calendar or that array later also changes this event.
      this.host = host;
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.createdTime = createdTime;
      this.arguments = arguments;
   }

   /**
    * Host associated with the event.
   **/
   public ManagedObjectReference host;

   // The annotation types host as a HostSystem reference, but the field holds it as a plain
   // ManagedObjectReference.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Event type id of the event.
   **/
   public String eventTypeId;

   @versionClass(version16.class)
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   @versionClass(version16.class)
   public void setEventTypeId(final String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   /**
    * severity value of an event.
   **/
   public String severity;

   // Severity is a free string; no fixed set of values is enforced here.
   @versionClass(version16.class)
   public String getSeverity() {
      return this.severity;
   }

   @versionClass(version16.class)
   public void setSeverity(final String severity) {
      this.severity = severity;
   }

   /**
    * Timestamp when event was created
   **/
   public Calendar createdTime;

   // Returns the stored Calendar itself, not a copy, so callers can alter the event time through
   // it.
   @versionClass(version16.class)
   public Calendar getCreatedTime() {
      return this.createdTime;
   }

   @versionClass(version16.class)
   public void setCreatedTime(final Calendar createdTime) {
      this.createdTime = createdTime;
   }

   /**
    * Arguments for the event
   **/
   public KeyAnyValue[] arguments;

   // Marked optional; a null arguments array is accepted and printed as null by toString.
   @map
   @optional
   @versionClass(version16.class)
   public KeyAnyValue[] getArguments() {
      return this.arguments;
   }

   @map
   @optional
   @versionClass(version16.class)
   public void setArguments(final KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   @Override
   public String toString() {
      // 280 is just the initial capacity; the builder grows past it for long argument lists.
      final StringBuilder objString = new StringBuilder(
      280);
      objString.append("(vim.cluster.VsanNetworkDiagnostics) {\n");
      objString.append("   ").append(
                                     "dynamicType = ").append(
                                                             this.getDynamicType()).append(
                                                                                           ",\n");
      objString.append("   ").append(
                                     "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                                           StringUtil.indent(
                                                             "" +
                                                             this.getDynamicProperty()[i],
                                                             true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      objString.append(",\n");
      objString.append("   ").append(
                                     "host = ");
      // host is null-checked before "" + host, which turns a present reference into text through
      // its toString and then passes it to StringUtil.indent with false.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
                          StringUtil.indent(
                                            "" +
                                            this.getHost(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ").append(
                                     "eventTypeId = ").append(
                                                              this.getEventTypeId()).append(
                                                                                            ",\n");
      objString.append("   ").append(
                                     "severity = ").append(
                                                           this.getSeverity()).append(
                                                                                       ",\n");
      // createdTime goes through StringBuilder.append(Object), so it prints Calendar's own
      // toString, a long dump of its fields rather than a formatted date; null prints as null.
      objString.append("   ").append(
                                     "createdTime = ").append(
                                                              this.getCreatedTime()).append(
                                                                                            ",\n");
      objString.append("   ").append(
                                     "arguments = ");
      // Null and empty differ here: null prints null, while an empty array prints the
      // (vmodl.KeyAnyValue) header and a closing bracket with no elements.
      if (this.getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < this.getArguments().length; i++) {
            objString.append("      ").append(
                                           StringUtil.indent(
                                                             "" +
                                                             this.getArguments()[i],
                                                             true));
            // With two arguments only index 0 gets a comma, because 0 < 1 holds and 1 < 1 does
            // not.
            if (i < this.getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      // arguments is the final property, so it ends with a plain newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
