package org.quamevik.server.fileimport.ejb3;

/**
 * Facade for the imports of CSV files.
 */
public interface CsvImportFacadeRemote extends ImportFacadeRemote {
}
