/*
 * Forwards a proceed call to getGenericObjectsMore_aroundBody26 and returns the result. It passes
 * a UID, a raw List, a raw Set and a String from state slots 1 to 4.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectsMore} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure27 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure27(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The List and Set are cast raw, so their element types are not checked until the called
    // method works with them.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectsMore_aroundBody26((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (java.util.List) state[2], (java.util.Set) state[3], (java.lang.String) state[4]);
  }
}
