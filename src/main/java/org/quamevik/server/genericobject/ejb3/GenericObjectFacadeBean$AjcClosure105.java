/*
 * Forwards a proceed call to isGenericObjectInModule_aroundBody104 with a UID from state[1] and a
 * Long from state[2]. It boxes the boolean result before returning it.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#isGenericObjectInModule} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure105 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure105(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // run must return an Object, so Conversions.booleanObject wraps the boolean and the proceeding
    // advice gets a Boolean back.
    return org.aspectj.runtime.internal.Conversions.booleanObject(org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.isGenericObjectInModule_aroundBody104((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (java.lang.Long) state[2]));
  }
}
