/*
 * Declares five constants in fixed order, from LOCAL first to MEMORY_CACHE last.
 */
package app.core;

public enum DataSource2 {
   LOCAL,
   REMOTE,
   DATA_DISK_CACHE,
   RESOURCE_DISK_CACHE,
   MEMORY_CACHE
}
