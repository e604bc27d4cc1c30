/*
 * Forwards a proceed call to getRestrictedNumberOfGenericObjectsNoCheck_aroundBody20. Its state
 * layout matches the getRestrictedNumberOfGenericObjectsTransport_aroundBody18 closure: UID,
 * expression, Set, String and Long in slots 1 to 5.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getRestrictedNumberOfGenericObjectsNoCheck} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure21 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure21(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The result is returned as is, and run adds no checks of its own before or after the call.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getRestrictedNumberOfGenericObjectsNoCheck_aroundBody20((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2], (java.util.Set) state[3], (java.lang.String) state[4], (java.lang.Long) state[5]);
  }
}
