/*
 * Local interface with no members, so implementing it adds no methods to a class.
 */
package org.quamevik.server.navigation.ejb3;

public abstract interface TreeNodeFacadeLocal
{
}
