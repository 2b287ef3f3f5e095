package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.impl.ComponentPropertyRetriever;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.util.ArrayUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Transform the OrderingCriteria instance containing ordering by custom property to identical
 * OrderingCriteria containing ordering by all component properties of the custom property.<br>
 *
 * The reason for doing this is that the custom property ordering cannot be properly handled
 * because its property type corresponds to the type of the base property.
 *
 */
public final class CustomPropertyOrderTransformer implements Transformer<OrderingCriteria, OrderingCriteria> {

   private final ComponentPropertyRetriever _componentPropertyRetriever;
   /**
    * Creates a new instance.
    *
    * @param dataAdapterRegistry the DataAdapterRegistry holding all data adapters
    * in the Data Service
    */
   public CustomPropertyOrderTransformer(
         DataServiceExtensionRegistryInternal dataAdapterRegistry) {
      _componentPropertyRetriever = new ComponentPropertyRetriever(dataAdapterRegistry);
   }

   @Override
   public Result<OrderingCriteria> transform(OrderingCriteria orderCriteria) {
      // A null criteria is returned as is and reported as unmodified.
      if (orderCriteria == null) {
         return new Result<OrderingCriteria>(orderCriteria, false, null);
      }
      OrderingCriteria modifiedOrderCriteria = getModifiedOrderingCriteria(orderCriteria);
      // Compares with equals, so the flag is false whenever the original instance is returned.
      boolean hasBeenModified = !modifiedOrderCriteria.equals(orderCriteria);
      return new Result<OrderingCriteria>(modifiedOrderCriteria, hasBeenModified, null);
   }

   private OrderingCriteria getModifiedOrderingCriteria(OrderingCriteria orderCriteria) {
      // Null or empty ordering properties leave nothing to expand.
      if (ArrayUtil.isNullOrEmpty(orderCriteria.orderingProperties)) {
         return orderCriteria;
      }
      OrderingPropertySpec[] orderPropSpecs = new OrderingPropertySpec[orderCriteria.orderingProperties.length];
      boolean needModification = false;
      int index = 0;
      for (OrderingPropertySpec orderPropSpec : orderCriteria.orderingProperties) {
         String type = orderPropSpec.type;
         Set<String> orderPops = new HashSet<String>(orderPropSpec.propertyNames.length);
         Collections.addAll(orderPops, orderPropSpec.propertyNames);
         Set<String> componentProps =
               _componentPropertyRetriever.getComponentProperties(orderPropSpec.type, orderPops);
         OrderingPropertySpec modifiedOrderPropSpec = orderPropSpec;
         // A spec is replaced only when its properties resolve to component properties not already
         // listed; the replacement keeps the type and ordering type.
         if (!orderPops.containsAll(componentProps)) {
            needModification = true;
            modifiedOrderPropSpec = Utils.newOrderingPropertySpec(type,
                  componentProps.toArray(new String[0]), null, orderPropSpec.orderingType);
         }
         // Specs keep their original positions, so the ordering priority across types is
         // unchanged.
         orderPropSpecs[index++] = modifiedOrderPropSpec;
      }
      // A new criteria is built only if some spec changed, so the caller sees the original
      // instance otherwise.
      if (!needModification) {
         return orderCriteria;
      }
      OrderingCriteria modifiedOrderingCriteria = new OrderingCriteria();
      modifiedOrderingCriteria.orderingProperties = orderPropSpecs;
      return modifiedOrderingCriteria;
   }
}
