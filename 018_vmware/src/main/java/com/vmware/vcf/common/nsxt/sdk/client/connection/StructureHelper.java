/*
 * Reads the string "id" field from a vAPI structure's underlying data value. When the field is
 * declared optional, it is unwrapped first.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.DataType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

public class StructureHelper {

  public static String getStructId(Structure structure) {
    StructValue structValue = structure._getDataValue();
    final DataValue idValue = structValue.getField("id");
    final String id;
    // An optional field needs getOptional before getString, while a required field is read with
    // plain getString.
    if (idValue.getType().equals(DataType.OPTIONAL)) {
      id = structValue.getOptional("id").getString();
    } else {
      id = structValue.getString("id");
    }
    return id;
  }

}
