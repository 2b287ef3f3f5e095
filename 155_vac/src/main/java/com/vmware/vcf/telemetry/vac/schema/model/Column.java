/*
 * Data holder for one table column's name and type strings, with Lombok generating accessors,
 * toString and both constructors.
 */
package com.vmware.vcf.telemetry.vac.schema.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Column {
  private String name;
  private String type;
}
