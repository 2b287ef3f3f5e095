/*
 * Converts property values between the query layer and VMOMI for a fixed table of namespace
 * properties, handing every other property to the default converter. Outbound, a comparable value
 * for a table property must be a vAPI URI and is reduced to its id; inbound, a string id is
 * wrapped back into a vAPI URI whose resource type comes from the table. The table and the default
 * converter are static, built once at class load and shared by all instances.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.vmomi.VmomiPropertyValueConverter;
import com.vmware.cis.data.internal.adapters.vmomi.impl.DefaultVmomiPropertyValueConverter;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class ViseVmomiPropertyValueConverter implements VmomiPropertyValueConverter {

  private static final VmomiPropertyValueConverter _defaultConverter =
      new DefaultVmomiPropertyValueConverter();

  /**
   * Maps a property path to the resource type of the id it holds; a key being present is what
   * sends a property down the URI path in both directions.
   */
  private static final Map<String, String> _hardCodedIdTypeByProperty =
      hardCodedIdPropertyTypes();

  @Override
  public Object toVmomiComparableValue(String property, Object comparableValue) {
    assert property != null;
    assert comparableValue != null;
    if (_hardCodedIdTypeByProperty.containsKey(property)) {
      // A value that is not a URI, or a URI outside the vAPI scheme, throws instead of falling
      // back to the default converter.
      if (!isVapiUri(comparableValue)) {
        throw new IllegalArgumentException
            ("The provided comparable value is not a vAPI URI: " + comparableValue);
      }
      URI uri = (URI) comparableValue;
      String key = VapiUriSchemeUtil.getId(uri);
      return key;
    } else {
      return _defaultConverter.toVmomiComparableValue(property, comparableValue);
    }
  }

  @Override
  public Object fromVmomiResultValue(String property, Object resultValue,
                                     String serverGuid) {
    assert property != null;
    // Null maps to null for every property before the table lookup, so neither branch ever sees
    // null.
    if (resultValue == null) {
      return null;
    }
    String propertyType = _hardCodedIdTypeByProperty.get(property);
    if (propertyType != null) {
      final String resourceType = propertyType;
      // The cast assumes these properties come back as strings; for example "Folder/namespace"
      // with id "ns1" becomes a URI of type "com.vmware.wcp.WorkloadModel" built from "ns1" and
      // the server GUID.
      final String id = (String) resultValue;
      // TODO - we should check the id format to see if it is a moref
      // then we have to use an existing mapping for vmomi moref -> vapiID
      return VapiUriSchemeUtil.createUri(resourceType, id, serverGuid);
    } else {
      return _defaultConverter.fromVmomiResultValue(property, resultValue,
                                                    serverGuid);
    }
  }

  private static boolean isVapiUri(Object propertyValue) {
    // The instanceof test runs first so the cast cannot fail; null yields false.
    return propertyValue instanceof URI &&
           VapiUriSchemeUtil.isVapiUri((URI)propertyValue);
  }

  private static Map<String, String> hardCodedIdPropertyTypes() {
    // in future this should be read from the properties file
    final String wcpWorkloadModel = "com.vmware.wcp.WorkloadModel";
    final String virtalMachine = "VirtualMachine";
    final String resourcePool = "ResourcePool";
    final String folder = "Folder";
    final String storagePod = "StoragePod";
    final String virtualApp = "VirtualApp";
    final String anyResourcePool = "AnyResourcePool";

    final String virtalMachineNamespace = "VirtualMachine/namespace";
    final String resourcePoolNamespace = "ResourcePool/namespace";
    final String folderNamesapce = "Folder/namespace";
    final String storagePodNamespace = "StoragePod/namespace";
    final String virtualAppNamespace = "VirtualApp/namespace";
    final String anyResourcePoolNamespace = "AnyResourcePool/namespace";
    final String resourcePoolNamespaceForGC =
                                     "ResourcePool/namespaceForGuestCluster";
    final String folderNamesapceForGC = "Folder/namespaceForGuestCluster";
    final String anyRPnamespaceForGC = "AnyResourcePool/namespaceForGuestCluster";

    // Keys are "<type>/<property>" paths; all nine entries put below map to the same
    // workload-model type.
    Map<String, String> typeByProp = new LinkedHashMap<String, String>();

    typeByProp.put(virtalMachineNamespace, wcpWorkloadModel);
    typeByProp.put(resourcePoolNamespace, wcpWorkloadModel);
    typeByProp.put(folderNamesapce, wcpWorkloadModel);
    typeByProp.put(storagePodNamespace, wcpWorkloadModel);

    // to support nested resource pools
    typeByProp.put(virtualAppNamespace, wcpWorkloadModel);

    // to support guest clusters
    typeByProp.put(resourcePoolNamespaceForGC, wcpWorkloadModel);
    typeByProp.put(folderNamesapceForGC, wcpWorkloadModel);

    typeByProp.put(anyResourcePoolNamespace, wcpWorkloadModel);
    typeByProp.put(anyRPnamespaceForGC, wcpWorkloadModel);

    // Read-only wrapper, so any put on the shared table throws UnsupportedOperationException.
    return Collections.unmodifiableMap(typeByProp);
  }

}
