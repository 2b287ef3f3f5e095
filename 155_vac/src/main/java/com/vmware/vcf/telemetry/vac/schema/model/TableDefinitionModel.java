/*
 * Describes one table by its name, its ordered list of column wrappers and a primary key held as a
 * plain string, with Lombok generating accessors, toString and constructors.
 */
package com.vmware.vcf.telemetry.vac.schema.model;

import java.util.List;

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
public class TableDefinitionModel {
  private String tableName;
  private List<ColumnDefinitionModel> columns;
  private String primaryKey;
}
