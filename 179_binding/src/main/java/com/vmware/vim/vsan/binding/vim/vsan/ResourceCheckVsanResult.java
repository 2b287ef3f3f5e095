/*
 * Carries the result of a resource check with exactly the properties of
 * ResourceCheckComponentResult, which it extends without adding any field or accessor of its own.
 * Its constructor forwards all 22 arguments unchanged to the parent constructor. toString reads
 * every value back through the inherited getters. The class annotations bind it to version17 under
 * the wire name VsanResourceCheckVsanResult, so it is a separate type from its parent even though
 * it holds the same data. toString emits one property per line, expanding arrays element by
 * element and indenting nested objects.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version17;

import java.util.Calendar;

@versionClass({
    version17.class
})
@wsdlName("VsanResourceCheckVsanResult")
@data
public class ResourceCheckVsanResult extends ResourceCheckComponentResult {

   private static final long serialVersionUID = 1L;

   // Leaves every inherited property at its default; values are set later through the inherited
   // setters.
   public ResourceCheckVsanResult() {
   }

   public ResourceCheckVsanResult(
      final String name,
      final String uuid,
      final Boolean isNew,
      final Long capacity,
      final Long postOperationCapacity,
      final Long usedCapacity,
      final Long postOperationUsedCapacity,
      final Long additionalRequiredCapacity,
      final Long maxComponents,
      final Long components,
      final Calendar timestamp,
      final String status,
      final LocalizableMessage[] messages,
      final FaultDomainResourceCheckResult[] faultDomains,
      final Long dataToMove,
      final String[] nonCompliantObjects,
      final String[] inaccessibleObjects,
      final VsanHealthThreshold capacityThreshold,
      final VsanClusterHealthSummary health,
      final Long dataToResync,
      final String dedupStoreHealth,
      final String type
   ) {
      // The arguments must stay in the parent's parameter order. Many neighbours share a type,
      // such as the run of Long values from capacity to components, so swapping two of them would
      // still compile and would store each value under the wrong property.
      super(
         name,
         uuid,
         isNew,
         capacity,
         postOperationCapacity,
         usedCapacity,
         postOperationUsedCapacity,
         additionalRequiredCapacity,
         maxComponents,
         components,
         timestamp,
         status,
         messages,
         faultDomains,
         dataToMove,
         nonCompliantObjects,
         inaccessibleObjects,
         capacityThreshold,
         health,
         dataToResync,
         dedupStoreHealth,
         type
      );
   }

   @Override
   public String toString() {
      // 960 is an initial capacity sized for the many properties; the builder grows past it as
      // needed.
      final StringBuilder objString = new StringBuilder(960);
      objString.append("(vim.vsan.ResourceCheckVsanResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // Scalar properties get no null branch, because StringBuilder.append writes the text null
      // for a null reference.
      objString.append("   ").append("isNew = ").append(this.isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(this.getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(this.getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(this.getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(this.getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(this.getComponents()).append(",\n");
      // timestamp is appended through Calendar.toString, which gives the calendar's internal field
      // dump rather than a formatted date.
      objString.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("messages = ");
         if (this.getMessages() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // Messages use the same layout as dynamic properties: each element on its own line
            // after six spaces, passed to StringUtil.indent with flag true, and a comma after
            // every element except the one at length - 1.
            for (int i = 0; i < this.getMessages().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getMessages()[i], true));
               if (i < this.getMessages().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("faultDomains = ");
         if (this.getFaultDomains() == null) {
            objString.append("null");
         } else {
            // Fault domains are listed with the same per-element layout, under their own type
            // label.
            objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");
            for (int i = 0; i < this.getFaultDomains().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getFaultDomains()[i], true));
               if (i < this.getFaultDomains().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("dataToMove = ").append(this.getDataToMove()).append(",\n");
      objString.append("   ").append("nonCompliantObjects = ");
         if (this.getNonCompliantObjects() == null) {
            objString.append("null");
         } else {
            // String arrays are written raw, without a StringUtil.indent call; a null element
            // prints as null through append.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getNonCompliantObjects().length; i++) {
               objString.append("      ").append(this.getNonCompliantObjects()[i]);
               if (i < this.getNonCompliantObjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("inaccessibleObjects = ");
         if (this.getInaccessibleObjects() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInaccessibleObjects().length; i++) {
               objString.append("      ").append(this.getInaccessibleObjects()[i]);
               if (i < this.getInaccessibleObjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("capacityThreshold = ");
         // capacityThreshold and health are single nested objects, so they go through
         // StringUtil.indent with flag false instead of the bracketed list form.
         if (this.getCapacityThreshold() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCapacityThreshold(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("health = ");
         if (this.getHealth() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHealth(), false));
         }
         objString.append(",\n");
      // dataToResync and dedupStoreHealth are appended directly, like the other scalars, so a null
      // value prints as null.
      objString.append("   ").append("dataToResync = ").append(this.getDataToResync()).append(",\n");
      objString.append("   ").append("dedupStoreHealth = ").append(this.getDedupStoreHealth()).append(",\n");
      // type is the last property and ends with a bare newline; any property added after it would
      // need this line to end with a comma.
      objString.append("   ").append("type = ").append(this.getType()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
