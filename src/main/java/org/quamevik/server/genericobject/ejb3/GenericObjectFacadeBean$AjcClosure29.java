/*
 * Forwards a proceed call to getGenericObjectsMoreNoCheck_aroundBody28. It uses the same UID,
 * List, Set and String layout in state slots 1 to 4 as the getGenericObjectsMore_aroundBody26
 * closure.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectsMoreNoCheck} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure29 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure29(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The bean in args[0] receives the call, and the state values are read from super.state on
    // each run.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectsMoreNoCheck_aroundBody28((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (java.util.List) state[2], (java.util.Set) state[3], (java.lang.String) state[4]);
  }
}
