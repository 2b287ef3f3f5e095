/*
 * Wraps a single Column, so each entry in a table definition's column list carries one nested
 * column object.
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
public class ColumnDefinitionModel {
  private Column column;
}
