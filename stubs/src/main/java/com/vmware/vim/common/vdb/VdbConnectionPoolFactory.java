// Stand-in for the management server database library's connection pool: a pooled data source (HikariCP) for the database its settings name.
package com.vmware.vim.common.vdb;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import javax.sql.DataSource;

public final class VdbConnectionPoolFactory {

   private VdbConnectionPoolFactory() {
   }

   public static DataSource createDataSource(VdbConfig config) throws VdbException {
      HikariConfig hikari = new HikariConfig();
      hikari.setPoolName(config.getName());
      hikari.setJdbcUrl(config.getProperty("url"));
      hikari.setUsername(config.getProperty("username"));
      hikari.setPassword(config.getProperty("password"));
      if (config.getProperty("driver") != null) {
         hikari.setDriverClassName(config.getProperty("driver"));
      }
      hikari.setMaximumPoolSize(4);
      hikari.setInitializationFailTimeout(-1);
      try {
         return new HikariDataSource(hikari);
      } catch (RuntimeException e) {
         throw new VdbException("Cannot set up the database connections of " + config.getName(), e);
      }
   }
}
